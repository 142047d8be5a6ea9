/*
 * Three attribute kinds: diameter in two units, and one length.
 */
package de.tornero.wasiapp.enums;

/**
 * Kind of an item attribute; decides the unit shown with its value.
 */
public enum ItemAttributeType {
    DIAMETER_MM,
    DIAMETER_INCH,
    LENGTH
}
