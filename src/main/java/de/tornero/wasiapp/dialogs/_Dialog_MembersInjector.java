/*
 * Hands a dialog its login and REST managers. The constructor and create only keep the two
 * providers, so nothing is fetched until injectMembers runs. That method asks each provider again
 * on every call and stores the results through the two static setters, which write the dialog's
 * fields directly.
 */
package de.tornero.wasiapp.dialogs;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

/**
 * Fills the two injected fields of the dialog base class.
 */
public final class _Dialog_MembersInjector implements MembersInjector<_Dialog> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<RestManager> mRestManagerProvider;

  public _Dialog_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mRestManagerProvider = mRestManagerProvider;
  }

  public static MembersInjector<_Dialog> create(Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider) {
    return new _Dialog_MembersInjector(mLoginManagerProvider, mRestManagerProvider);
  }

  @Override
  public void injectMembers(_Dialog instance) {
    // The login manager is written before the REST provider is asked. If the second get throws,
    // the dialog is left with a login manager but no REST manager.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMRestManager(instance, mRestManagerProvider.get());
  }

  public static void injectMLoginManager(_Dialog instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMRestManager(_Dialog instance, RestManager mRestManager) {
    instance.mRestManager = mRestManager;
  }
}
