/*
 * Dagger factory for PermissionManager: each get() resolves the WASIApp from its provider and
 * passes it to AppModule.providePermissionManager via the static helper, which also serves callers
 * holding only a module.
 */
package de.tornero.wasiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.app.PermissionManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
  private final AppModule module;

  private final Provider<WASIApp> applicationProvider;

  public AppModule_ProvidePermissionManagerFactory(AppModule module,
      Provider<WASIApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PermissionManager get() {
    // The provider is consulted on each call, even though the module returns its cached manager
    // after the first one.
    return providePermissionManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidePermissionManagerFactory create(AppModule module,
      Provider<WASIApp> applicationProvider) {
    return new AppModule_ProvidePermissionManagerFactory(module, applicationProvider);
  }

  public static PermissionManager providePermissionManager(AppModule module, WASIApp application) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(module.providePermissionManager(application));
  }
}
