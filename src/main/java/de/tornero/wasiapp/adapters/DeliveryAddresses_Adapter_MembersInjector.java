/*
 * Fills the LoginManager field of a DeliveryAddresses_Adapter. The instance's own constructor
 * calls this through the app component. Each injectMembers call takes a fresh value from the
 * provider.
 */
package de.tornero.wasiapp.adapters;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class DeliveryAddresses_Adapter_MembersInjector
    implements MembersInjector<DeliveryAddresses_Adapter> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public DeliveryAddresses_Adapter_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<DeliveryAddresses_Adapter> create(
      Provider<LoginManager> mLoginManagerProvider) {
    return new DeliveryAddresses_Adapter_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(DeliveryAddresses_Adapter instance) {
    injectMLoginManager(instance, mLoginManagerProvider.get());
  }

  /**
   * This static setter writes the field directly, so tests or other injectors can set it without a
   * provider.
   */
  public static void injectMLoginManager(DeliveryAddresses_Adapter instance,
      LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }
}
