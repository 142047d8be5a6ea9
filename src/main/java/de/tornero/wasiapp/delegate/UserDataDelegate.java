/*
 * No-argument callback a listener implements to learn that user data changed.
 */
package de.tornero.wasiapp.delegate;

public interface UserDataDelegate {

    public void userDataUpdated();
}
