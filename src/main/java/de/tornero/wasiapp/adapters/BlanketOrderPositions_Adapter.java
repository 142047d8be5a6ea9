/*
 * Backs a ListView with a list of blanket order positions, inflating one row layout per position
 * and reusing recycled rows through a holder stored in the view's tag.
 */
package de.tornero.wasiapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.holder.BlanketOrderPosition_Holder;
import de.tornero.wasiapp.pojos.BlanketOrderPosition;

import java.util.ArrayList;

public class BlanketOrderPositions_Adapter  extends BaseAdapter {

    /**
     * Kept by reference, not copied, so the caller's later edits to the list change what the
     * adapter reports.
     */
    private ArrayList<BlanketOrderPosition> blanketOrderPositions;

    public BlanketOrderPositions_Adapter(ArrayList<BlanketOrderPosition> blanketOrderPositions) {

        this.blanketOrderPositions = blanketOrderPositions;
    }

    @Override
    public int getCount() {
        return blanketOrderPositions.size();
    }

    @Override
    public BlanketOrderPosition getItem(int i) {
        return blanketOrderPositions.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Each row's id is its position's id, so the ListView can tell rows apart by position id.
        return blanketOrderPositions.get(i).getPositionId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        BlanketOrderPosition blanketOrderPosition = getItem(i);
        BlanketOrderPosition_Holder blanketOrderPosition_holder;
        // A null view means there is no row to recycle, so one is inflated and its holder saved in
        // the tag. Otherwise the saved holder is reused and the view lookups are skipped.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_blanketorder, viewGroup, false);
            blanketOrderPosition_holder = new BlanketOrderPosition_Holder(view);
            view.setTag(blanketOrderPosition_holder);
        } else
            blanketOrderPosition_holder = (BlanketOrderPosition_Holder) view.getTag();

        // Runs for new and recycled rows alike, so a reused row never shows the previous
        // position's data.
        blanketOrderPosition_holder.updateView(view, blanketOrderPosition);
        return view;
    }
}
