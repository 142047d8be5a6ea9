// Stand-in for androidx.preference.PreferenceFragmentCompat: inflates a preference xml (res/xml)
// into a PreferenceScreen and shows it as a list of rows; a tap on a switch row toggles it.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class PreferenceFragmentCompat extends Fragment {
    // sorted by attribute id, as obtainStyledAttributes needs
    private static final int[] ATTRS = {android.R.attr.title, android.R.attr.key, android.R.attr.summary,
            android.R.attr.defaultValue};

    private PreferenceScreen mPreferenceScreen;
    private ListView mList;
    private final RowAdapter mAdapter = new RowAdapter();

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootKey is always null here; the library passes the fragment's ARG_PREFERENCE_ROOT
        // argument when one is set.
        onCreatePreferences(savedInstanceState, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = new ListView(getContext());
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.getItem(position).performClick();
            }
        });
        return mList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mList = null;
    }

    /**
     * This stub lists rows in a ListView; the library's getListView returns a RecyclerView.
     */
    public final ListView getListView() {
        return mList;
    }

    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceScreen;
    }

    public Preference findPreference(CharSequence key) {
        return mPreferenceScreen == null ? null : mPreferenceScreen.findPreference(key);
    }

    public void addPreferencesFromResource(int preferencesResId) {
        Context context = getContext();
        PreferenceScreen screen = null;
        List<PreferenceGroup> parents = new ArrayList<>();
        try (XmlResourceParser parser = context.getResources().getXml(preferencesResId)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.END_TAG) {
                    parents.remove(parents.size() - 1);
                    continue;
                }
                if (type != XmlPullParser.START_TAG)
                    continue;
                String name = parser.getName().substring(parser.getName().lastIndexOf('.') + 1);
                Preference preference;
                // Only these tag names are told apart: a nested PreferenceScreen shows inline as a
                // category rather than opening its own screen as in the library, and any other
                // class, custom ones included, becomes a plain Preference instead of being
                // instantiated.
                if (name.equals("PreferenceScreen"))
                    preference = screen == null ? (screen = new PreferenceScreen(context)) : new PreferenceCategory(context);
                else if (name.equals("PreferenceCategory"))
                    preference = new PreferenceCategory(context);
                else if (name.startsWith("Switch") || name.equals("CheckBoxPreference"))
                    preference = new SwitchPreferenceCompat(context);
                else
                    preference = new Preference(context);
                TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
                preference.mTitle = a.getText(0);
                preference.mKey = a.getString(1);
                preference.mSummary = a.getText(2);
                preference.onSetInitialValue(a.getString(3));
                a.recycle();
                if (!parents.isEmpty())
                    parents.get(parents.size() - 1).addPreference(preference);
                parents.add(preference instanceof PreferenceGroup ? (PreferenceGroup) preference : null);
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Can't inflate preferences " + preferencesResId, e);
        }
        // Each call replaces the screen; the library inflates into the current screen, so a second
        // resource adds to the first.
        mPreferenceScreen = screen;
        screen.mOnChange = new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        };
        mAdapter.notifyDataSetChanged();
    }

    /** The screen's preferences in order, a category followed by its members. */
    private final class RowAdapter extends BaseAdapter {
        private final List<Preference> mRows = new ArrayList<>();

        @Override
        public void notifyDataSetChanged() {
            mRows.clear();
            if (mPreferenceScreen != null)
                collect(mPreferenceScreen);
            super.notifyDataSetChanged();
        }

        private void collect(PreferenceGroup group) {
            for (Preference preference : group.mPreferences) {
                mRows.add(preference);
                if (preference instanceof PreferenceGroup)
                    collect((PreferenceGroup) preference);
            }
        }

        @Override
        public int getCount() {
            return mRows.size();
        }

        @Override
        public Preference getItem(int position) {
            return mRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            return !(mRows.get(position) instanceof PreferenceGroup);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Preference preference = mRows.get(position);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    context.getResources().getDisplayMetrics());
            TextView title = new TextView(context);
            title.setText(preference.getTitle());
            if (preference instanceof PreferenceGroup) {
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setPadding(padding, padding, padding, padding / 4);
                return title;
            }
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.addView(title);
            if (preference.getSummary() != null) {
                TextView summary = new TextView(context);
                summary.setText(preference.getSummary());
                texts.addView(summary);
            }
            LinearLayout row = new LinearLayout(context);
            row.setPadding(padding, padding, padding, padding);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (preference instanceof SwitchPreferenceCompat) {
                Switch toggle = new Switch(context);
                toggle.setChecked(((SwitchPreferenceCompat) preference).isChecked());
                toggle.setClickable(false);
                toggle.setFocusable(false);
                row.addView(toggle);
            }
            return row;
        }
    }
}
