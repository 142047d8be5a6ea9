/*
 * Supplies the dialog's two injected managers. injectMembers takes a value from each provider and
 * writes it into the dialog's package-visible fields through the static helpers.
 */
package de.tornero.wasiapp.dialogs;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class BasketPositionEdit_Dialog_MembersInjector implements MembersInjector<BasketPositionEdit_Dialog> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<RestManager> mRestManagerProvider;

  public BasketPositionEdit_Dialog_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mRestManagerProvider = mRestManagerProvider;
  }

  public static MembersInjector<BasketPositionEdit_Dialog> create(
      Provider<LoginManager> mLoginManagerProvider, Provider<RestManager> mRestManagerProvider) {
    return new BasketPositionEdit_Dialog_MembersInjector(mLoginManagerProvider, mRestManagerProvider);
  }

  /**
   * Called through the app component's inject in the dialog's onCreate. It asks each provider for
   * a value on every call, so whether instances are shared depends on how the providers are
   * scoped.
   */
  @Override
  public void injectMembers(BasketPositionEdit_Dialog instance) {
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMRestManager(instance, mRestManagerProvider.get());
  }

  public static void injectMLoginManager(BasketPositionEdit_Dialog instance,
      LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMRestManager(BasketPositionEdit_Dialog instance,
      RestManager mRestManager) {
    instance.mRestManager = mRestManager;
  }
}
