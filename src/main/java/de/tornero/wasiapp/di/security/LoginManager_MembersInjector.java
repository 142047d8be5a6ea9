/*
 * Implements Dagger's MembersInjector for LoginManager. It holds one Provider per injected field,
 * and injectMembers takes a value from each provider and assigns it straight to the matching
 * protected field, which works because this class shares LoginManager's package.
 */
package de.tornero.wasiapp.di.security;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.data.ProductManager;
import de.tornero.wasiapp.di.net.rest.RestManager;

import javax.inject.Provider;

public final class LoginManager_MembersInjector implements MembersInjector<LoginManager> {
  private final Provider<RestManager> mRestManagerProvider;

  private final Provider<AndroidHelper> mAndroidHelperProvider;

  private final Provider<ProductManager> mProductManagerProvider;

  public LoginManager_MembersInjector(Provider<RestManager> mRestManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<ProductManager> mProductManagerProvider) {
    this.mRestManagerProvider = mRestManagerProvider;
    this.mAndroidHelperProvider = mAndroidHelperProvider;
    this.mProductManagerProvider = mProductManagerProvider;
  }

  public static MembersInjector<LoginManager> create(Provider<RestManager> mRestManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<ProductManager> mProductManagerProvider) {
    return new LoginManager_MembersInjector(mRestManagerProvider, mAndroidHelperProvider, mProductManagerProvider);
  }

  @Override
  public void injectMembers(LoginManager instance) {
    // get() is called at every injection, so whether the same instance comes back depends on how
    // each provider is scoped.
    injectMRestManager(instance, mRestManagerProvider.get());
    injectMAndroidHelper(instance, mAndroidHelperProvider.get());
    injectMProductManager(instance, mProductManagerProvider.get());
  }

  /**
   * The static setters let one field be assigned a given value without going through a provider.
   */
  public static void injectMRestManager(LoginManager instance, RestManager mRestManager) {
    instance.mRestManager = mRestManager;
  }

  public static void injectMAndroidHelper(LoginManager instance, AndroidHelper mAndroidHelper) {
    instance.mAndroidHelper = mAndroidHelper;
  }

  public static void injectMProductManager(LoginManager instance,
      ProductManager mProductManager) {
    instance.mProductManager = mProductManager;
  }
}
