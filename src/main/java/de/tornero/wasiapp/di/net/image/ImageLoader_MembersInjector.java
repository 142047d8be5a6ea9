/*
 * Dagger members injector that sets ImageLoader's Picasso field. injectMembers takes a value from
 * the provider each time it is called and passes it to the static setter, which writes the field
 * directly.
 */
package de.tornero.wasiapp.di.net.image;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageLoader_MembersInjector implements MembersInjector<ImageLoader> {
  private final Provider<Picasso> mPicassoProvider;

  public ImageLoader_MembersInjector(Provider<Picasso> mPicassoProvider) {
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<ImageLoader> create(Provider<Picasso> mPicassoProvider) {
    return new ImageLoader_MembersInjector(mPicassoProvider);
  }

  @Override
  public void injectMembers(ImageLoader instance) {
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPicasso(ImageLoader instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
