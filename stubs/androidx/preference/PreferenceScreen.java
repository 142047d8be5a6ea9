// Stand-in for androidx.preference.PreferenceScreen: the root of the inflated preference xml.
package androidx.preference;

import android.content.Context;

public final class PreferenceScreen extends PreferenceGroup {
    Runnable mOnChange;

    PreferenceScreen(Context context) {
        super(context);
    }
}
