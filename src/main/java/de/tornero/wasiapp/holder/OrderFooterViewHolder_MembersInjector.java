/*
 * Sets the two injected fields of an OrderFooterViewHolder from providers held by the app
 * component. injectMembers asks each provider once per call and assigns the value, so one injector
 * can fill many holders.
 */
package de.tornero.wasiapp.holder;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class OrderFooterViewHolder_MembersInjector implements MembersInjector<OrderFooterViewHolder> {
  /**
   * The provider decides whether each holder gets a shared or a fresh LoginManager.
   */
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<AndroidHelper> mAndroidHelperProvider;

  public OrderFooterViewHolder_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mAndroidHelperProvider = mAndroidHelperProvider;
  }

  /**
   * Static factory so callers can create the injector without naming the constructor.
   */
  public static MembersInjector<OrderFooterViewHolder> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider) {
    return new OrderFooterViewHolder_MembersInjector(mLoginManagerProvider, mAndroidHelperProvider);
  }

  @Override
  public void injectMembers(OrderFooterViewHolder instance) {
    // The login manager is assigned before the Android helper; neither assignment depends on the
    // other.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMAndroidHelper(instance, mAndroidHelperProvider.get());
  }

  /**
   * Static and package-level field access let the component set one field without a full
   * injectMembers call.
   */
  public static void injectMLoginManager(OrderFooterViewHolder instance,
      LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMAndroidHelper(OrderFooterViewHolder instance,
      AndroidHelper mAndroidHelper) {
    instance.mAndroidHelper = mAndroidHelper;
  }
}
