/*
 * Supplies the network-side singletons: a Picasso image loader built from the application context,
 * and ImageLoader, RestManager and NotificationHandler instances. Each provider creates its object
 * on the first call and caches it in a field, so one module instance always returns the same
 * object.
 */
package de.tornero.wasiapp.di;

import com.squareup.picasso.Picasso;

import dagger.Provides;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.net.fcm.NotificationHandler;
import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.net.rest.RestManager;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Module für das Netzwerk mit Rest und der Anzeige der Bilder, das Verwalten der Pushs
 */
@dagger.Module
public class NetModule {

    private Picasso mPicasso;
    private ImageLoader mImageLoader;
    private RestManager mRestManager;
    private NotificationHandler mNotificationHandler;

    @Singleton
    @Provides
    Picasso providePicasso(WASIApp pApplication) {
        if (mPicasso == null) {
            Picasso.Builder builder = new Picasso.Builder(pApplication);

            mPicasso = builder.build();
            // Logging is switched off once, right after build, so the cached instance keeps that
            // setting for every later caller.
            mPicasso.setLoggingEnabled(false);
        }
        return mPicasso;
    }

    @Singleton
    @Provides
    ImageLoader provideImageLoader(WASIApp pApplication) {
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader();
        }
        return mImageLoader;
    }

    @Singleton
    @Provides
    RestManager provideRestManager(WASIApp pApplication) {
        if (mRestManager == null) {
            mRestManager = new RestManager();
        }
        return mRestManager;
    }

    @Singleton
    @Provides
    NotificationHandler provideNotificationHandler(WASIApp pApplication) {
        if (mNotificationHandler == null) {
            mNotificationHandler = new NotificationHandler();
            // Registration with the default EventBus happens only inside the null check, so the
            // handler is registered exactly once; registering the same subscriber again would make
            // EventBus throw.
            EventBus.getDefault().register(mNotificationHandler);
        }
        return mNotificationHandler;
    }
}
