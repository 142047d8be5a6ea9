/*
 * Adds extra horizontal padding at the two ends of a list. The first adapter item gets size added
 * to its left offset and the last item gets it added to its right offset; all others keep the
 * default offsets.
 */
package de.tornero.wasiapp.extensions;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalRecyclerViewPaddingSidesItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;

    public VerticalRecyclerViewPaddingSidesItemDecoration(int size) {
        this.size = size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The first-item check wins, so a list with one item gets left padding only. For example,
        // with 3 items, position 0 gets left padding, position 2 gets right padding and position 1
        // gets none.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left += size;
        } else if (state.getItemCount() > 0 && parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.right += size;
        }
    }
}
