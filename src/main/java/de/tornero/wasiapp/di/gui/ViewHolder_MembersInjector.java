/*
 * Dagger members injector that fills the four @Inject fields of a ViewHolder from providers.
 * injectMembers asks each provider for a value and passes it to a static setter. Each setter
 * writes the protected field directly, which is allowed because this class is in the same package
 * as ViewHolder.
 */
package de.tornero.wasiapp.di.gui;

import dagger.MembersInjector;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class ViewHolder_MembersInjector implements MembersInjector<ViewHolder> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<RestManager> mRestManagerProvider;

  private final Provider<PermissionManager> mPermissionManagerProvider;

  private final Provider<WASIApp> mAppProvider;

  public ViewHolder_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<WASIApp> mAppProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mRestManagerProvider = mRestManagerProvider;
    this.mPermissionManagerProvider = mPermissionManagerProvider;
    this.mAppProvider = mAppProvider;
  }

  public static MembersInjector<ViewHolder> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<WASIApp> mAppProvider) {
    return new ViewHolder_MembersInjector(
        mLoginManagerProvider, mRestManagerProvider, mPermissionManagerProvider, mAppProvider);
  }

  @Override
  public void injectMembers(ViewHolder instance) {
    // Fields are assigned in the order login, REST, permission, application. Each provider's get()
    // is called once per injection, so the provider's scope decides whether instances are shared
    // between holders.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMRestManager(instance, mRestManagerProvider.get());
    injectMPermissionManager(instance, mPermissionManagerProvider.get());
    injectMApp(instance, mAppProvider.get());
  }

  /**
   * Because each setter is static, it can assign one field without an injector instance.
   */
  public static void injectMLoginManager(ViewHolder instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMRestManager(ViewHolder instance, RestManager mRestManager) {
    instance.mRestManager = mRestManager;
  }

  public static void injectMPermissionManager(
      ViewHolder instance, PermissionManager mPermissionManager) {
    instance.mPermissionManager = mPermissionManager;
  }

  public static void injectMApp(ViewHolder instance, WASIApp mApp) {
    instance.mApp = mApp;
  }
}
