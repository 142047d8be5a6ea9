/*
 * Fills the seven @Inject fields of a SplashActivity from Dagger providers. The providers arrive
 * through the constructor or through create(). Each injectMembers call asks every provider for a
 * value and writes it into the matching field through the static helpers. Whether a get() returns
 * a shared object or a new one depends on how that provider is bound.
 */
package de.tornero.wasiapp.activities;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.app.PublicManager;
import de.tornero.wasiapp.di.data.ProductManager;
import de.tornero.wasiapp.di.net.fcm.NotificationHandler;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

/**
 * As a MembersInjector it only sets fields; it never creates the activity, which Android has
 * already built when onCreate asks for injection.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<RestManager> mRestManagerProvider;

  private final Provider<AndroidHelper> mAndroidHelperProvider;

  private final Provider<PermissionManager> mPermissionManagerProvider;

  private final Provider<NotificationHandler> mNotificationHandlerProvider;

  private final Provider<PublicManager> mPublicManagerProvider;

  /**
   * The lowercase spelling follows the field mProductmanager, whose name the helper below assigns
   * by.
   */
  private final Provider<ProductManager> mProductmanagerProvider;

  public SplashActivity_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<NotificationHandler> mNotificationHandlerProvider,
      Provider<PublicManager> mPublicManagerProvider,
      Provider<ProductManager> mProductmanagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mRestManagerProvider = mRestManagerProvider;
    this.mAndroidHelperProvider = mAndroidHelperProvider;
    this.mPermissionManagerProvider = mPermissionManagerProvider;
    this.mNotificationHandlerProvider = mNotificationHandlerProvider;
    this.mPublicManagerProvider = mPublicManagerProvider;
    this.mProductmanagerProvider = mProductmanagerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor; every Provider has a different
   * type, so swapped arguments fail to compile.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<NotificationHandler> mNotificationHandlerProvider,
      Provider<PublicManager> mPublicManagerProvider,
      Provider<ProductManager> mProductmanagerProvider) {
    return new SplashActivity_MembersInjector(mLoginManagerProvider, mRestManagerProvider, mAndroidHelperProvider, mPermissionManagerProvider, mNotificationHandlerProvider, mPublicManagerProvider, mProductmanagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are written in this order, not in the order they are declared. Each get() runs at
    // this point, so a provider that throws leaves every later field unset.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMRestManager(instance, mRestManagerProvider.get());
    injectMAndroidHelper(instance, mAndroidHelperProvider.get());
    injectMPermissionManager(instance, mPermissionManagerProvider.get());
    injectMNotificationHandler(instance, mNotificationHandlerProvider.get());
    injectMPublicManager(instance, mPublicManagerProvider.get());
    injectMProductmanager(instance, mProductmanagerProvider.get());
  }

  /**
   * The helpers assign fields directly, which works because the fields in SplashActivity are
   * package-private and sit in the same package; a private field could not be reached this way.
   */
  public static void injectMLoginManager(SplashActivity instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMRestManager(SplashActivity instance, RestManager mRestManager) {
    instance.mRestManager = mRestManager;
  }

  public static void injectMAndroidHelper(SplashActivity instance, AndroidHelper mAndroidHelper) {
    instance.mAndroidHelper = mAndroidHelper;
  }

  public static void injectMPermissionManager(SplashActivity instance,
      PermissionManager mPermissionManager) {
    instance.mPermissionManager = mPermissionManager;
  }

  public static void injectMNotificationHandler(SplashActivity instance,
      NotificationHandler mNotificationHandler) {
    instance.mNotificationHandler = mNotificationHandler;
  }

  public static void injectMPublicManager(SplashActivity instance, PublicManager mPublicManager) {
    instance.mPublicManager = mPublicManager;
  }

  public static void injectMProductmanager(SplashActivity instance, ProductManager mProductmanager) {
    instance.mProductmanager = mProductmanager;
  }
}
