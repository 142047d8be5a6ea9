/*
 * Sets CategoryAdapter's injected ImageLoader field from a Provider, fetching a value each time
 * injectMembers is called.
 */
package de.tornero.wasiapp.adapters;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.net.image.ImageLoader;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryAdapter_MembersInjector implements MembersInjector<CategoryAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public CategoryAdapter_MembersInjector(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<CategoryAdapter> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new CategoryAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(CategoryAdapter instance) {
    // Fetches from the provider on each call, so repeated injection may or may not yield the same
    // ImageLoader, depending on how it is bound.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Injects the {@code ImageLoader} into the {@code mImageLoader} field of the given
   * {@code instance}.
   */
  public static void injectMImageLoader(CategoryAdapter instance, ImageLoader mImageLoader) {
    // Writes the package-private field directly, so this class must stay in the adapter's package.
    instance.mImageLoader = mImageLoader;
  }
}
