/*
 * Fills Basket_Adapter's injected LoginManager field from a Provider, fetching a value on each
 * injectMembers call.
 */
package de.tornero.wasiapp.adapters;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Basket_Adapter_MembersInjector implements MembersInjector<Basket_Adapter> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public Basket_Adapter_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  public static MembersInjector<Basket_Adapter> create(
      Provider<LoginManager> mLoginManagerProvider) {
    return new Basket_Adapter_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(Basket_Adapter instance) {
    // Asks the provider on every call, so whether adapters share one LoginManager depends on how
    // the provider is bound.
    injectMLoginManager(instance, mLoginManagerProvider.get());
  }

  /**
   * Injects the {@code LoginManager} into the {@code mLoginManager} field of the given
   * {@code instance}.
   */
  public static void injectMLoginManager(Basket_Adapter instance, LoginManager mLoginManager) {
    // Writes the package-private field directly, which only works because this class sits in the
    // adapter's package.
    instance.mLoginManager = mLoginManager;
  }
}
