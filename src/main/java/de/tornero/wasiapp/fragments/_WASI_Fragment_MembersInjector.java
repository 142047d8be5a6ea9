/*
 * Sets the nine service fields of _WASI_Fragment from Dagger providers. The component builds one
 * injector through create and then calls injectMembers once per fragment. Each field gets whatever
 * its provider returns at that moment. Each field also has its own public static setter, which the
 * subclass injectors can use.
 */
package de.tornero.wasiapp.fragments;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.app.IntentInitiator;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.app.PublicManager;
import de.tornero.wasiapp.di.data.ProductManager;
import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

/**
 * Fills the nine injected members of the fragment base class.
 */
public final class _WASI_Fragment_MembersInjector implements MembersInjector<_WASI_Fragment> {
  /**
   * The nine providers are held unchanged and queried only inside injectMembers, never in the
   * constructor. A fragment injected later may therefore get a different object if its provider
   * does not return the same instance each time.
   */
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<PermissionManager> mPermissionManagerProvider;

  private final Provider<RestManager> mRestManagerProvider;

  private final Provider<PublicManager> mPublicManagerProvider;

  private final Provider<AndroidHelper> mAndroidHelperProvider;

  private final Provider<ProductManager> mProductManagerProvider;

  private final Provider<IntentInitiator> mIntentInitiatorProvider;

  private final Provider<Tracker> mGoogleAnalyticsTrackerProvider;

  /**
   * The argument order must match create and the order in which the component passes providers.
   * All nine have distinct types, so a swap would not compile.
   */
  public _WASI_Fragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<RestManager> mRestManagerProvider,
      Provider<PublicManager> mPublicManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<IntentInitiator> mIntentInitiatorProvider,
      Provider<Tracker> mGoogleAnalyticsTrackerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mPermissionManagerProvider = mPermissionManagerProvider;
    this.mRestManagerProvider = mRestManagerProvider;
    this.mPublicManagerProvider = mPublicManagerProvider;
    this.mAndroidHelperProvider = mAndroidHelperProvider;
    this.mProductManagerProvider = mProductManagerProvider;
    this.mIntentInitiatorProvider = mIntentInitiatorProvider;
    this.mGoogleAnalyticsTrackerProvider = mGoogleAnalyticsTrackerProvider;
  }

  /**
   * Static factory that only forwards to the constructor; callers get the MembersInjector
   * interface, not this class.
   */
  public static MembersInjector<_WASI_Fragment> create(Provider<LoginManager> mLoginManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<RestManager> mRestManagerProvider,
      Provider<PublicManager> mPublicManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<IntentInitiator> mIntentInitiatorProvider,
      Provider<Tracker> mGoogleAnalyticsTrackerProvider) {
    return new _WASI_Fragment_MembersInjector(mLoginManagerProvider, mImageLoaderProvider, mPermissionManagerProvider, mRestManagerProvider, mPublicManagerProvider, mAndroidHelperProvider, mProductManagerProvider, mIntentInitiatorProvider, mGoogleAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(_WASI_Fragment instance) {
    // get is called here, at injection time, so each fragment receives the provider's current
    // instance.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMPermissionManager(instance, mPermissionManagerProvider.get());
    injectMRestManager(instance, mRestManagerProvider.get());
    injectMPublicManager(instance, mPublicManagerProvider.get());
    injectMAndroidHelper(instance, mAndroidHelperProvider.get());
    injectMProductManager(instance, mProductManagerProvider.get());
    injectMIntentInitiator(instance, mIntentInitiatorProvider.get());
    injectMGoogleAnalyticsTracker(instance, mGoogleAnalyticsTrackerProvider.get());
  }

  /**
   * Each setter writes one field and does nothing else. It can be called without an injector
   * instance, for example to put a single collaborator into a fragment by hand.
   */
  public static void injectMLoginManager(_WASI_Fragment instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMImageLoader(_WASI_Fragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMPermissionManager(_WASI_Fragment instance, PermissionManager mPermissionManager) {
    instance.mPermissionManager = mPermissionManager;
  }

  public static void injectMRestManager(_WASI_Fragment instance, RestManager mRestManager) {
    instance.mRestManager = mRestManager;
  }

  public static void injectMPublicManager(_WASI_Fragment instance, PublicManager mPublicManager) {
    instance.mPublicManager = mPublicManager;
  }

  public static void injectMAndroidHelper(_WASI_Fragment instance, AndroidHelper mAndroidHelper) {
    instance.mAndroidHelper = mAndroidHelper;
  }

  public static void injectMProductManager(_WASI_Fragment instance, ProductManager mProductManager) {
    instance.mProductManager = mProductManager;
  }

  public static void injectMIntentInitiator(_WASI_Fragment instance, IntentInitiator mIntentInitiator) {
    instance.mIntentInitiator = mIntentInitiator;
  }

  public static void injectMGoogleAnalyticsTracker(_WASI_Fragment instance, Tracker mGoogleAnalyticsTracker) {
    // The analytics tracker is set last. Code that runs before injection has finished sees it
    // still null.
    instance.mGoogleAnalyticsTracker = mGoogleAnalyticsTracker;
  }
}
