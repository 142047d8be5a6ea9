// Stand-in for androidx.preference.Preference: one row of a preference screen (title, summary, key).
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {
    final Context mContext;
    String mKey;
    CharSequence mTitle;
    CharSequence mSummary;
    PreferenceGroup mParent;

    public Preference(Context context) {
        mContext = context;
    }

    public String getKey() {
        return mKey;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public CharSequence getSummary() {
        return mSummary;
    }

    public void setSummary(CharSequence summary) {
        mSummary = summary;
        notifyChanged();
    }

    SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /** Sets the persisted value or, if none is stored, the xml's default; called after inflating. */
    void onSetInitialValue(String defaultValue) {
    }

    /**
     * A tap on a plain row does nothing here; the library calls its click listener and starts its
     * intent, if any.
     */
    void performClick() {
    }

    void notifyChanged() {
        Preference root = this;
        while (root.mParent != null)
            root = root.mParent;
        if (root instanceof PreferenceScreen && ((PreferenceScreen) root).mOnChange != null)
            ((PreferenceScreen) root).mOnChange.run();
    }
}
