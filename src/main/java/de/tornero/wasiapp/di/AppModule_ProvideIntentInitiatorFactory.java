/*
 * Dagger factory for IntentInitiator that needs only the AppModule, since provideIntentInitiator
 * takes no arguments, and forwards each get() to it.
 */
package de.tornero.wasiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tornero.wasiapp.di.app.IntentInitiator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideIntentInitiatorFactory implements Factory<IntentInitiator> {
  private final AppModule module;

  public AppModule_ProvideIntentInitiatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IntentInitiator get() {
    return provideIntentInitiator(module);
  }

  public static AppModule_ProvideIntentInitiatorFactory create(AppModule module) {
    return new AppModule_ProvideIntentInitiatorFactory(module);
  }

  public static IntentInitiator provideIntentInitiator(AppModule module) {
    // A null from the module would be rejected here with a NullPointerException rather than handed
    // to an injection target.
    return Preconditions.checkNotNullFromProvides(module.provideIntentInitiator());
  }
}
