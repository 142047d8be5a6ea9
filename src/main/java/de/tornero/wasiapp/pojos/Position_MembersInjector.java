/*
 * Dagger member injector that fills Position's transient AndroidHelper field after the object
 * exists. injectMembers takes a value from the provider on every call and hands it to the static
 * injectMAndroidHelper, which writes the package-private field directly.
 */
package de.tornero.wasiapp.pojos;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.AndroidHelper;

import javax.inject.Provider;

public final class Position_MembersInjector implements MembersInjector<Position> {
  private final Provider<AndroidHelper> mAndroidHelperProvider;

  public Position_MembersInjector(Provider<AndroidHelper> mAndroidHelperProvider) {
    this.mAndroidHelperProvider = mAndroidHelperProvider;
  }

  public static MembersInjector<Position> create(
      Provider<AndroidHelper> mAndroidHelperProvider) {
    return new Position_MembersInjector(mAndroidHelperProvider);
  }

  @Override
  public void injectMembers(Position instance) {
    injectMAndroidHelper(instance, mAndroidHelperProvider.get());
  }

  public static void injectMAndroidHelper(Position instance, AndroidHelper mAndroidHelper) {
    instance.mAndroidHelper = mAndroidHelper;
  }
}
