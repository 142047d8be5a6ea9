/*
 * Fills the four @Inject fields of Preference_Fragment from providers passed in at construction.
 * injectMembers calls get() on each provider once per fragment and assigns the result directly to
 * the protected field, which works because this class shares the fragment's package. The static
 * inject methods let each field be set on its own, and create builds the same object as the
 * constructor.
 */
package de.tornero.wasiapp.fragments;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class Preference_Fragment_MembersInjector implements MembersInjector<Preference_Fragment> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<RestManager> mRestManagerProvider;

  private final Provider<AndroidHelper> mAndroidHelperProvider;

  private final Provider<Tracker> mGoogleAnalyticsProvider;

  public Preference_Fragment_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<Tracker> mGoogleAnalyticsProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mRestManagerProvider = mRestManagerProvider;
    this.mAndroidHelperProvider = mAndroidHelperProvider;
    this.mGoogleAnalyticsProvider = mGoogleAnalyticsProvider;
  }

  public static MembersInjector<Preference_Fragment> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<Tracker> mGoogleAnalyticsProvider) {
    return new Preference_Fragment_MembersInjector(
        mLoginManagerProvider,
        mRestManagerProvider,
        mAndroidHelperProvider,
        mGoogleAnalyticsProvider);
  }

  /**
   * Providers are asked in a fixed order: login manager, REST manager, helper, tracker. Whether
   * get() returns a new instance or a shared one depends on each provider.
   */
  @Override
  public void injectMembers(Preference_Fragment instance) {
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMRestManager(instance, mRestManagerProvider.get());
    injectMAndroidHelper(instance, mAndroidHelperProvider.get());
    injectMGoogleAnalytics(instance, mGoogleAnalyticsProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null argument leaves the fragment's field
   * null.
   */
  public static void injectMLoginManager(Preference_Fragment instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMRestManager(Preference_Fragment instance, RestManager mRestManager) {
    instance.mRestManager = mRestManager;
  }

  public static void injectMAndroidHelper(Preference_Fragment instance, AndroidHelper mAndroidHelper) {
    instance.mAndroidHelper = mAndroidHelper;
  }

  public static void injectMGoogleAnalytics(Preference_Fragment instance, Tracker mGoogleAnalytics) {
    instance.mGoogleAnalytics = mGoogleAnalytics;
  }
}
