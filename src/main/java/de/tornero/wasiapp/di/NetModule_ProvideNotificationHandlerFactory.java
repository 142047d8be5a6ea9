/*
 * Dagger factory for NotificationHandler that resolves the WASIApp from its provider on each get()
 * and delegates to NetModule.provideNotificationHandler.
 */
package de.tornero.wasiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.net.fcm.NotificationHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvideNotificationHandlerFactory implements Factory<NotificationHandler> {
  private final NetModule module;

  private final Provider<WASIApp> appProvider;

  public NetModule_ProvideNotificationHandlerFactory(NetModule module,
      Provider<WASIApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NotificationHandler get() {
    // Repeated calls do not re-register with EventBus: the module registers the handler only when
    // it first creates it, then returns the cached one.
    return provideNotificationHandler(module, appProvider.get());
  }

  public static NetModule_ProvideNotificationHandlerFactory create(NetModule module,
      Provider<WASIApp> appProvider) {
    return new NetModule_ProvideNotificationHandlerFactory(module, appProvider);
  }

  public static NotificationHandler provideNotificationHandler(NetModule module, WASIApp app) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationHandler(app));
  }
}
