/*
 * Dagger members injector that fills InitLoader's four manager fields from providers. The
 * constructor and create only store the providers. injectMembers asks each provider for an
 * instance at call time and passes it to the matching static setter, which assigns the field.
 * Whether a provider returns a shared or a new instance depends on how its type is bound, not on
 * this class.
 */
package de.tornero.wasiapp.di.net.rest;

import dagger.MembersInjector;

import de.tornero.wasiapp.di.app.PublicManager;
import de.tornero.wasiapp.di.data.ProductManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Provider;

public final class InitLoader_MembersInjector implements MembersInjector<InitLoader> {
  private final Provider<RestManager> mRestManagerProvider;
  private final Provider<LoginManager> mLoginManagerProvider;
  private final Provider<ProductManager> mProductManagerProvider;
  private final Provider<PublicManager> mPublicManagerProvider;

  public InitLoader_MembersInjector(
      Provider<RestManager> mRestManagerProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<PublicManager> mPublicManagerProvider) {
    this.mRestManagerProvider = mRestManagerProvider;
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mProductManagerProvider = mProductManagerProvider;
    this.mPublicManagerProvider = mPublicManagerProvider;
  }

  public static MembersInjector<InitLoader> create(
      Provider<RestManager> mRestManagerProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<PublicManager> mPublicManagerProvider) {
    return new InitLoader_MembersInjector(
        mRestManagerProvider,
        mLoginManagerProvider,
        mProductManagerProvider,
        mPublicManagerProvider);
  }

  @Override
  public void injectMembers(InitLoader instance) {
    // The fields are set in this order: REST, login, product, public. No setter reads another
    // field, so the order has no effect on the result.
    injectMRestManager(instance, mRestManagerProvider.get());
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMProductManager(instance, mProductManagerProvider.get());
    injectMPublicManager(instance, mPublicManagerProvider.get());
  }

  /**
   * Each static setter writes exactly one field and does no null check, so a null argument leaves
   * that field null.
   */
  public static void injectMRestManager(
      InitLoader instance, RestManager mRestManager) {
    instance.mRestManager = mRestManager;
  }

  public static void injectMLoginManager(
      InitLoader instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMProductManager(
      InitLoader instance, ProductManager mProductManager) {
    instance.mProductManager = mProductManager;
  }

  public static void injectMPublicManager(
      InitLoader instance, PublicManager mPublicManager) {
    instance.mPublicManager = mPublicManager;
  }
}
