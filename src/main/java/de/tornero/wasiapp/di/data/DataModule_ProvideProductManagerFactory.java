/*
 * Dagger factory that gets the ProductManager from a DataModule instance. Both get() and the
 * static provideProductManager call the module's provider method and reject a null result.
 */
package de.tornero.wasiapp.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideProductManagerFactory implements Factory<ProductManager> {
  private final DataModule module;

  public DataModule_ProvideProductManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ProductManager get() {
    return provideProductManager(module);
  }

  public static DataModule_ProvideProductManagerFactory create(DataModule module) {
    return new DataModule_ProvideProductManagerFactory(module);
  }

  public static ProductManager provideProductManager(DataModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductManager());
  }
}
