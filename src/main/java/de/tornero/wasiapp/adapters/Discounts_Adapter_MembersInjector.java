/*
 * Fills the LoginManager and AndroidHelper fields of a Discounts_Adapter from two providers.
 * injectMembers asks each provider for a value on every call and writes LoginManager first, then
 * AndroidHelper. The static setters allow each field to be written on its own.
 */
package de.tornero.wasiapp.adapters;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class Discounts_Adapter_MembersInjector implements MembersInjector<Discounts_Adapter> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<AndroidHelper> mAndroidHelperProvider;

  public Discounts_Adapter_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mAndroidHelperProvider = mAndroidHelperProvider;
  }

  public static MembersInjector<Discounts_Adapter> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider) {
    return new Discounts_Adapter_MembersInjector(mLoginManagerProvider, mAndroidHelperProvider);
  }

  /**
   * Discounts_Adapter reads mLoginManager while building rows, so this must run before getView, as
   * the adapter's constructor ensures.
   */
  @Override
  public void injectMembers(Discounts_Adapter instance) {
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMAndroidHelper(instance, mAndroidHelperProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class lives in the adapter's
   * package.
   */
  public static void injectMLoginManager(Discounts_Adapter instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMAndroidHelper(Discounts_Adapter instance, AndroidHelper mAndroidHelper) {
    instance.mAndroidHelper = mAndroidHelper;
  }
}
