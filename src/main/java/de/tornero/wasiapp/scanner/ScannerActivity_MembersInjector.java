/*
 * Sets a ScannerActivity's login manager and REST client from two Providers. injectMembers asks
 * each provider for a value on every call and writes the login manager before the REST client. The
 * static inject methods assign the fields directly, which is why the activity's fields are
 * package-visible rather than private.
 */
package de.tornero.wasiapp.scanner;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

/**
 * Fills the login manager and the REST client of the scanner.
 */
public final class ScannerActivity_MembersInjector implements MembersInjector<ScannerActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<RestManager> mRestManagerProvider;

  /**
   * Only holds the providers; nothing is fetched until injectMembers runs.
   */
  public ScannerActivity_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mRestManagerProvider = mRestManagerProvider;
  }

  public static MembersInjector<ScannerActivity> create(Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider) {
    return new ScannerActivity_MembersInjector(mLoginManagerProvider, mRestManagerProvider);
  }

  @Override
  public void injectMembers(ScannerActivity instance) {
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMRestManager(instance, mRestManagerProvider.get());
  }

  public static void injectMLoginManager(ScannerActivity instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMRestManager(ScannerActivity instance, RestManager mRestManager) {
    instance.mRestManager = mRestManager;
  }
}
