// Stands in for androidx.recyclerview.widget.RecyclerView (recyclerview library, not served here):
// creates and binds one holder per adapter item (no recycling), its LayoutManager lays them out.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final List<ItemDecoration> mDecorations = new ArrayList<>();
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final State mState = new State();
    private boolean mDataChanged;
    int mContentWidth, mContentHeight;
    private final int mTouchSlop;
    private float mLastTouch;
    private boolean mDragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) mAdapter.mViews.remove(this);
        mAdapter = adapter;
        if (adapter != null) adapter.mViews.add(this);
        for (ViewHolder holder : mHolders) holder.mPosition = NO_POSITION;
        mHolders.clear();
        removeAllViews();
        dataChanged();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) mLayout.mRecyclerView = null;
        mLayout = layout;
        if (layout != null) layout.mRecyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /** A size hint for the library's recycling; every item is laid out here anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        mDecorations.add(decoration);
        requestLayout();
    }

    public int getChildAdapterPosition(View child) {
        // A view held by another parent gives NO_POSITION here; the library throws
        // IllegalArgumentException for a view that is not its direct child.
        return child.getParent() == this ? indexOfChild(child) : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        return getChildAdapterPosition(child);
    }

    void dataChanged() {
        mDataChanged = true;
        requestLayout();
        invalidate();
    }

    /** Binds a holder to every adapter position, keeping the holder a position had if its type is unchanged. */
    private void bindItems() {
        mDataChanged = false;
        List<ViewHolder> old = new ArrayList<>(mHolders);
        mHolders.clear();
        removeAllViewsInLayout();
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        mState.mItemCount = count;
        // Every item is bound, on screen or not; the library binds only the items it lays out.
        for (int i = 0; i < count; i++) {
            int type = mAdapter.getItemViewType(i);
            ViewHolder holder = i < old.size() && old.get(i).mItemViewType == type ? old.set(i, null)
                    : mAdapter.onCreateViewHolder(this, type);
            holder.mItemViewType = type;
            holder.mPosition = i;
            mAdapter.onBindViewHolder(holder, i);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            addViewInLayout(holder.itemView, -1, lp != null ? lp : generateDefaultLayoutParams(), true);
            mHolders.add(holder);
        }
        for (ViewHolder dropped : old) {
            if (dropped != null) dropped.mPosition = NO_POSITION;
        }
    }

    void getItemInsets(View child, Rect insets) {
        insets.setEmpty();
        Rect rect = new Rect();
        for (ItemDecoration decoration : mDecorations) {
            rect.setEmpty();
            decoration.getItemOffsets(rect, child, this, mState);
            insets.left += rect.left;
            insets.top += rect.top;
            insets.right += rect.right;
            insets.bottom += rect.bottom;
        }
    }

    private void layoutItems(int widthSpec, int heightSpec) {
        if (mDataChanged) bindItems();
        mLayout.mWidthSpec = widthSpec;
        mLayout.mHeightSpec = heightSpec;
        mLayout.onLayoutChildren(new Recycler(), mState);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        layoutItems(widthSpec, heightSpec);
        setMeasuredDimension(resolveSize(mContentWidth, widthSpec), resolveSize(mContentHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) return;
        layoutItems(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        // The view itself is scrolled with scrollTo here; the library's RecyclerView ignores
        // scrollTo and moves its children, so its getScrollX and getScrollY stay 0.
        scrollTo(Math.max(0, Math.min(getScrollX(), mContentWidth - getWidth())),
                Math.max(0, Math.min(getScrollY(), mContentHeight - getHeight())));
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return Math.max(mContentWidth, getWidth());
    }

    @Override
    protected int computeVerticalScrollRange() {
        return Math.max(mContentHeight, getHeight());
    }

    private boolean vertical() {
        return !(mLayout instanceof LinearLayoutManager) || ((LinearLayoutManager) mLayout).getOrientation() == VERTICAL;
    }

    private boolean canScroll() {
        return vertical() ? canScrollVertically(1) || canScrollVertically(-1)
                : canScrollHorizontally(1) || canScrollHorizontally(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float p = vertical() ? e.getY() : e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastTouch = p;
            mDragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging
                && Math.abs(p - mLastTouch) > mTouchSlop && canScroll()) {
            mDragging = true;
            mLastTouch = p;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean vertical = vertical();
        float p = vertical ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouch = p;
                return canScroll();
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (mLastTouch - p);
                mLastTouch = p;
                if (vertical) {
                    scrollTo(0, Math.max(0, Math.min(getScrollY() + delta, mContentHeight - getHeight())));
                } else {
                    scrollTo(Math.max(0, Math.min(getScrollX() + delta, mContentWidth - getWidth())), 0);
                }
                return true;
            // Release or cancel only ends the drag: there is no fling here, unlike the library,
            // which flings with the finger's velocity.
            default:
                mDragging = false;
                return true;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> mViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : mViews) view.dataChanged();
        }

        /**
         * Single-item notifications rebind every item here; the library updates and animates only
         * the positions named.
         */
        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        /**
         * All three positions are the same here; in the library the adapter position can differ
         * from the layout position while updates are pending.
         */
        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getBindingAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        int mWidthSpec, mHeightSpec;

        public void onLayoutChildren(Recycler recycler, State state) {
        }

        public void requestLayout() {
            if (mRecyclerView != null) mRecyclerView.requestLayout();
        }

        public int getWidth() {
            return MeasureSpec.getSize(mWidthSpec);
        }

        public int getHeight() {
            return MeasureSpec.getSize(mHeightSpec);
        }

        public int getPaddingLeft() {
            return mRecyclerView.getPaddingLeft();
        }

        public int getPaddingTop() {
            return mRecyclerView.getPaddingTop();
        }

        public int getPaddingRight() {
            return mRecyclerView.getPaddingRight();
        }

        public int getPaddingBottom() {
            return mRecyclerView.getPaddingBottom();
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** Handed to LayoutManager.onLayoutChildren; holders are never recycled here. */
    public static final class Recycler {
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }
}
