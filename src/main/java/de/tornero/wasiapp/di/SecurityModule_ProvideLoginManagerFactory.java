/*
 * Dagger factory for LoginManager that needs only the SecurityModule and forwards each get() to
 * provideLoginManager, which caches one manager per module.
 */
package de.tornero.wasiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tornero.wasiapp.di.security.LoginManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityModule_ProvideLoginManagerFactory implements Factory<LoginManager> {
  private final SecurityModule module;

  public SecurityModule_ProvideLoginManagerFactory(SecurityModule module) {
    this.module = module;
  }

  @Override
  public LoginManager get() {
    return provideLoginManager(module);
  }

  public static SecurityModule_ProvideLoginManagerFactory create(SecurityModule module) {
    return new SecurityModule_ProvideLoginManagerFactory(module);
  }

  public static LoginManager provideLoginManager(SecurityModule module) {
    // A null result is rejected with a NullPointerException instead of reaching an injection
    // target.
    return Preconditions.checkNotNullFromProvides(module.provideLoginManager());
  }
}
