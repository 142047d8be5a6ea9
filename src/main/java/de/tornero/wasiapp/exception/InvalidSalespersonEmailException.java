/*
 * Checked exception with no message, fields or constructors of its own.
 */
package de.tornero.wasiapp.exception;

public class InvalidSalespersonEmailException extends Exception {
}
