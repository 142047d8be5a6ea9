/*
 * Feeds an auto-complete dropdown with strings that match the typed text. The Filter's
 * performFiltering looks up matches for the constraint and packs them into FilterResults, then
 * publishResults swaps them into resultList and notifies the view. getCount, getItem and getView
 * all read that shared resultList, and getView draws each match into the text1 field of a two-line
 * row layout.
 */
package de.tornero.wasiapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import de.tornero.wasiapp.R;

import java.util.ArrayList;
import java.util.List;

public class String_AutoComplete_Adapter extends BaseAdapter implements Filterable {
    private static final int MAX_RESULTS = 10;
    private Context mContext;
    /**
     * Starts empty, so getCount is 0 until a filter pass publishes a non-empty result; the list is
     * replaced whole and never changed in place.
     */
    private List<String> resultList = new ArrayList<String>();

    public String_AutoComplete_Adapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public String getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are only stable until the next published result
        // replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // A recycled row already has the right layout, so only a new row is inflated; the text is
        // set in both cases.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing parent with attachToRoot false gives the row the parent's layout params
            // while leaving it to the list to attach the row.
            view = inflater.inflate(R.layout.simple_dropdown_item_2line, parent, false);
        }

        ((TextView) view.findViewById(R.id.text1)).setText(getItem(position));

        return view;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // With a null constraint, count stays 0 and values stays null, which
                // publishResults handles as no match.
                if (constraint != null) {
                    List<String> strings = findStrings(mContext, constraint.toString());

                    // Assign the data to the FilterResults
                    filterResults.values = strings;
                    filterResults.count = strings.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // An empty result keeps the old strings in resultList and only invalidates the
                // view, so getCount still reports the earlier size.
                if (results != null && results.count > 0) {
                    // This unchecked cast holds because performFiltering only ever stores a
                    // List<String> in values.
                    resultList = (List<String>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };

        return filter;
    }

    private List<String> findStrings(Context context, String query) {
        return null;
    }

}
