/*
 * Callback a listener implements to hear that a basket position changed.
 */
package de.tornero.wasiapp.delegate;

public interface BasketPositionDelegate {

    public void basketPositionUpdated();
}
