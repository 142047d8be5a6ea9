/*
 * Assigns the two injected fields of a Service_ViewHolder for Dagger. injectMembers takes one
 * value from each provider, LoginManager first and then AndroidHelper, and writes them through the
 * static inject methods. Those methods set the holder's fields directly, which is why the fields
 * there cannot be private. create is a static factory that does the same as the constructor.
 */
package de.tornero.wasiapp.holder;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class Service_ViewHolder_MembersInjector implements MembersInjector<Service_ViewHolder> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<AndroidHelper> mAndroidHelperProvider;

  public Service_ViewHolder_MembersInjector(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mAndroidHelperProvider = mAndroidHelperProvider;
  }

  public static MembersInjector<Service_ViewHolder> create(
      Provider<LoginManager> mLoginManagerProvider,
      Provider<AndroidHelper> mAndroidHelperProvider) {
    return new Service_ViewHolder_MembersInjector(mLoginManagerProvider, mAndroidHelperProvider);
  }

  @Override
  public void injectMembers(Service_ViewHolder instance) {
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMAndroidHelper(instance, mAndroidHelperProvider.get());
  }

  public static void injectMLoginManager(Service_ViewHolder instance,
      LoginManager mLoginManager) {
    // This is a direct field write, so it overwrites any earlier value, including the null
    // initializer.
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMAndroidHelper(Service_ViewHolder instance,
      AndroidHelper mAndroidHelper) {
    instance.mAndroidHelper = mAndroidHelper;
  }
}
