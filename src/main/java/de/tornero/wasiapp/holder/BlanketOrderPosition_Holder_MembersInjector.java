/*
 * Sets the image loader field of a BlanketOrderPosition_Holder from a Provider. injectMembers asks
 * the provider for a value on every call. The static injectMImageLoader assigns the field
 * directly, so the holder's field must stay visible within this package.
 */
package de.tornero.wasiapp.holder;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.net.image.ImageLoader;

import javax.inject.Provider;

/**
 * Fills the image loader of a blanket order position row.
 */
public final class BlanketOrderPosition_Holder_MembersInjector implements MembersInjector<BlanketOrderPosition_Holder> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public BlanketOrderPosition_Holder_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<BlanketOrderPosition_Holder> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new BlanketOrderPosition_Holder_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(BlanketOrderPosition_Holder instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(BlanketOrderPosition_Holder instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
