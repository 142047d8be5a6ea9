/*
 * Kinds of event messages, matched by name through valueOf from push data and from MessageEvent
 * strings.
 */
package de.tornero.wasiapp.di.net.fcm;

public enum EventMessageType
{

    NULL,

    ORDER_TRACKINGSTATE_CHANGED,

    NEW_CAMPAIGNITEM,   // GLOBAL
    NEW_JOBOFFER,   // GLOBAL
    ORDER_STATE_CHANGED,   // DEBITOR
    START_FRAGMENT_CHANGE
}
