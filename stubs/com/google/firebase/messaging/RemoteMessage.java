// Stands in for com.google.firebase.messaging.RemoteMessage (Firebase, an outside service not
// served here): the data pairs of a push message, from the extras that deliver it.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> mData = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // All String extras are kept, whereas the real getData drops the SDK's google.* keys.
            if (value instanceof String) mData.put(key, (String) value);
        }
    }

    public Map<String, String> getData() {
        return mData;
    }
}
