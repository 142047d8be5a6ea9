/*
 * Sets the two injected dependencies of OnClick_Listener by writing its package-private fields
 * directly, so it must stay in the same package. injectMembers asks each provider for a value on
 * every call and sets LoginManager before PermissionManager. The static inject methods can set
 * either field on its own.
 */
package de.tornero.wasiapp.listeners;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class OnClick_Listener_MembersInjector implements MembersInjector<OnClick_Listener> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PermissionManager> mPermissionManagerProvider;

  public OnClick_Listener_MembersInjector(
      Provider<LoginManager> loginManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.mPermissionManagerProvider = mPermissionManagerProvider;
  }

  /**
   * Static factory that does the same as the public constructor.
   */
  public static MembersInjector<OnClick_Listener> create(
      Provider<LoginManager> loginManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider) {
    return new OnClick_Listener_MembersInjector(loginManagerProvider, mPermissionManagerProvider);
  }

  @Override
  public void injectMembers(OnClick_Listener instance) {
    // Asks for the LoginManager value from its provider at injection time, not when the injector
    // is created.
    injectLoginManager(instance, loginManagerProvider.get());
    injectMPermissionManager(instance, mPermissionManagerProvider.get());
  }

  public static void injectLoginManager(
      OnClick_Listener instance, LoginManager LoginManager) {
    instance.LoginManager = LoginManager;
  }

  public static void injectMPermissionManager(
      OnClick_Listener instance, PermissionManager mPermissionManager) {
    instance.mPermissionManager = mPermissionManager;
  }
}
