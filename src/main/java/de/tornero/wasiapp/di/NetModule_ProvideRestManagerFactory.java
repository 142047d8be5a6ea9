/*
 * Dagger factory for RestManager: get() fetches the WASIApp from its provider and hands it to
 * NetModule.provideRestManager, which creates the manager once and caches it.
 */
package de.tornero.wasiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.net.rest.RestManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvideRestManagerFactory implements Factory<RestManager> {
  private final NetModule module;

  private final Provider<WASIApp> appProvider;

  public NetModule_ProvideRestManagerFactory(NetModule module, Provider<WASIApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public RestManager get() {
    return provideRestManager(module, appProvider.get());
  }

  public static NetModule_ProvideRestManagerFactory create(NetModule module,
      Provider<WASIApp> appProvider) {
    return new NetModule_ProvideRestManagerFactory(module, appProvider);
  }

  public static RestManager provideRestManager(NetModule module, WASIApp app) {
    // Static entry point usable with just a module; a null return is rejected with a
    // NullPointerException before reaching any injection target.
    return Preconditions.checkNotNullFromProvides(module.provideRestManager(app));
  }
}
