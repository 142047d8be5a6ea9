/*
 * Dagger members injector that gives a SimpleItem_Adapter its image loader. Each injection takes
 * one value from the provider and assigns it to the adapter's field.
 */
package de.tornero.wasiapp.adapters;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.net.image.ImageLoader;

import javax.inject.Provider;

public final class SimpleItem_Adapter_MembersInjector
        implements MembersInjector<SimpleItem_Adapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public SimpleItem_Adapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<SimpleItem_Adapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new SimpleItem_Adapter_MembersInjector(mImageLoaderProvider);
  }

  /**
   * Takes a value from the provider each time it is called, then assigns it.
   */
  @Override
  public void injectMembers(SimpleItem_Adapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Assigns to the package-visible field directly.
   */
  public static void injectMImageLoader(SimpleItem_Adapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
