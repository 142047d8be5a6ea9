/*
 * Holds one Provider for each of nine dependencies and, when injectMembers is called on an
 * OrderOverviewFragment, takes a value from every provider and passes it, with the fragment, to
 * the matching static inject method on _WASI_NestedActivityResultFragment_MembersInjector. The
 * providers are fixed at construction, through the constructor or the create factory, and are only
 * read afterwards, so one injector can serve any number of fragments. No dependency is resolved
 * until injectMembers runs.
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

public final class OrderOverviewFragment_MembersInjector implements MembersInjector<OrderOverviewFragment> {
  /**
   * The nine provider fields are final and set once; nothing obtained from them is cached here, so
   * every injection asks each provider again.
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
   * The fully qualified Piwik tracker type is needed because the simple name Tracker is already
   * imported for the Google Analytics tracker.
   */
  private final Provider<org.piwik.sdk.Tracker> mPiwikTrackerProvider;

  public OrderOverviewFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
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
   * Static factory that builds a new injector from the same nine providers; it adds no checks, so
   * a null provider only shows up when injectMembers calls get on it.
   */
  public static MembersInjector<OrderOverviewFragment> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<RestManager> mRestManagerProvider, Provider<PublicManager> mPublicManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<IntentInitiator> mIntentInitiatorProvider,
      Provider<Tracker> mGoogleAnalyticsTrackerProvider,
      Provider<org.piwik.sdk.Tracker> mPiwikTrackerProvider) {
    return new OrderOverviewFragment_MembersInjector(mLoginManagerProvider,
        mPermissionManagerProvider, mRestManagerProvider, mPublicManagerProvider,
        mAndroidHelperProvider, mProductManagerProvider, mIntentInitiatorProvider,
        mGoogleAnalyticsTrackerProvider, mPiwikTrackerProvider);
  }

  /**
   * Calls get on each provider exactly once per fragment, in the order listed, so whether two
   * fragments receive the same object depends on how each provider was bound.
   */
  @Override
  public void injectMembers(OrderOverviewFragment instance) {
    // The steps run one after another with no rollback: if a provider's get throws, members
    // handled on earlier lines stay injected and the later ones are left untouched.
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
