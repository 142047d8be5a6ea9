/*
 * Applies fixed top, right, bottom and left offsets from the constructor to every RecyclerView
 * item. The item at layout position 0 is the exception: its top offset is zero, so the list starts
 * flush with its container.
 */
package de.tornero.wasiapp.extensions;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int topSpace, rightSpace, bottomSpace, leftSpace;

    public SpacesItemDecoration(int topSpace, int rightSpace, int bottomSpace, int leftSpace) {
        this.topSpace = topSpace;
        this.rightSpace = rightSpace;
        this.bottomSpace = bottomSpace;
        this.leftSpace = leftSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = topSpace;
        outRect.right = rightSpace;
        outRect.bottom = bottomSpace;
        outRect.left = leftSpace;


        // Top was already set to topSpace above, so only the first item actually changes here. For
        // example, with topSpace 8, position 0 gets top 0 and every other position gets 8.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = 0;
        } else {
            outRect.top = topSpace;
        }
    }
}
