/*
 * Fills the two injectable fields of a PasswordReset_Dialog, its login manager and REST manager,
 * from Dagger providers. The constructor or create stores the providers, and injectMembers takes
 * one object from each per call and passes it to the matching static setter. The setters write the
 * dialog's package-visible fields directly.
 */
package de.tornero.wasiapp.dialogs;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class PasswordReset_Dialog_MembersInjector implements MembersInjector<PasswordReset_Dialog> {
  /**
   * Providers are kept rather than objects, so each injection receives what the binding supplies
   * at that moment.
   */
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<RestManager> mRestManagerProvider;

  public PasswordReset_Dialog_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mRestManagerProvider = mRestManagerProvider;
  }

  public static MembersInjector<PasswordReset_Dialog> create(
      Provider<LoginManager> mLoginManagerProvider, Provider<RestManager> mRestManagerProvider) {
    return new PasswordReset_Dialog_MembersInjector(mLoginManagerProvider, mRestManagerProvider);
  }

  @Override
  public void injectMembers(PasswordReset_Dialog instance) {
    // Login manager first, then REST manager; the two setters do not depend on each other.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMRestManager(instance, mRestManagerProvider.get());
  }

  public static void injectMLoginManager(PasswordReset_Dialog instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMRestManager(PasswordReset_Dialog instance, RestManager mRestManager) {
    instance.mRestManager = mRestManager;
  }
}
