/*
 * Sets the two injected fields of a WSFirebaseInstanceIdService, its LoginManager and RestManager,
 * from providers captured at construction. injectMembers reads each provider once and writes the
 * value through the static setters, which can also be called on their own. The service
 * dereferences both fields when sending its token, so they must be set before
 * sendRegistrationToServer runs.
 */
package de.tornero.wasiapp.di.net.fcm;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class WSFirebaseInstanceIdService_MembersInjector implements MembersInjector<WSFirebaseInstanceIdService> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<RestManager> mRestManagerProvider;

  public WSFirebaseInstanceIdService_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mRestManagerProvider = mRestManagerProvider;
  }

  public static MembersInjector<WSFirebaseInstanceIdService> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider) {
    return new WSFirebaseInstanceIdService_MembersInjector(mLoginManagerProvider, mRestManagerProvider);
  }

  /**
   * The login manager is assigned before the rest manager; if the first get throws, neither field
   * changes.
   */
  @Override
  public void injectMembers(WSFirebaseInstanceIdService instance) {
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMRestManager(instance, mRestManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this setter works only from the service's
   * package; it stores any value given, null included.
   */
  public static void injectMLoginManager(WSFirebaseInstanceIdService instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMRestManager(WSFirebaseInstanceIdService instance, RestManager mRestManager) {
    instance.mRestManager = mRestManager;
  }
}
