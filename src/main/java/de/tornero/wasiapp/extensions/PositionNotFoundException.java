/*
 * Checked exception; the int constructor builds a message naming the position id, e.g. 7 gives
 * "Position with (positionId: 7) was not found."
 */
package de.tornero.wasiapp.extensions;

public class PositionNotFoundException extends Exception {

    public PositionNotFoundException() {
    }

    public PositionNotFoundException(int positionId) {
        super("Position with (positionId: " + positionId + ") was not found.");
    }

}
