/*
 * Dagger members injector that fills the service-row holder's login manager and Android helper
 * fields. Each injectMembers call takes a value from each provider and assigns it straight to the
 * holder's fields. The static inject methods let other code set a single field.
 */
package de.tornero.wasiapp.adapters;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class PositionService_Adapter_PositionService_ViewHolder_MembersInjector
        implements MembersInjector<PositionService_Adapter.PositionService_ViewHolder> {
  /**
   * Providers are asked for a value on each injection, not once at construction. Whether holders
   * share one instance depends on how the component scopes these bindings.
   */
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<AndroidHelper> mAndroidHelperProvider;

  public PositionService_Adapter_PositionService_ViewHolder_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mAndroidHelperProvider = mAndroidHelperProvider;
  }

  /**
   * Factory used by the component. It only wraps the two providers.
   */
  public static MembersInjector<PositionService_Adapter.PositionService_ViewHolder> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider) {
    return new PositionService_Adapter_PositionService_ViewHolder_MembersInjector(mLoginManagerProvider, mAndroidHelperProvider);
  }

  /**
   * The login manager is assigned before the Android helper. Neither value is checked for null.
   */
  @Override
  public void injectMembers(PositionService_Adapter.PositionService_ViewHolder instance) {
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMAndroidHelper(instance, mAndroidHelperProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class must sit in the same
   * package as the adapter.
   */
  public static void injectMLoginManager(
      PositionService_Adapter.PositionService_ViewHolder instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMAndroidHelper(
      PositionService_Adapter.PositionService_ViewHolder instance, AndroidHelper mAndroidHelper) {
    instance.mAndroidHelper = mAndroidHelper;
  }
}
