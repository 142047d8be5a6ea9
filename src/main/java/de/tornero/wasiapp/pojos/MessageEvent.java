/*
 * Carries an event type with an optional message; the one-argument constructor leaves eventMessage
 * null.
 */
package de.tornero.wasiapp.pojos;

public class MessageEvent {
    public String eventType;
    public String eventMessage;

    public MessageEvent(String eventType) {
        this.eventType = eventType;
    }

    public MessageEvent(String eventType, String message) {
        this.eventType = eventType;
        this.eventMessage = message;
    }
}
