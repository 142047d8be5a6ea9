/*
 * Keeps one Provider for each of nine dependencies and, for every Start_Fragment handed to
 * injectMembers, reads a value from each provider and passes it, together with the fragment, to
 * the corresponding static inject method on _WASI_NestedActivityResultFragment_MembersInjector.
 * The providers are set once, by the constructor or by create, and never replaced, so the same
 * injector can be applied to many fragments. Dependencies are looked up only when injectMembers is
 * called, not when the injector is built.
 */
package de.tornero.wasiapp.fragments;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.app.IntentInitiator;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.app.PublicManager;
import de.tornero.wasiapp.di.data.ProductManager;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class Start_Fragment_MembersInjector implements MembersInjector<Start_Fragment> {
  /**
   * All nine providers are final fields assigned only in the constructor; values fetched from them
   * are not stored here, so each injection fetches afresh.
   */
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<PermissionManager> mPermissionManagerProvider;

  private final Provider<RestManager> mRestManagerProvider;

  private final Provider<PublicManager> mPublicManagerProvider;

  private final Provider<AndroidHelper> mAndroidHelperProvider;

  private final Provider<ProductManager> mProductManagerProvider;

  private final Provider<IntentInitiator> mIntentInitiatorProvider;

  private final Provider<Tracker> mGoogleAnalyticsTrackerProvider;

  /**
   * Written with its full package name because the simple name Tracker already refers to the
   * imported Google Analytics tracker.
   */
  private final Provider<org.piwik.sdk.Tracker> mPiwikTrackerProvider;

  public Start_Fragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<RestManager> mRestManagerProvider, Provider<PublicManager> mPublicManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<IntentInitiator> mIntentInitiatorProvider,
      Provider<Tracker> mGoogleAnalyticsTrackerProvider,
      Provider<org.piwik.sdk.Tracker> mPiwikTrackerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mPermissionManagerProvider = mPermissionManagerProvider;
    this.mRestManagerProvider = mRestManagerProvider;
    this.mPublicManagerProvider = mPublicManagerProvider;
    this.mAndroidHelperProvider = mAndroidHelperProvider;
    this.mProductManagerProvider = mProductManagerProvider;
    this.mIntentInitiatorProvider = mIntentInitiatorProvider;
    this.mGoogleAnalyticsTrackerProvider = mGoogleAnalyticsTrackerProvider;
    this.mPiwikTrackerProvider = mPiwikTrackerProvider;
  }

  /**
   * Static factory that just returns a new injector over the given providers; it performs no null
   * checks, so a missing provider fails later, at the get call inside injectMembers.
   */
  public static MembersInjector<Start_Fragment> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<RestManager> mRestManagerProvider, Provider<PublicManager> mPublicManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<IntentInitiator> mIntentInitiatorProvider,
      Provider<Tracker> mGoogleAnalyticsTrackerProvider,
      Provider<org.piwik.sdk.Tracker> mPiwikTrackerProvider) {
    return new Start_Fragment_MembersInjector(mLoginManagerProvider, mPermissionManagerProvider,
        mRestManagerProvider, mPublicManagerProvider, mAndroidHelperProvider,
        mProductManagerProvider, mIntentInitiatorProvider, mGoogleAnalyticsTrackerProvider,
        mPiwikTrackerProvider);
  }

  /**
   * Asks each provider for its value exactly once per Start_Fragment, in the listed order; whether
   * fragments share an object is decided by each provider's binding, not by this class.
   */
  @Override
  public void injectMembers(Start_Fragment instance) {
    // Injection proceeds line by line without undo: an exception from one provider's get leaves
    // the earlier members injected and skips every member after it.
    _WASI_NestedActivityResultFragment_MembersInjector.injectMLoginManager(instance, mLoginManagerProvider.get());
    _WASI_NestedActivityResultFragment_MembersInjector.injectMPermissionManager(instance, mPermissionManagerProvider.get());
    _WASI_NestedActivityResultFragment_MembersInjector.injectMRestManager(instance, mRestManagerProvider.get());
    _WASI_NestedActivityResultFragment_MembersInjector.injectMPublicManager(instance, mPublicManagerProvider.get());
    _WASI_NestedActivityResultFragment_MembersInjector.injectMAndroidHelper(instance, mAndroidHelperProvider.get());
    _WASI_NestedActivityResultFragment_MembersInjector.injectMProductManager(instance, mProductManagerProvider.get());
    _WASI_NestedActivityResultFragment_MembersInjector.injectMIntentInitiator(instance, mIntentInitiatorProvider.get());
    _WASI_NestedActivityResultFragment_MembersInjector.injectMGoogleAnalyticsTracker(instance, mGoogleAnalyticsTrackerProvider.get());
    _WASI_NestedActivityResultFragment_MembersInjector.injectMPiwikTracker(instance, mPiwikTrackerProvider.get());
  }
}
