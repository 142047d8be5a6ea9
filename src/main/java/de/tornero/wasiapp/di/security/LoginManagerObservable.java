package de.tornero.wasiapp.di.security;

/**
 * Interface for components to listen more type on LoginManager.
 */
public interface LoginManagerObservable {

    /**
     * Interface method declaration for components listens on loginState.
     *
     * @param loginState true if a user is signed in
     */
    void loginStateChanged(boolean loginState);
}
