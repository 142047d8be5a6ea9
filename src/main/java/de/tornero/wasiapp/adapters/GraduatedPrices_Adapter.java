/*
 * Lists graduated prices with the row layout the caller chooses. Each row's GraduatedPrice_Holder
 * is created once when the view is inflated and then kept in the view's tag. The holder's
 * RefreshView fills the row from the price at that position.
 */
package de.tornero.wasiapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import de.tornero.wasiapp.holder.GraduatedPrice_Holder;
import de.tornero.wasiapp.pojos.GraduatedPrice;

import java.util.ArrayList;

public class GraduatedPrices_Adapter extends BaseAdapter{

    private ArrayList<GraduatedPrice> graduatedPrices = new ArrayList<>();
    private Context context = null;
    private int layoutResId = -1;


    /**
     * The given list replaces the empty default, so the adapter reads the caller's list directly.
     */
    public GraduatedPrices_Adapter(Context context, int layoutResId, ArrayList<GraduatedPrice> graduatedPrices) {

        this.context = context;
        this.layoutResId = layoutResId;
        this.graduatedPrices = graduatedPrices;
    }

    @Override
    public int getCount() { return graduatedPrices.size(); }

    @Override
    public GraduatedPrice getItem(int position) {
        return graduatedPrices.get(position);
    }

    /**
     * Every position reports id 0.
     */
    @Override
    public long getItemId(int i) { return 0; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GraduatedPrice graduatedPrice = getItem(position);

        View v = convertView;
        GraduatedPrice_Holder holder = null;

        // The inflater comes from the parent's Context, and the holder is tagged at once so later
        // recycled views can be cast back in the else branch.
        if (v == null) {

            LayoutInflater vi;
            vi = LayoutInflater.from(parent.getContext());
            v = vi.inflate(layoutResId, parent, false);

            holder = new GraduatedPrice_Holder(v);
            v.setTag(holder);
        }
        else
            holder = (GraduatedPrice_Holder)v.getTag();

        // Refresh runs on both new and recycled rows, so a recycled row always shows the current
        // position's price.
        holder.RefreshView(graduatedPrice);

        return v;
    }
}
