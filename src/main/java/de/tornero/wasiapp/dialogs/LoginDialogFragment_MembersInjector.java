/*
 * Fills the three injectable fields of a LoginDialogFragment with objects from Dagger providers.
 * The constructor, or the static create shortcut, keeps one provider per dependency. Each
 * injectMembers call then takes a fresh get() from every provider and passes it to the matching
 * static setter. The setters write the fragment's package-visible fields directly, so one field
 * can also be set on its own without the other providers.
 */
package de.tornero.wasiapp.dialogs;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class LoginDialogFragment_MembersInjector implements MembersInjector<LoginDialogFragment> {
  /**
   * Providers are kept instead of instances, so what each injection receives depends on the
   * provider's binding, shared or new per call.
   */
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<AndroidHelper> mAndroidHelperProvider;

  private final Provider<RestManager> mRestManagerProvider;

  public LoginDialogFragment_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider, Provider<RestManager> mRestManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mAndroidHelperProvider = mAndroidHelperProvider;
    this.mRestManagerProvider = mRestManagerProvider;
  }

  public static MembersInjector<LoginDialogFragment> create(
      Provider<LoginManager> mLoginManagerProvider, Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<RestManager> mRestManagerProvider) {
    return new LoginDialogFragment_MembersInjector(mLoginManagerProvider, mAndroidHelperProvider, mRestManagerProvider);
  }

  @Override
  public void injectMembers(LoginDialogFragment instance) {
    // Order is login manager, Android helper, REST manager; the setters are independent, so the
    // order only affects when each provider is asked.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMAndroidHelper(instance, mAndroidHelperProvider.get());
    injectMRestManager(instance, mRestManagerProvider.get());
  }

  public static void injectMLoginManager(LoginDialogFragment instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMAndroidHelper(LoginDialogFragment instance, AndroidHelper mAndroidHelper) {
    instance.mAndroidHelper = mAndroidHelper;
  }

  public static void injectMRestManager(LoginDialogFragment instance, RestManager mRestManager) {
    instance.mRestManager = mRestManager;
  }
}
