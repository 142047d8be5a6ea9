/*
 * Audience scopes a push message can carry; the messaging service acts only on DEBITOR and GLOBAL.
 */
package de.tornero.wasiapp.di.net.fcm;

public enum EventMessagePermission {
    GLOBAL,
    GROUP,
    DEBITOR
}
