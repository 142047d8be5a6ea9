/*
 * Dagger factory for ImageLoader: get() takes the WASIApp from its provider and passes it to
 * NetModule.provideImageLoader, which builds the loader once and caches it.
 */
package de.tornero.wasiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.net.image.ImageLoader;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final NetModule module;

  private final Provider<WASIApp> appProvider;

  public NetModule_ProvideImageLoaderFactory(NetModule module, Provider<WASIApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ImageLoader get() {
    // The application is resolved on every call, even when the module already holds a cached
    // loader.
    return provideImageLoader(module, appProvider.get());
  }

  public static NetModule_ProvideImageLoaderFactory create(NetModule module,
      Provider<WASIApp> appProvider) {
    return new NetModule_ProvideImageLoaderFactory(module, appProvider);
  }

  public static ImageLoader provideImageLoader(NetModule module, WASIApp app) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideImageLoader(app));
  }
}
