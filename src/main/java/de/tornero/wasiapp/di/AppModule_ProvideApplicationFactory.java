/*
 * Supplies the WASIApp held by an AppModule to the dependency graph. get and the static
 * provideApplication both ask the module on every call. If the module returns null, the call fails
 * with an exception instead of passing the null on.
 */
package de.tornero.wasiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tornero.wasiapp.WASIApp;

/**
 * Dagger factory for the application instance the module was built with.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideApplicationFactory implements Factory<WASIApp> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WASIApp get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static WASIApp provideApplication(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideApplication());
  }
}
