/*
 * Fills the two injected fields of a Norm_Adapter, the image loader and the resources, from Dagger
 * providers. injectMembers takes one value from each provider per call and writes it through the
 * static injectors, which can also be called directly with values already at hand.
 */
package de.tornero.wasiapp.adapters;

import android.content.res.Resources;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.net.image.ImageLoader;

import javax.inject.Provider;

public final class Norm_Adapter_MembersInjector implements MembersInjector<Norm_Adapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Resources> mResourcesProvider;

  public Norm_Adapter_MembersInjector(
      Provider<ImageLoader> mImageLoaderProvider, Provider<Resources> mResourcesProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<Norm_Adapter> create(
      Provider<ImageLoader> mImageLoaderProvider, Provider<Resources> mResourcesProvider) {
    return new Norm_Adapter_MembersInjector(mImageLoaderProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(Norm_Adapter instance) {
    // The image loader is assigned before the resources, and get() is called on each injection, so
    // whether instances are shared depends on how the providers are scoped.
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  public static void injectMImageLoader(Norm_Adapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMResources(Norm_Adapter instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
