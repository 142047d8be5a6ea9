/*
 * Supplies the LoginManager field of an OrderShippingAdapter from a Dagger Provider. Each
 * injectMembers call takes one value from the provider and writes it through the static
 * injectMLoginManager. That method assigns the package-private field and can also be called with a
 * LoginManager already at hand.
 */
package de.tornero.wasiapp.adapters;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class OrderShippingAdapter_MembersInjector
    implements MembersInjector<OrderShippingAdapter> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public OrderShippingAdapter_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<OrderShippingAdapter> create(
      Provider<LoginManager> mLoginManagerProvider) {
    return new OrderShippingAdapter_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(OrderShippingAdapter instance) {
    injectMLoginManager(instance, mLoginManagerProvider.get());
  }

  public static void injectMLoginManager(OrderShippingAdapter instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }
}
