/*
 * Sets a row holder's login manager and app from two providers. The holder's constructor calls it
 * through the app component. The static setters write the package-visible fields directly, so
 * those fields cannot be private.
 */
package de.tornero.wasiapp.adapters;

import dagger.MembersInjector;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

/**
 * Fills the login manager and the app of an item row.
 */
public final class ItemAdapter_Item_ViewHolder_MembersInjector implements MembersInjector<ItemAdapter.Item_ViewHolder> {
  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<WASIApp> mAppProvider;

  public ItemAdapter_Item_ViewHolder_MembersInjector(Provider<LoginManager> mLoginManagerProvider,
      Provider<WASIApp> mAppProvider) {
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mAppProvider = mAppProvider;
  }

  public static MembersInjector<ItemAdapter.Item_ViewHolder> create(Provider<LoginManager> mLoginManagerProvider,
      Provider<WASIApp> mAppProvider) {
    return new ItemAdapter_Item_ViewHolder_MembersInjector(mLoginManagerProvider, mAppProvider);
  }

  @Override
  public void injectMembers(ItemAdapter.Item_ViewHolder instance) {
    // Each call asks the providers again, so whether holders share one login manager depends on
    // how that provider is scoped.
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMApp(instance, mAppProvider.get());
  }

  public static void injectMLoginManager(ItemAdapter.Item_ViewHolder instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMApp(ItemAdapter.Item_ViewHolder instance, WASIApp mApp) {
    instance.mApp = mApp;
  }
}
