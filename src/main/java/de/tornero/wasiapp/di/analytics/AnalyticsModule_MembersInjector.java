/*
 * Fills the package-visible LoginManager field of an AnalyticsModule with an instance taken from
 * its provider, and does so on each injectMembers call. AnalyticsModule triggers it through the
 * app component's inject(this).
 */
package de.tornero.wasiapp.di.analytics;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class AnalyticsModule_MembersInjector implements MembersInjector<AnalyticsModule> {
  private final Provider<LoginManager> loginManagerProvider;

  public AnalyticsModule_MembersInjector(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<AnalyticsModule> create(Provider<LoginManager> loginManagerProvider) {
    return new AnalyticsModule_MembersInjector(loginManagerProvider);
  }

  @Override
  public void injectMembers(AnalyticsModule instance) {
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * The field is assigned directly from this package, which is why AnalyticsModule leaves it
   * without the private modifier.
   */
  public static void injectLoginManager(AnalyticsModule instance, LoginManager LoginManager) {
    instance.LoginManager = LoginManager;
  }
}
