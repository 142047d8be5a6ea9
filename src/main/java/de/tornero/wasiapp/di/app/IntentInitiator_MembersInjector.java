/*
 * Fills the package-visible mAndroidHelper field of an IntentInitiator with an instance from its
 * provider on each injectMembers call. That call is reached through the app component's
 * inject(this) inside startEmailIntent.
 */
package de.tornero.wasiapp.di.app;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntentInitiator_MembersInjector implements MembersInjector<IntentInitiator> {
  private final Provider<AndroidHelper> mAndroidHelperProvider;

  public IntentInitiator_MembersInjector(Provider<AndroidHelper> mAndroidHelperProvider) {
    this.mAndroidHelperProvider = mAndroidHelperProvider;
  }

  public static MembersInjector<IntentInitiator> create(
      Provider<AndroidHelper> mAndroidHelperProvider) {
    return new IntentInitiator_MembersInjector(mAndroidHelperProvider);
  }

  @Override
  public void injectMembers(IntentInitiator instance) {
    injectMAndroidHelper(instance, mAndroidHelperProvider.get());
  }

  /**
   * The field is assigned directly from this package, so it cannot be private.
   */
  public static void injectMAndroidHelper(IntentInitiator instance, AndroidHelper mAndroidHelper) {
    instance.mAndroidHelper = mAndroidHelper;
  }
}
