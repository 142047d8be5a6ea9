/*
 * Implements Dagger's MembersInjector for DeliveryAddress. It holds a Provider of LoginManager,
 * and on each injectMembers call it takes an instance from the provider and writes it into the
 * address's mLoginManager field. The static helper can set that field directly because both
 * classes share a package and the field is package-private.
 */
package de.tornero.wasiapp.pojos;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class DeliveryAddress_MembersInjector implements MembersInjector<DeliveryAddress> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public DeliveryAddress_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<DeliveryAddress> create(Provider<LoginManager> mLoginManagerProvider) {
    return new DeliveryAddress_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(DeliveryAddress instance) {
    injectMLoginManager(instance, mLoginManagerProvider.get());
  }

  public static void injectMLoginManager(DeliveryAddress instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }
}
