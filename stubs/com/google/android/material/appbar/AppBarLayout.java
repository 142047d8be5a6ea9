// Stands in for com.google.android.material.appbar.AppBarLayout (material components, not served
// here): a raised vertical LinearLayout for the toolbar and tabs; CoordinatorLayout places the
// scrolling content below it.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        this(context, null);
    }

    /**
     * layout_scrollFlags are ignored, so the bar never collapses on scroll.
     */
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
