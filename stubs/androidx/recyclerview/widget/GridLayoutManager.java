// Stands in for androidx.recyclerview.widget.GridLayoutManager (recyclerview library, not served
// here): a LinearLayoutManager that puts spanCount items side by side in each line.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        if (spanCount == mSpanCount) return;
        mSpanCount = spanCount;
        requestLayout();
    }

    /**
     * Each item takes one cell here; the library lets a SpanSizeLookup give an item several spans.
     */
    @Override
    int getSpans() {
        return mSpanCount;
    }
}
