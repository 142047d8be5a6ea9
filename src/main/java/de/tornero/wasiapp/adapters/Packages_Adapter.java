/*
 * BaseAdapter that shows WASI_Package entries in the package layout and keeps each row's
 * Package_Holder in the view tag for reuse. Item ids are the hash of the package's tracking id, so
 * packages with equal tracking ids share an id.
 */
package de.tornero.wasiapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.holder.Package_Holder;
import de.tornero.wasiapp.pojos.WASI_Package;

import java.util.ArrayList;

public class Packages_Adapter extends BaseAdapter {

    /**
     * The default empty list is replaced by whatever the constructor receives.
     */
    protected ArrayList<WASI_Package> packages = new ArrayList<WASI_Package>();

    public Packages_Adapter(ArrayList<WASI_Package> packages) {
        this.packages = packages;
    }

    @Override
    public int getCount() {
        return packages.size();
    }

    @Override
    public WASI_Package getItem(int i) {
        return packages.get(i);
    }

    @Override
    public long getItemId(int i) {
        return packages.get(i).getTrackingId().hashCode();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        WASI_Package pckg = getItem(i);
        Package_Holder holder;
        // A new row is inflated and tagged with its holder only when no view is recycled, so any
        // recycled view must already carry a Package_Holder tag.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_package, viewGroup, false);
            holder = new Package_Holder(view);
            view.setTag(holder);
        } else {
            holder = (Package_Holder) view.getTag();
        }
        holder.updateView(pckg);
        return view;
    }
}
