/*
 * Shared string keys for flags that track whether the registration token was sent.
 */
package de.tornero.wasiapp.configurator;

/**
 * Konstanten für die Registrierungs-Dienst
 */

public class QuickStartPreferences {

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
}
