/*
 * Supplies a ListView with the count, items and ids from a list of basket positions held by
 * reference, while subclasses build the row views. getItemId returns each position's own id, so
 * ids follow the data rather than the row index.
 */
package de.tornero.wasiapp.adapters;

import android.widget.BaseAdapter;

import de.tornero.wasiapp.pojos.Position;

import java.util.ArrayList;

/**
 * List adapter over basket positions; subclasses build the rows.
 */
public abstract class Positions_Adapter extends BaseAdapter {

    private ArrayList<Position> positions;

    public Positions_Adapter(ArrayList<Position> positions) {
        this.positions = positions;
    }

    @Override
    public int getCount() {
        return positions.size();
    }

    @Override
    public Position getItem(int position) {
        return positions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return positions.get(position).getId();
    }
}
