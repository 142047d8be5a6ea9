/*
 * Fills GraduatedPrice_Holder's single @Inject field. injectMembers takes a login manager from its
 * provider and assigns it through the static setter, which writes the package-private field
 * directly.
 */
package de.tornero.wasiapp.holder;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class GraduatedPrice_Holder_MembersInjector implements MembersInjector<GraduatedPrice_Holder> {
  private final Provider<LoginManager> mLoginManagerProvider;

  public GraduatedPrice_Holder_MembersInjector(Provider<LoginManager> mLoginManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  /**
   * Static factory that the component uses to build this injector around its one provider.
   */
  public static MembersInjector<GraduatedPrice_Holder> create(
      Provider<LoginManager> mLoginManagerProvider) {
    return new GraduatedPrice_Holder_MembersInjector(mLoginManagerProvider);
  }

  @Override
  public void injectMembers(GraduatedPrice_Holder instance) {
    injectMLoginManager(instance, mLoginManagerProvider.get());
  }

  public static void injectMLoginManager(GraduatedPrice_Holder instance,
      LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }
}
