/*
 * Dagger factory for the AndroidHelper binding: get() fetches the WASIApp from its provider and
 * hands it to AppModule.provideAndroidHelper through the static helper, which rejects a null
 * result.
 */
package de.tornero.wasiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.app.AndroidHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAndroidHelperFactory implements Factory<AndroidHelper> {
  private final AppModule module;

  private final Provider<WASIApp> applicationProvider;

  public AppModule_ProvideAndroidHelperFactory(AppModule module,
      Provider<WASIApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AndroidHelper get() {
    return provideAndroidHelper(module, applicationProvider.get());
  }

  public static AppModule_ProvideAndroidHelperFactory create(AppModule module,
      Provider<WASIApp> applicationProvider) {
    return new AppModule_ProvideAndroidHelperFactory(module, applicationProvider);
  }

  public static AndroidHelper provideAndroidHelper(AppModule module, WASIApp application) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null; with
    // the module's cache, every call after the first returns the first helper.
    return Preconditions.checkNotNullFromProvides(module.provideAndroidHelper(application));
  }
}
