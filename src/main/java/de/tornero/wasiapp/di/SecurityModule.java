/*
 * Supplies one LoginManager, created with new on the first request and cached in the module so
 * later requests get the same object.
 */
package de.tornero.wasiapp.di;

import dagger.Provides;

import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Singleton;

/**
 * Module für die Sicherheit mit Login
 */
@dagger.Module
public class SecurityModule {

    private LoginManager mLoginManager;

    public SecurityModule() {
    }

    @Singleton
    @Provides
    LoginManager provideLoginManager() {
        if (mLoginManager == null) {
            mLoginManager = new LoginManager();
        }
        return mLoginManager;
    }
}
