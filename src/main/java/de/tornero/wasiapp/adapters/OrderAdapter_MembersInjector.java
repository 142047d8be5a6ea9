/*
 * Sets the LoginManager field of an OrderAdapter from a Dagger Provider. injectMembers takes one
 * value from the provider per call and passes it to the static injectMLoginmanager, which writes
 * the package-private field directly and so must stay in the adapter's package.
 */
package de.tornero.wasiapp.adapters;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class OrderAdapter_MembersInjector implements MembersInjector<OrderAdapter> {
  private final Provider<LoginManager> mLoginmanagerProvider;

  public OrderAdapter_MembersInjector(Provider<LoginManager> mLoginmanagerProvider) {
    this.mLoginmanagerProvider = mLoginmanagerProvider;
  }

  public static MembersInjector<OrderAdapter> create(Provider<LoginManager> mLoginmanagerProvider) {
    return new OrderAdapter_MembersInjector(mLoginmanagerProvider);
  }

  @Override
  public void injectMembers(OrderAdapter instance) {
    injectMLoginmanager(instance, mLoginmanagerProvider.get());
  }

  public static void injectMLoginmanager(OrderAdapter instance, LoginManager mLoginmanager) {
    instance.mLoginmanager = mLoginmanager;
  }
}
