/*
 * Recomputes the column count on every layout pass from the list's current inner width. Rotation
 * or resizing therefore changes the number of columns without creating a new manager.
 */
package de.tornero.wasiapp.extensions;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid whose span count is the number of cards of at least minItemWidth pixels that fit in the
 * width of the list, at least one.
 */
public class DynamicGridLayoutManager extends GridLayoutManager {

    private final int minItemWidth;

    public DynamicGridLayoutManager(Context context, int minItemWidth) {
        super(context, 1);
        this.minItemWidth = minItemWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: a width of 1080 px with 24 px padding on each side leaves 1032 px; with
        // minItemWidth 300 that gives 3 spans. Before measuring, the width is 0, so the span count
        // keeps its previous value, which starts at 1.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width > 0 && minItemWidth > 0)
            setSpanCount(Math.max(1, width / minItemWidth));
        super.onLayoutChildren(recycler, state);
    }
}
