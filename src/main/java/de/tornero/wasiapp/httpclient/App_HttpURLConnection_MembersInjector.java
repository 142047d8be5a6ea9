/*
 * Gives the App_HttpURLConnection singleton its LoginManager. injectMembers takes one value from
 * the provider and assigns it to the package-visible field through injectLoginManager. The
 * singleton's private constructor requests this injection, so the field is set while the single
 * instance is being built.
 */
package de.tornero.wasiapp.httpclient;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class App_HttpURLConnection_MembersInjector
    implements MembersInjector<App_HttpURLConnection> {
  private final Provider<LoginManager> loginManagerProvider;

  public App_HttpURLConnection_MembersInjector(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<App_HttpURLConnection> create(
      Provider<LoginManager> loginManagerProvider) {
    return new App_HttpURLConnection_MembersInjector(loginManagerProvider);
  }

  @Override
  public void injectMembers(App_HttpURLConnection instance) {
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static void injectLoginManager(App_HttpURLConnection instance,
      LoginManager LoginManager) {
    instance.LoginManager = LoginManager;
  }
}
