/*
 * A grid view that measures itself tall enough to lay out every item, so an outer scrolling
 * container can scroll it as a whole.
 */
package de.tornero.wasiapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class ExpandedGridView extends GridView {

    public ExpandedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandedGridView(Context context) {
        super(context);
    }

    public ExpandedGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Measure with the largest possible height so all items are shown without inner scrolling
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the size inside the 30 bits a MeasureSpec reserves for size; the top two
        // bits hold the mode.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
