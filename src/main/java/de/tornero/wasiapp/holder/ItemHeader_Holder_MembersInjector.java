/*
 * Injects ItemHeader_Holder. The four fields it inherits from ViewHolder (login manager, REST
 * manager, permission manager and app) are filled through ViewHolder_MembersInjector's static
 * setters. The class's own image loader is set last. Each value is taken from its provider when
 * injectMembers runs.
 */
package de.tornero.wasiapp.holder;

import dagger.MembersInjector;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.gui.ViewHolder_MembersInjector;
import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class ItemHeader_Holder_MembersInjector implements MembersInjector<ItemHeader_Holder> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<RestManager> mRestManagerProvider;

  private final Provider<PermissionManager> mPermissionManagerProvider;

  private final Provider<WASIApp> mAppProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public ItemHeader_Holder_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<RestManager> mRestManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider, Provider<WASIApp> mAppProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mRestManagerProvider = mRestManagerProvider;
    this.mPermissionManagerProvider = mPermissionManagerProvider;
    this.mAppProvider = mAppProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Static factory that the component uses to build this injector from all five providers.
   */
  public static MembersInjector<ItemHeader_Holder> create(
      Provider<LoginManager> mLoginManagerProvider, Provider<RestManager> mRestManagerProvider,
      Provider<PermissionManager> mPermissionManagerProvider, Provider<WASIApp> mAppProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ItemHeader_Holder_MembersInjector(mLoginManagerProvider, mRestManagerProvider, mPermissionManagerProvider, mAppProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(ItemHeader_Holder instance) {
    // The base-class fields are filled first through the base injector's setters, so a subclass
    // needs no setters of its own for them.
    ViewHolder_MembersInjector.injectMLoginManager(instance, mLoginManagerProvider.get());
    ViewHolder_MembersInjector.injectMRestManager(instance, mRestManagerProvider.get());
    ViewHolder_MembersInjector.injectMPermissionManager(instance, mPermissionManagerProvider.get());
    ViewHolder_MembersInjector.injectMApp(instance, mAppProvider.get());
    // The image loader is set last, and RefreshView treats it as the sign that injection has
    // finished.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why mImageLoader is not private.
   */
  public static void injectMImageLoader(ItemHeader_Holder instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
