/*
 * A recycler view that a caller sets up through init after construction. init gives it a fixed
 * size, turns off nested scrolling and applies a non-reversed linear layout in the given
 * orientation.
 */
package de.tornero.wasiapp.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.extensions.VerticalRecyclerViewPaddingSidesItemDecoration;

public class FixedRecyclerView extends RecyclerView {
    public FixedRecyclerView(Context context) {
        super(context);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void init(int orientation) {
        this.setHasFixedSize(true);
        this.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), orientation, false);
        this.setLayoutManager(layoutManager);
        // Only the horizontal case adds side padding, taken from the defaultPadding dimension and
        // cut to whole pixels.
        if(orientation==LinearLayoutManager.HORIZONTAL)
            addItemDecoration(new VerticalRecyclerViewPaddingSidesItemDecoration((int) getResources().getDimension(R.dimen.defaultPadding)));
    }

}
