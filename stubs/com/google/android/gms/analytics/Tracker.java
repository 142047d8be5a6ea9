// Stands in for com.google.android.gms.analytics.Tracker (Play services analytics, not served
// here): keeps every hit it is sent, with its fields (tracking id, client id, screen); nothing
// leaves the device.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final Map<String, String> mFields = new HashMap<>();
    private final List<Map<String, String>> mHits = new ArrayList<>();

    Tracker(String trackingId) {
        mFields.put("&tid", trackingId);
    }

    /** No advertising id is collected on this device. */
    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    /** Hits are kept one by one; no sessions are counted. */
    public void setSessionTimeout(long sessionTimeout) {
    }

    public void setClientId(String clientId) {
        mFields.put("&cid", clientId);
    }

    public void setScreenName(String screenName) {
        mFields.put("&cd", screenName);
    }

    /**
     * Params override the tracker's fields that have the same key, and the hit is only stored in
     * memory, never dispatched as the library would.
     */
    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(mFields);
        hit.putAll(params);
        mHits.add(hit);
    }

    /** The hits sent so far, oldest first. */
    public synchronized List<Map<String, String>> getHits() {
        return Collections.unmodifiableList(new ArrayList<>(mHits));
    }
}
