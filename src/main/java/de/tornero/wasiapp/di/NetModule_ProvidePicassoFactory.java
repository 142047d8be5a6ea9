/*
 * Dagger factory for Picasso: get() fetches the WASIApp and passes it to NetModule.providePicasso,
 * whose builder needs the application as its context on the first call.
 */
package de.tornero.wasiapp.di;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tornero.wasiapp.WASIApp;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final NetModule module;

  private final Provider<WASIApp> appProvider;

  public NetModule_ProvidePicassoFactory(NetModule module, Provider<WASIApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Picasso get() {
    // After the first call the module returns the cached Picasso, so the application fetched here
    // matters only once.
    return providePicasso(module, appProvider.get());
  }

  public static NetModule_ProvidePicassoFactory create(NetModule module,
      Provider<WASIApp> appProvider) {
    return new NetModule_ProvidePicassoFactory(module, appProvider);
  }

  public static Picasso providePicasso(NetModule module, WASIApp app) {
    return Preconditions.checkNotNullFromProvides(module.providePicasso(app));
  }
}
