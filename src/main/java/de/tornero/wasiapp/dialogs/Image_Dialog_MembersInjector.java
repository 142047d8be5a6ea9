/*
 * Fills Image_Dialog's @Inject image-loader field. injectMembers calls the provider's get() on
 * every injection and hands the result to the static setter. The setter writes the dialog's
 * package-visible field directly.
 */
package de.tornero.wasiapp.dialogs;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.net.image.ImageLoader;

import javax.inject.Provider;

public final class Image_Dialog_MembersInjector implements MembersInjector<Image_Dialog> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public Image_Dialog_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<Image_Dialog> create(Provider<ImageLoader> mImageLoaderProvider) {
    return new Image_Dialog_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(Image_Dialog instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(Image_Dialog instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
