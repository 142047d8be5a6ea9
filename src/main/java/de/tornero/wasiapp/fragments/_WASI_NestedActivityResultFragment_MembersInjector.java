/*
 * Sets the service fields that _WASI_NestedActivityResultFragment inherits, using Dagger
 * providers. The component gets one injector from create and calls injectMembers on each fragment
 * of this type. Every field receives what its provider returns at that call. Each field also has a
 * static setter of its own, typed to this subclass.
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

/**
 * Fills the members a nested-result fragment inherits from _WASI_Fragment, all but the image loader.
 */
public final class _WASI_NestedActivityResultFragment_MembersInjector implements MembersInjector<_WASI_NestedActivityResultFragment> {
  /**
   * The eight providers are stored unchanged and read only in injectMembers, so building the
   * injector creates none of the services.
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
   * Each argument keeps its fixed position, which must match create. Every type appears only once,
   * so a swap would not compile.
   */
  public _WASI_NestedActivityResultFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<RestManager> mRestManagerProvider,
      Provider<PublicManager> mPublicManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<IntentInitiator> mIntentInitiatorProvider,
      Provider<Tracker> mGoogleAnalyticsTrackerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mPermissionManagerProvider = mPermissionManagerProvider;
    this.mRestManagerProvider = mRestManagerProvider;
    this.mPublicManagerProvider = mPublicManagerProvider;
    this.mAndroidHelperProvider = mAndroidHelperProvider;
    this.mProductManagerProvider = mProductManagerProvider;
    this.mIntentInitiatorProvider = mIntentInitiatorProvider;
    this.mGoogleAnalyticsTrackerProvider = mGoogleAnalyticsTrackerProvider;
  }

  /**
   * Static factory that only forwards to the constructor and returns the MembersInjector
   * interface.
   */
  public static MembersInjector<_WASI_NestedActivityResultFragment> create(Provider<LoginManager> mLoginManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<RestManager> mRestManagerProvider,
      Provider<PublicManager> mPublicManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<IntentInitiator> mIntentInitiatorProvider,
      Provider<Tracker> mGoogleAnalyticsTrackerProvider) {
    return new _WASI_NestedActivityResultFragment_MembersInjector(mLoginManagerProvider, mPermissionManagerProvider, mRestManagerProvider, mPublicManagerProvider, mAndroidHelperProvider, mProductManagerProvider, mIntentInitiatorProvider, mGoogleAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(_WASI_NestedActivityResultFragment instance) {
    // get runs at injection time, so the fragment holds whatever instance the provider gives for
    // this call.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMPermissionManager(instance, mPermissionManagerProvider.get());
    injectMRestManager(instance, mRestManagerProvider.get());
    injectMPublicManager(instance, mPublicManagerProvider.get());
    injectMAndroidHelper(instance, mAndroidHelperProvider.get());
    injectMProductManager(instance, mProductManagerProvider.get());
    injectMIntentInitiator(instance, mIntentInitiatorProvider.get());
    injectMGoogleAnalyticsTracker(instance, mGoogleAnalyticsTrackerProvider.get());
  }

  /**
   * These setters write the inherited fields through the subclass type. They behave like the
   * _WASI_Fragment setters and can be used on their own.
   */
  public static void injectMLoginManager(_WASI_NestedActivityResultFragment instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMPermissionManager(_WASI_NestedActivityResultFragment instance, PermissionManager mPermissionManager) {
    instance.mPermissionManager = mPermissionManager;
  }

  public static void injectMRestManager(_WASI_NestedActivityResultFragment instance, RestManager mRestManager) {
    instance.mRestManager = mRestManager;
  }

  public static void injectMPublicManager(_WASI_NestedActivityResultFragment instance, PublicManager mPublicManager) {
    instance.mPublicManager = mPublicManager;
  }

  public static void injectMAndroidHelper(_WASI_NestedActivityResultFragment instance, AndroidHelper mAndroidHelper) {
    instance.mAndroidHelper = mAndroidHelper;
  }

  public static void injectMProductManager(_WASI_NestedActivityResultFragment instance, ProductManager mProductManager) {
    instance.mProductManager = mProductManager;
  }

  public static void injectMIntentInitiator(_WASI_NestedActivityResultFragment instance, IntentInitiator mIntentInitiator) {
    instance.mIntentInitiator = mIntentInitiator;
  }

  public static void injectMGoogleAnalyticsTracker(_WASI_NestedActivityResultFragment instance, Tracker mGoogleAnalyticsTracker) {
    // The tracker is set last, so it is still null for anything that reads it before injectMembers
    // returns.
    instance.mGoogleAnalyticsTracker = mGoogleAnalyticsTracker;
  }
}
