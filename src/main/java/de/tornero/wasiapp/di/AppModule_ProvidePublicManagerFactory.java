/*
 * Dagger factory for PublicManager that forwards get() to AppModule.providePublicManager, which
 * needs no arguments and caches its result.
 */
package de.tornero.wasiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tornero.wasiapp.di.app.PublicManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePublicManagerFactory implements Factory<PublicManager> {
  private final AppModule module;

  public AppModule_ProvidePublicManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PublicManager get() {
    return providePublicManager(module);
  }

  public static AppModule_ProvidePublicManagerFactory create(AppModule module) {
    return new AppModule_ProvidePublicManagerFactory(module);
  }

  public static PublicManager providePublicManager(AppModule module) {
    // Rejects a null return with a NullPointerException, so PublicManager fields injected through
    // this path are never null.
    return Preconditions.checkNotNullFromProvides(module.providePublicManager());
  }
}
