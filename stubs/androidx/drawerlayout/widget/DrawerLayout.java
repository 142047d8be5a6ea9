// Stand-in for androidx.drawerlayout.widget.DrawerLayout: the first child without layout_gravity is
// the content, a child with layout_gravity start/end is a drawer that opens over it; a tap beside
// an open drawer closes it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, drawers here jump fully open or shut, with no animation, scrim, edge swipe
 * or partly open state, and measuring does not insist on exact specs.
 */
public class DrawerLayout extends ViewGroup {
    public static final int STATE_IDLE = 0;

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    private final List<DrawerListener> mListeners = new ArrayList<>();

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrawerListener(DrawerListener listener) {
        mListeners.add(listener);
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null)
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        setOpen(drawer, true);
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null)
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        setOpen(drawer, false);
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++)
            if (isDrawer(getChildAt(i)))
                setOpen(getChildAt(i), false);
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && ((LayoutParams) drawer.getLayoutParams()).open;
    }

    private void setOpen(View drawer, boolean open) {
        LayoutParams lp = (LayoutParams) drawer.getLayoutParams();
        if (lp.open == open)
            return;
        lp.open = open;
        drawer.bringToFront();
        requestLayout();
        // Each listener gets slide, opened or closed, and idle at once inside this call, whereas
        // the library reports them over its animation, passing through dragging or settling
        // states.
        for (DrawerListener listener : new ArrayList<>(mListeners)) {
            listener.onDrawerSlide(drawer, open ? 1f : 0f);
            if (open)
                listener.onDrawerOpened(drawer);
            else
                listener.onDrawerClosed(drawer);
            listener.onDrawerStateChanged(STATE_IDLE);
        }
    }

    private int absoluteGravity(View child) {
        return Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /**
     * A child with any other horizontal gravity counts as content here, and of two drawers on one
     * edge the first wins; the library throws for both cases when measuring.
     */
    private boolean isDrawer(View child) {
        int g = absoluteGravity(child);
        return g == Gravity.LEFT || g == Gravity.RIGHT;
    }

    private View findDrawer(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++)
            if (isDrawer(getChildAt(i)) && absoluteGravity(getChildAt(i)) == wanted)
                return getChildAt(i);
        return null;
    }

    private View openDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && ((LayoutParams) child.getLayoutParams()).open)
                return child;
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int hMargins = lp.leftMargin + lp.rightMargin;
            int vMargins = lp.topMargin + lp.bottomMargin;
            if (isDrawer(child)) {
                // The library keeps a minimum margin of 64 dp beside a drawer; there is none here,
                // so a match_parent drawer can cover the whole width.
                child.measure(getChildMeasureSpec(widthMeasureSpec, hMargins, lp.width),
                        MeasureSpec.makeMeasureSpec(height - vMargins, MeasureSpec.EXACTLY));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width - hMargins, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height - vMargins, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int top = lp.topMargin;
            int left;
            if (!isDrawer(child))
                left = lp.leftMargin;
            else if (absoluteGravity(child) == Gravity.LEFT)
                left = lp.open ? 0 : -w;
            else
                left = lp.open ? width - w : width;
            child.layout(left, top, left + w, top + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View drawer = openDrawer();
        return drawer != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && (ev.getX() < drawer.getLeft() || ev.getX() >= drawer.getRight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (openDrawer() == null)
            return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_UP)
            closeDrawers();
        return true;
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
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p.width, p.height);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /** Layout params of a DrawerLayout child: gravity start/end marks a drawer. */
    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        boolean open;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_gravity});
            gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }
    }
}
