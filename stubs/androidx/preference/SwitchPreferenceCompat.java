// Stand-in for androidx.preference.SwitchPreferenceCompat: an on/off preference persisted under its
// key in the default SharedPreferences.
package androidx.preference;

import android.content.Context;

public class SwitchPreferenceCompat extends Preference {
    private boolean mChecked;

    public SwitchPreferenceCompat(Context context) {
        super(context);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        boolean changed = mChecked != checked;
        mChecked = checked;
        if (mKey != null && (changed || !getSharedPreferences().contains(mKey)))
            getSharedPreferences().edit().putBoolean(mKey, checked).apply();
        if (changed)
            notifyChanged();
    }

    @Override
    void onSetInitialValue(String defaultValue) {
        boolean fallback = Boolean.parseBoolean(defaultValue);
        mChecked = mKey == null ? fallback : getSharedPreferences().getBoolean(mKey, fallback);
    }

    @Override
    void performClick() {
        // No change listener can veto the toggle here, unlike the library's callChangeListener.
        setChecked(!mChecked);
    }
}
