/*
 * Injects Position_Holder's fields for Dagger. It holds one provider per injected field, and each
 * injectMembers call asks both providers for a value and writes them into the holder, the login
 * manager first.
 */
package de.tornero.wasiapp.holder;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class Position_Holder_MembersInjector implements MembersInjector<Position_Holder> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public Position_Holder_MembersInjector(Provider<LoginManager> mLoginManagerProvider, Provider<ImageLoader> mImageLoaderProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<Position_Holder> create(Provider<LoginManager> mLoginManagerProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new Position_Holder_MembersInjector(mLoginManagerProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(Position_Holder instance) {
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * These static helpers assign straight to the holder's package-private fields, which works only
   * because this class shares their package. They can also be called on their own with ready-made
   * instances.
   */
  public static void injectMLoginManager(Position_Holder instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMImageLoader(Position_Holder instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
