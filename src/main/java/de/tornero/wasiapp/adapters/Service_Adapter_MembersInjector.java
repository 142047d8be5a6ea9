/*
 * Dagger members injector that gives a Service_Adapter its login manager. Each injectMembers call
 * takes one value from the provider and writes it to the adapter's field.
 */
package de.tornero.wasiapp.adapters;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class Service_Adapter_MembersInjector implements MembersInjector<Service_Adapter> {
  private final Provider<LoginManager> loginManagerProvider;

  public Service_Adapter_MembersInjector(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<Service_Adapter> create(
      Provider<LoginManager> loginManagerProvider) {
    return new Service_Adapter_MembersInjector(loginManagerProvider);
  }

  /**
   * Runs from the adapter's constructor through the app component.
   */
  @Override
  public void injectMembers(Service_Adapter instance) {
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * Assigns directly to the package-visible field, which has the same name as its type.
   */
  public static void injectLoginManager(Service_Adapter instance, LoginManager LoginManager) {
    instance.LoginManager = LoginManager;
  }
}
