/*
 * Fills the two @Inject fields of a BasketFooter_ViewHolder from providers. injectMembers asks
 * each provider for one value per call and passes it to the matching static setter, which writes
 * the field directly. Direct writes work because those fields are package-private and this class
 * sits in the same package. create is a static factory that does the same as the constructor.
 */
package de.tornero.wasiapp.holder;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class BasketFooter_ViewHolder_MembersInjector implements MembersInjector<BasketFooter_ViewHolder> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<AndroidHelper> mAndroidHelperProvider;

  public BasketFooter_ViewHolder_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mAndroidHelperProvider = mAndroidHelperProvider;
  }

  public static MembersInjector<BasketFooter_ViewHolder> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider) {
    return new BasketFooter_ViewHolder_MembersInjector(mLoginManagerProvider, mAndroidHelperProvider);
  }

  @Override
  public void injectMembers(BasketFooter_ViewHolder instance) {
    // Each call asks both providers again; whether they return shared instances depends on how
    // they are bound.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMAndroidHelper(instance, mAndroidHelperProvider.get());
  }

  public static void injectMLoginManager(BasketFooter_ViewHolder instance,
      LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMAndroidHelper(BasketFooter_ViewHolder instance,
      AndroidHelper mAndroidHelper) {
    instance.mAndroidHelper = mAndroidHelper;
  }
}
