// Stand-in for androidx.preference.PreferenceGroup: a preference holding other preferences.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class PreferenceGroup extends Preference {
    final List<Preference> mPreferences = new ArrayList<>();

    PreferenceGroup(Context context) {
        super(context);
    }

    public int getPreferenceCount() {
        return mPreferences.size();
    }

    public Preference getPreference(int index) {
        return mPreferences.get(index);
    }

    void addPreference(Preference preference) {
        preference.mParent = this;
        mPreferences.add(preference);
    }

    public boolean removePreference(Preference preference) {
        if (!mPreferences.remove(preference))
            return false;
        notifyChanged();
        preference.mParent = null;
        return true;
    }

    Preference findPreference(CharSequence key) {
        // A null key matches the first item without a key, this group included; the library throws
        // IllegalArgumentException for a null key.
        if (TextUtils.equals(getKey(), key))
            return this;
        for (Preference preference : mPreferences) {
            Preference found = preference instanceof PreferenceGroup
                    ? ((PreferenceGroup) preference).findPreference(key)
                    : TextUtils.equals(preference.getKey(), key) ? preference : null;
            if (found != null)
                return found;
        }
        return null;
    }
}
