/*
 * Dagger factory for Resources that forwards each get() to AppModule.provideResources, which reads
 * them from the stored application.
 */
package de.tornero.wasiapp.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(AppModule module) {
    // The module does not cache Resources, so each call asks the application again; a null result
    // raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideResources());
  }
}
