// Stand-in for androidx.viewpager.widget.PagerTitleStrip: a strip inside a ViewPager showing the
// titles of the previous, current and next pages.
package androidx.viewpager.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Titles sit in three fixed equal-width columns and change only when the page is set; in the
 * library they slide with the scroll.
 */
public class PagerTitleStrip extends LinearLayout {
    private final TextView[] mTitles = new TextView[3];

    public PagerTitleStrip(Context context) {
        this(context, null);
    }

    public PagerTitleStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        ColorStateList textColor = a.getColorStateList(0);
        a.recycle();
        for (int i = 0; i < 3; i++) {
            mTitles[i] = new TextView(context);
            mTitles[i].setGravity(Gravity.CENTER);
            mTitles[i].setSingleLine();
            if (textColor != null)
                mTitles[i].setTextColor(textColor);
            if (i != 1)
                mTitles[i].setAlpha(0.6f);
            addView(mTitles[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    void update(PagerAdapter adapter, int current) {
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < 3; i++) {
            int position = current - 1 + i;
            mTitles[i].setText(position >= 0 && position < count ? adapter.getPageTitle(position) : null);
        }
    }
}
