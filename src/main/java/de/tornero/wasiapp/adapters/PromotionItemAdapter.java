package de.tornero.wasiapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tornero.wasiapp.holder.CampainItemHolder;

/**
 * The view is inflated only when there is none to reuse; a reused view comes back unchanged.
 */
public class PromotionItemAdapter {
    protected View getView_Generic(int position, View view, ViewGroup parent, int layout) {

        CampainItemHolder holder;
        if (view == null) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(layout, parent, false);

        } else {

            // The tag is read and cast but never used; a wrong tag type still throws.
            holder = (CampainItemHolder)view.getTag();

        }

        return view;
    }
}
