/*
 * Autocomplete list adapter over a fixed string array. getView hands each row to ArrayAdapter,
 * which places the string in the view given by textViewResourceId inside the resource layout.
 */
package de.tornero.wasiapp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public class SearchAutocomplete_Adapter extends ArrayAdapter<String> {


    public SearchAutocomplete_Adapter(Context context, int resource, int textViewResourceId, String[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Same view as the base class returns; no extra changes are made here.
        View view = super.getView(position, convertView, parent);

        return view;
    }
}
