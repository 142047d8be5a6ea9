/*
 * Fills EmailEdit_Dialog's two @Inject fields, the login manager and the REST manager, from
 * providers given at construction. injectMembers calls each provider's get() and passes the result
 * to a static setter, which writes straight into the dialog's package-visible field. For that
 * reason those fields cannot be private. create is a factory that does the same as the
 * constructor.
 */
package de.tornero.wasiapp.dialogs;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class EmailEdit_Dialog_MembersInjector implements MembersInjector<EmailEdit_Dialog> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<RestManager> mRestManagerProvider;

  public EmailEdit_Dialog_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mRestManagerProvider = mRestManagerProvider;
  }

  public static MembersInjector<EmailEdit_Dialog> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider) {
    return new EmailEdit_Dialog_MembersInjector(mLoginManagerProvider, mRestManagerProvider);
  }

  @Override
  public void injectMembers(EmailEdit_Dialog instance) {
    // The two assignments do not depend on each other. Each provider's get() is called once per
    // injection.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMRestManager(instance, mRestManagerProvider.get());
  }

  public static void injectMLoginManager(
      EmailEdit_Dialog instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMRestManager(EmailEdit_Dialog instance, RestManager mRestManager) {
    instance.mRestManager = mRestManager;
  }
}
