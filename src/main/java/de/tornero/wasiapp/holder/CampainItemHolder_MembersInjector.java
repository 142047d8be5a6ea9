/*
 * Injects CampainItemHolder's three @Inject fields from Dagger providers. injectMembers takes one
 * value from each provider, in the order image loader, resources, login manager, and hands it to a
 * static setter. The setters assign the fields directly, so those fields must not be private.
 */
package de.tornero.wasiapp.holder;

import android.content.res.Resources;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class CampainItemHolder_MembersInjector implements MembersInjector<CampainItemHolder> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  public CampainItemHolder_MembersInjector(Provider<ImageLoader> mImageLoaderProvider,
      Provider<Resources> mResourcesProvider, Provider<LoginManager> mLoginManagerProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  /**
   * Static factory that the component calls to build this injector from its three providers.
   */
  public static MembersInjector<CampainItemHolder> create(
      Provider<ImageLoader> mImageLoaderProvider, Provider<Resources> mResourcesProvider,
      Provider<LoginManager> mLoginManagerProvider) {
    return new CampainItemHolder_MembersInjector(mImageLoaderProvider, mResourcesProvider, mLoginManagerProvider);
  }

  @Override
  public void injectMembers(CampainItemHolder instance) {
    // Each get() call asks its provider for a value, which may be a shared or a new instance
    // depending on that provider's scope.
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectMLoginManager(instance, mLoginManagerProvider.get());
  }

  public static void injectMImageLoader(CampainItemHolder instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMResources(CampainItemHolder instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMLoginManager(CampainItemHolder instance,
      LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }
}
