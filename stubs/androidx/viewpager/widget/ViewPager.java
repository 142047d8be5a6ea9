// Stand-in for androidx.viewpager.widget.ViewPager: shows its adapter's current page (the pages
// beside it are kept ready off screen), pages by fling or setCurrentItem, and lays out a
// PagerTitleStrip child as decor at its top or bottom.
package androidx.viewpager.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages jump into place with no scroll animation and cannot be dragged; only a horizontal fling
 * moves one page, and only PagerTitleStrip children are laid out as decor, where the library takes
 * any view annotated as a decor view.
 */
public class ViewPager extends ViewGroup {

    public interface OnPageChangeListener {
        /**
         * Never called by this stub; the library reports scroll progress here as pages slide.
         */
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        /**
         * Never called by this stub; the library reports idle, dragging and settling states here.
         */
        void onPageScrollStateChanged(int state);
    }

    private static final class ItemInfo {
        Object object;
        int position;
    }

    private PagerAdapter mAdapter;
    private int mCurItem;
    private final List<ItemInfo> mItems = new ArrayList<>();
    private final List<OnPageChangeListener> mPageChangeListeners = new ArrayList<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };
    private final GestureDetector mGestureDetector;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY))
                    return false;
                setCurrentItem(mCurItem + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
            mAdapter.startUpdate(this);
            for (ItemInfo item : mItems)
                mAdapter.destroyItem(this, item.position, item.object);
            mAdapter.finishUpdate(this);
            mItems.clear();
        }
        mAdapter = adapter;
        mCurItem = 0;
        if (adapter != null)
            adapter.registerDataSetObserver(mObserver);
        updateTitles();
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the page simply jumps, while the library animates the change
     * when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() == 0)
            return;
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        if (item == mCurItem)
            return;
        mCurItem = item;
        if (isLaidOut())
            populate();
        requestLayout();
        for (OnPageChangeListener listener : new ArrayList<>(mPageChangeListeners))
            listener.onPageSelected(item);
        updateTitles();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListeners.remove(listener);
    }

    private void dataSetChanged() {
        mAdapter.startUpdate(this);
        for (int i = mItems.size() - 1; i >= 0; i--) {
            ItemInfo item = mItems.get(i);
            int newPos = mAdapter.getItemPosition(item.object);
            if (newPos == PagerAdapter.POSITION_NONE) {
                mItems.remove(i);
                mAdapter.destroyItem(this, item.position, item.object);
            } else if (newPos != PagerAdapter.POSITION_UNCHANGED) {
                item.position = newPos;
            }
        }
        mAdapter.finishUpdate(this);
        mCurItem = Math.max(0, Math.min(mCurItem, mAdapter.getCount() - 1));
        if (isLaidOut())
            populate();
        updateTitles();
        requestLayout();
    }

    /** Keeps the current page and its neighbours instantiated, destroying the others. */
    private void populate() {
        if (mAdapter == null)
            return;
        int count = mAdapter.getCount();
        mAdapter.startUpdate(this);
        ItemInfo current = null;
        for (int i = mItems.size() - 1; i >= 0; i--) {
            ItemInfo item = mItems.get(i);
            if (Math.abs(item.position - mCurItem) > 1 || item.position >= count) {
                mItems.remove(i);
                mAdapter.destroyItem(this, item.position, item.object);
            }
        }
        // Always one page on each side: there is no setOffscreenPageLimit to raise it as in the
        // library.
        for (int pos = Math.max(0, mCurItem - 1); pos <= Math.min(count - 1, mCurItem + 1); pos++) {
            ItemInfo item = infoForPosition(pos);
            if (item == null) {
                item = new ItemInfo();
                item.position = pos;
                item.object = mAdapter.instantiateItem(this, pos);
                mItems.add(item);
            }
            if (pos == mCurItem)
                current = item;
        }
        mAdapter.setPrimaryItem(this, mCurItem, current != null ? current.object : null);
        mAdapter.finishUpdate(this);
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo item : mItems)
            if (item.position == position)
                return item;
        return null;
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo item : mItems)
            if (mAdapter.isViewFromObject(child, item.object))
                return item;
        return null;
    }

    private void updateTitles() {
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof PagerTitleStrip)
                ((PagerTitleStrip) getChildAt(i)).update(mAdapter, mCurItem);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int pageHeight = height - getPaddingTop() - getPaddingBottom();
        int pageWidth = width - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PagerTitleStrip && child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY),
                        getChildMeasureSpec(MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.AT_MOST), 0, child.getLayoutParams().height));
                pageHeight -= child.getMeasuredHeight();
            }
        }
        populate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof PagerTitleStrip))
                child.measure(MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, pageHeight), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        int left = getPaddingLeft();
        int width = r - l - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PagerTitleStrip && child.getVisibility() != GONE) {
                int h = child.getMeasuredHeight();
                if ((((LayoutParams) child.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                    child.layout(left, bottom - h, left + width, bottom);
                    bottom -= h;
                } else {
                    child.layout(left, top, left + width, top + h);
                    top += h;
                }
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo item = child instanceof PagerTitleStrip || mAdapter == null ? null : infoForChild(child);
            if (item != null) {
                int offset = (item.position - mCurItem) * width;
                child.layout(left + offset, top, left + offset + width, bottom);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A child keeps the gesture until it ends in a fling, which is taken at ACTION_UP; the
        // library intercepts as soon as a horizontal drag passes the touch slop.
        return mGestureDetector.onTouchEvent(ev) && ev.getActionMasked() != MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mGestureDetector.onTouchEvent(ev);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /** Layout params of a ViewPager child; gravity places a decor view at the top or bottom. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int gravity = Gravity.TOP;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_gravity});
            gravity = a.getInt(0, Gravity.TOP);
            a.recycle();
        }
    }
}
