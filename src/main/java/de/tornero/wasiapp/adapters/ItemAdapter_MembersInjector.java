/*
 * Sets an ItemAdapter's image loader from a provider by writing the package-visible field
 * directly. ItemAdapter calls it through the app component each time it creates a row.
 */
package de.tornero.wasiapp.adapters;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.net.image.ImageLoader;

import javax.inject.Provider;

/**
 * Fills the image loader of an ItemAdapter.
 */
public final class ItemAdapter_MembersInjector implements MembersInjector<ItemAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public ItemAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<ItemAdapter> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new ItemAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(ItemAdapter instance) {
    // Each injection does a fresh get, so injecting one adapter again can replace its loader with
    // another instance if the provider is not scoped.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(ItemAdapter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
