package de.tornero.wasiapp.pojos;

/**
 * Carries an event type and an optional message. The message is null when the one-argument
 * constructor is used.
 */
public class MessageEvent {
    public String eventType;
    public String eventMessage;

    public MessageEvent(String intent) {
        this.eventType = intent;
    }

    public MessageEvent(String intent, String message) {
        this.eventType = intent;
        this.eventMessage = message;
    }
}
