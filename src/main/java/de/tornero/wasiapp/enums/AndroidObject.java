/*
 * Three launch sources; Enum.valueOf on any other string throws IllegalArgumentException.
 */
package de.tornero.wasiapp.enums;

/**
 * What started an activity; sent as the APP_START_INITIATOR extra and parsed with valueOf.
 */
public enum AndroidObject {
    ACTIVITY,
    APPSHORTCUT,
    PUSHNOTIFICATION
}
