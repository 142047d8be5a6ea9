/*
 * Fills the three injectable fields of a PasswordEdit_Dialog from Dagger providers. The
 * constructor, or the static create shortcut, keeps one provider per dependency. injectMembers
 * asks every provider for an object on each call and hands it to the matching static setter. The
 * setters assign the dialog's package-visible fields directly and can also set one field alone.
 */
package de.tornero.wasiapp.dialogs;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class PasswordEdit_Dialog_MembersInjector implements MembersInjector<PasswordEdit_Dialog> {
  /**
   * Providers are stored rather than objects, so each injection receives whatever the binding
   * supplies at that moment, shared or new.
   */
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<AndroidHelper> mAndroidHelperProvider;

  private final Provider<RestManager> mRestManagerProvider;

  public PasswordEdit_Dialog_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider, Provider<RestManager> mRestManagerProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mAndroidHelperProvider = mAndroidHelperProvider;
    this.mRestManagerProvider = mRestManagerProvider;
  }

  public static MembersInjector<PasswordEdit_Dialog> create(
      Provider<LoginManager> mLoginManagerProvider, Provider<AndroidHelper> mAndroidHelperProvider,
      Provider<RestManager> mRestManagerProvider) {
    return new PasswordEdit_Dialog_MembersInjector(mLoginManagerProvider, mAndroidHelperProvider, mRestManagerProvider);
  }

  @Override
  public void injectMembers(PasswordEdit_Dialog instance) {
    // Order is login manager, Android helper, REST manager; each setter is independent of the
    // others.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMAndroidHelper(instance, mAndroidHelperProvider.get());
    injectMRestManager(instance, mRestManagerProvider.get());
  }

  public static void injectMLoginManager(PasswordEdit_Dialog instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMAndroidHelper(PasswordEdit_Dialog instance, AndroidHelper mAndroidHelper) {
    instance.mAndroidHelper = mAndroidHelper;
  }

  public static void injectMRestManager(PasswordEdit_Dialog instance, RestManager mRestManager) {
    instance.mRestManager = mRestManager;
  }
}
