/*
 * Empty class with no state or behaviour of its own.
 */
package de.tornero.wasiapp.di.net;

public class ErrorHandler {
}
