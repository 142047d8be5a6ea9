/*
 * Android Service that accepts no binding: onBind always throws UnsupportedOperationException.
 */
package de.tornero.wasiapp.di.net.fcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyService extends Service {

    public MyService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


}
