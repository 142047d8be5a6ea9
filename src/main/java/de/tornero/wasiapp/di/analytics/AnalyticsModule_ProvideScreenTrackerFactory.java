/*
 * Wraps AnalyticsModule.provideScreenTracker as a Factory<Tracker>. On each get(), it takes a
 * WASIApp from its provider and calls the module method on the held module instance. Any caching
 * of the tracker happens in the module's own null check.
 */
package de.tornero.wasiapp.di.analytics;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tornero.wasiapp.WASIApp;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideScreenTrackerFactory implements Factory<Tracker> {
  private final AnalyticsModule module;

  private final Provider<WASIApp> appProvider;

  public AnalyticsModule_ProvideScreenTrackerFactory(AnalyticsModule module,
      Provider<WASIApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Tracker get() {
    return provideScreenTracker(module, appProvider.get());
  }

  public static AnalyticsModule_ProvideScreenTrackerFactory create(AnalyticsModule module,
      Provider<WASIApp> appProvider) {
    return new AnalyticsModule_ProvideScreenTrackerFactory(module, appProvider);
  }

  public static Tracker provideScreenTracker(AnalyticsModule instance, WASIApp app) {
    // A null tracker from the module throws a NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenTracker(app));
  }
}
