// Stands in for androidx.recyclerview.widget.LinearLayoutManager (recyclerview library, not served
// here): measures and places every item of the RecyclerView in one row or column per span line.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int mOrientation;
    private final boolean mReverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        if (orientation != HORIZONTAL && orientation != VERTICAL)
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        mOrientation = orientation;
        mReverseLayout = reverseLayout;
    }

    public int getOrientation() {
        return mOrientation;
    }

    int getSpans() {
        return 1;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = mOrientation == VERTICAL;
        int spans = Math.max(1, getSpans());
        int crossSpec = vertical ? mWidthSpec : mHeightSpec;
        int mainSpec = vertical ? mHeightSpec : mWidthSpec;
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int crossPadding = crossStart + (vertical ? getPaddingRight() : getPaddingBottom());
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        boolean crossKnown = MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
        // The cross size is split by integer division, so a remainder stays empty at the far edge:
        // 1000 px over 3 spans gives 333 px cells and 1 px left, where the library spreads the
        // remainder over the cells.
        int cell = crossKnown ? Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding) / spans : 0;
        int cellSpec = crossKnown ? MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int n = rv.getChildCount();
        Rect[] insets = new Rect[n];
        int widest = 0;
        // Every item is measured and placed, on screen or not; the library lays out only the items
        // in view.
        for (int i = 0; i < n; i++) {
            View child = rv.getChildAt(i);
            insets[i] = new Rect();
            rv.getItemInsets(child, insets[i]);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int used = insets[i].left + insets[i].right + lp.leftMargin + lp.rightMargin;
            int usedV = insets[i].top + insets[i].bottom + lp.topMargin + lp.bottomMargin;
            int crossChild = ViewGroup.getChildMeasureSpec(cellSpec, vertical ? used : usedV, vertical ? lp.width : lp.height);
            int mainChild = mainMeasureSpec(mainSpec, mainPadding + (vertical ? usedV : used), vertical ? lp.height : lp.width);
            child.measure(vertical ? crossChild : mainChild, vertical ? mainChild : crossChild);
            widest = Math.max(widest, vertical ? child.getMeasuredWidth() + used : child.getMeasuredHeight() + usedV);
        }
        if (!crossKnown) cell = widest;

        int line = vertical ? getPaddingTop() : getPaddingLeft();
        int maxCross = 0;
        for (int first = 0; first < n; first += spans) {
            int depth = 0;
            for (int k = first; k < Math.min(n, first + spans); k++) {
                // Reverse layout only flips the item order, still stacking from the top or left;
                // the library stacks from the bottom or right.
                int i = mReverseLayout ? n - 1 - k : k;
                View child = rv.getChildAt(i);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                Rect in = insets[i];
                int cross = crossStart + (k - first) * cell;
                int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
                int x = (vertical ? cross : line) + in.left + lp.leftMargin;
                int y = (vertical ? line : cross) + in.top + lp.topMargin;
                child.layout(x, y, x + w, y + h);
                int right = x + w + lp.rightMargin + in.right, bottom = y + h + lp.bottomMargin + in.bottom;
                depth = Math.max(depth, vertical ? bottom - line : right - line);
                maxCross = Math.max(maxCross, vertical ? right - crossStart : bottom - crossStart);
            }
            line += depth;
        }
        if (vertical) {
            rv.mContentWidth = maxCross + crossPadding;
            rv.mContentHeight = line + getPaddingBottom();
        } else {
            rv.mContentWidth = line + getPaddingRight();
            rv.mContentHeight = maxCross + crossPadding;
        }
    }

    /** Along the scrolling axis an item gets its own size, or the list's for MATCH_PARENT when that is known. */
    private static int mainMeasureSpec(int parentSpec, int used, int size) {
        if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        int mode = MeasureSpec.getMode(parentSpec);
        if (size == ViewGroup.LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED)
            return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(parentSpec) - used), mode);
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }
}
