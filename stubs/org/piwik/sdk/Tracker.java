// Stands in for org.piwik.sdk.Tracker (Piwik SDK, not served here): keeps the screen views it is
// given; nothing leaves the device.
package org.piwik.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tracker {
    private final List<String> mHits = new ArrayList<>();

    public synchronized Tracker trackScreenView(String path, String title) {
        mHits.add(path + (title == null ? "" : " (" + title + ")"));
        return this;
    }

    public synchronized List<String> getHits() {
        return Collections.unmodifiableList(new ArrayList<>(mHits));
    }
}
