/*
 * Supplies a Tracker by handing the application object to AnalyticsModule.providePiwikTracker and
 * refusing a null result. get reads the app from its provider on every call. The static proxy
 * method does the same for a caller that already holds the module and the app.
 */
package de.tornero.wasiapp.di.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tornero.wasiapp.WASIApp;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AnalyticsModule_ProvidePiwikTrackerFactory implements Factory<Tracker> {
  private final AnalyticsModule module;

  private final Provider<WASIApp> appProvider;

  public AnalyticsModule_ProvidePiwikTrackerFactory(
      AnalyticsModule module, Provider<WASIApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Each call asks appProvider for the app and the module for a tracker; a null tracker becomes a
   * NullPointerException with this message instead of being returned.
   */
  @Override
  public Tracker get() {
    return Preconditions.checkNotNull(
        module.providePiwikTracker(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidePiwikTrackerFactory create(
      AnalyticsModule module, Provider<WASIApp> appProvider) {
    return new AnalyticsModule_ProvidePiwikTrackerFactory(module, appProvider);
  }

  /**
   * Same null check as get, but the module and app are passed in directly, so no provider is
   * involved.
   */
  public static Tracker proxyProvidePiwikTracker(AnalyticsModule instance, WASIApp app) {
    return Preconditions.checkNotNull(
        instance.providePiwikTracker(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
