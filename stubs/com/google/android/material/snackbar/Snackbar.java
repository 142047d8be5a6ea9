// Stands in for com.google.android.material.snackbar.Snackbar (material components, not served
// here): a bar with the text and an action button at the bottom of the nearest CoordinatorLayout or
// content frame; one shows at a time and it goes after its duration.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static Snackbar sShown;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final ViewGroup mParent;
    private final LinearLayout mView;
    private final TextView mText;
    private final int mDuration;
    private final List<Callback> mCallbacks = new ArrayList<>();
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            dispatchDismiss(Callback.DISMISS_EVENT_TIMEOUT);
        }
    };

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        mParent = parent;
        mDuration = duration;
        float density = parent.getResources().getDisplayMetrics().density;
        mView = new LinearLayout(parent.getContext());
        mView.setGravity(Gravity.CENTER_VERTICAL);
        mView.setBackgroundColor(0xFF323232);
        mView.setElevation(6 * density);
        mView.setPadding((int) (16 * density), (int) (8 * density), (int) (8 * density), (int) (8 * density));
        mText = new TextView(parent.getContext());
        mText.setTextColor(Color.WHITE);
        mText.setMaxLines(2);
        mText.setText(text);
        mView.addView(mText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(findSuitableParent(view), text, duration);
    }

    public static Snackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    private static ViewGroup findSuitableParent(View view) {
        FrameLayout fallback = null;
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v instanceof CoordinatorLayout) return (ViewGroup) v;
            if (v instanceof FrameLayout) {
                if (((View) v).getId() == android.R.id.content) return (ViewGroup) v;
                fallback = (FrameLayout) v;
            }
        }
        if (fallback == null) throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        return fallback;
    }

    /**
     * Every call adds a new button, even for a null listener or empty text, whereas the material
     * Snackbar keeps one action view and hides it in those cases.
     */
    public Snackbar setAction(CharSequence text, final View.OnClickListener listener) {
        Button action = new Button(mView.getContext(), null, android.R.attr.borderlessButtonStyle);
        action.setText(text);
        TypedValue accent = new TypedValue();
        if (mView.getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true))
            action.setTextColor(accent.data);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(v);
                dispatchDismiss(Callback.DISMISS_EVENT_ACTION);
            }
        });
        mView.addView(action);
        return this;
    }

    /**
     * A null callback is kept here and makes show() fail, whereas the material Snackbar ignores a
     * null callback.
     */
    public Snackbar addCallback(Callback callback) {
        mCallbacks.add(callback);
        return this;
    }

    public void show() {
        if (sShown != null && sShown != this) sShown.dispatchDismiss(Callback.DISMISS_EVENT_CONSECUTIVE);
        sShown = this;
        if (mView.getParent() == null) {
            // The bar is added and removed at once with no slide animation, whereas the material
            // Snackbar animates and calls onShown only after it has shown.
            mParent.addView(mView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        for (Callback callback : new ArrayList<>(mCallbacks)) callback.onShown(this);
        mHandler.removeCallbacks(mTimeout);
        if (mDuration != LENGTH_INDEFINITE)
            mHandler.postDelayed(mTimeout, mDuration == LENGTH_SHORT ? 1500 : mDuration == LENGTH_LONG ? 2750 : mDuration);
    }

    public void dismiss() {
        dispatchDismiss(Callback.DISMISS_EVENT_MANUAL);
    }

    private void dispatchDismiss(int event) {
        if (sShown != this) return;
        sShown = null;
        mHandler.removeCallbacks(mTimeout);
        ViewParent parent = mView.getParent();
        if (parent != null) ((ViewGroup) parent).removeView(mView);
        for (Callback callback : new ArrayList<>(mCallbacks)) callback.onDismissed(this, event);
    }

    public static class Callback {
        /**
         * Never sent here, since this stub has no swipe-to-dismiss, which the material Snackbar
         * has inside a CoordinatorLayout.
         */
        public static final int DISMISS_EVENT_SWIPE = 0;
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onShown(Snackbar sb) {
        }

        public void onDismissed(Snackbar transientBottomBar, int event) {
        }
    }
}
