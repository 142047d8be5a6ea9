/*
 * The only extra key; the launch source from AndroidObject travels under it.
 */
package de.tornero.wasiapp.enums;

/**
 * Keys of the extras the app puts into its intents.
 */
public enum IntentExtraKey {
    APP_START_INITIATOR
}
