/*
 * Fills the dependency fields of an OrderActivity from eight providers, in the same way as the
 * MainActivity injector. The providers are fixed when the injector is built, and injectMembers
 * reads each one and hands the value to the static BaseActivity_MembersInjector setter of the same
 * name. One injector can be reused for many OrderActivity instances. Each call fetches a fresh
 * value from every provider rather than reusing an earlier result.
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

import org.piwik.sdk.Tracker;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  /**
   * Final provider fields set once by the constructor; they are only read inside injectMembers.
   */
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<RestManager> mRestManagerProvider;

  private final Provider<PermissionManager> mPermissionManagerProvider;

  private final Provider<NotificationHandler> mNotificationHandlerProvider;

  private final Provider<AndroidHelper> mAndroidHelperProvider;

  private final Provider<PublicManager> mPublicManagerProvider;

  private final Provider<ProductManager> mProductManagerProvider;

  private final Provider<Tracker> mPiwikTrackerProvider;

  /**
   * Keeps the providers without calling get, so creating the injector builds none of the eight
   * dependencies.
   */
  public OrderActivity_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<NotificationHandler> mNotificationHandlerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<PublicManager> mPublicManagerProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<Tracker> mPiwikTrackerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mRestManagerProvider = mRestManagerProvider;
    this.mPermissionManagerProvider = mPermissionManagerProvider;
    this.mNotificationHandlerProvider = mNotificationHandlerProvider;
    this.mAndroidHelperProvider = mAndroidHelperProvider;
    this.mPublicManagerProvider = mPublicManagerProvider;
    this.mProductManagerProvider = mProductManagerProvider;
    this.mPiwikTrackerProvider = mPiwikTrackerProvider;
  }

  /**
   * Static factory that just calls the constructor with the same eight providers in the same
   * order.
   */
  public static MembersInjector<OrderActivity> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<NotificationHandler> mNotificationHandlerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<PublicManager> mPublicManagerProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<Tracker> mPiwikTrackerProvider) {
    return new OrderActivity_MembersInjector(mLoginManagerProvider, mRestManagerProvider, mPermissionManagerProvider, mNotificationHandlerProvider, mAndroidHelperProvider, mPublicManagerProvider, mProductManagerProvider, mPiwikTrackerProvider);
  }

  /**
   * Assignment order runs from login manager to tracker; if a get call throws, the instance keeps
   * only the fields set before it, because the later lines are skipped.
   */
  @Override
  public void injectMembers(OrderActivity instance) {
    // Each line calls get exactly once, so an OrderActivity injected twice gets two more values
    // from every provider, whatever those providers return.
    BaseActivity_MembersInjector.injectMLoginManager(instance, mLoginManagerProvider.get());
    BaseActivity_MembersInjector.injectMRestManager(instance, mRestManagerProvider.get());
    BaseActivity_MembersInjector.injectMPermissionManager(instance, mPermissionManagerProvider.get());
    BaseActivity_MembersInjector.injectMNotificationHandler(instance, mNotificationHandlerProvider.get());
    BaseActivity_MembersInjector.injectMAndroidHelper(instance, mAndroidHelperProvider.get());
    BaseActivity_MembersInjector.injectMPublicManager(instance, mPublicManagerProvider.get());
    BaseActivity_MembersInjector.injectMProductManager(instance, mProductManagerProvider.get());
    BaseActivity_MembersInjector.injectMPiwikTracker(instance, mPiwikTrackerProvider.get());
  }
}
