/*
 * Dagger module that supplies one shared ProductManager, creating it on the first request and
 * returning that same object on every later call.
 */
package de.tornero.wasiapp.di.data;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DataModule {

    private ProductManager mProductManager;

    @Provides
    @Singleton
    ProductManager provideProductManager() {
        if(mProductManager == null) {
            mProductManager = new ProductManager();
        }
        return mProductManager;
    }
}
