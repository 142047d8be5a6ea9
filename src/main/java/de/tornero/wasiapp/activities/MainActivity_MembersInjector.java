/*
 * Fills the dependency fields of a MainActivity from eight providers held by one injector object.
 * The constructor or create captures the providers, and injectMembers then takes one value from
 * each. Each value is passed, together with the activity, to the matching static setter on
 * BaseActivity_MembersInjector. The only state kept between calls is the providers themselves, so
 * one injector can serve any number of activities, and every call asks every provider again.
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

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider field is final and assigned once in the constructor; a null provider here only
   * fails later, when injectMembers calls get on it.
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
   * Stores the providers in parameter order without calling get, so no dependency is produced
   * until injectMembers runs.
   */
  public MainActivity_MembersInjector(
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
   * Static entry point that only forwards its eight arguments to the constructor and returns the
   * result typed as a MembersInjector of MainActivity.
   */
  public static MembersInjector<MainActivity> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<NotificationHandler> mNotificationHandlerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<PublicManager> mPublicManagerProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<Tracker> mPiwikTrackerProvider) {
    return new MainActivity_MembersInjector(mLoginManagerProvider, mRestManagerProvider, mPermissionManagerProvider, mNotificationHandlerProvider, mAndroidHelperProvider, mPublicManagerProvider, mProductManagerProvider, mPiwikTrackerProvider);
  }

  /**
   * Runs the eight assignments in a fixed order, login manager first and tracker last; if one
   * provider's get throws, the fields after it stay unassigned because the remaining lines never
   * run.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Nothing here caches the value, so whether two activities receive the same LoginManager
    // depends only on what this provider's get returns.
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
