// Stands in for com.google.android.material.navigation.NavigationView (material components, not
// served here): the header (app:headerLayout) above one row per visible item of its menu
// (app:menu); a tapped row goes to the OnNavigationItemSelectedListener.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are plain TextViews: a checked item shows in bold rather than with the library's
 * highlighted background, icons keep their own colours instead of the default itemIconTint, and
 * groups get no dividers.
 */
public class NavigationView extends FrameLayout {
    private final Menu mMenu;
    private final LinearLayout mHeaders;
    private final LinearLayout mRows;
    private final List<View> mHeaderViews = new ArrayList<>();
    private OnNavigationItemSelectedListener mListener;
    private String mShownState;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A platform menu (MenuBuilder) is only handed out through public API by PopupMenu.
        mMenu = new PopupMenu(context, this).getMenu();
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        mHeaders = new LinearLayout(context);
        mHeaders.setOrientation(LinearLayout.VERTICAL);
        mRows = new LinearLayout(context);
        mRows.setOrientation(LinearLayout.VERTICAL);
        column.addView(mHeaders);
        column.addView(mRows);
        scroll.addView(column);
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Attributes are matched by name alone, whatever their namespace; other attributes such as
        // itemTextColor or itemIconTint are not read, unlike the library.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) inflateMenu(attrs.getAttributeResourceValue(i, 0));
            if ("headerLayout".equals(attrs.getAttributeName(i))) inflateHeaderView(attrs.getAttributeResourceValue(i, 0));
        }
        // Items change through the Menu (visibility, titles, checks); the rows follow before the next draw.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                return !updateRows();
            }
        });
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        mListener = listener;
    }

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, mMenu);
        updateRows();
    }

    public Menu getMenu() {
        return mMenu;
    }

    public View inflateHeaderView(int res) {
        View header = LayoutInflater.from(getContext()).inflate(res, mHeaders, false);
        mHeaders.addView(header);
        mHeaderViews.add(header);
        return header;
    }

    public View getHeaderView(int index) {
        return mHeaderViews.get(index);
    }

    private static String state(Menu menu) {
        StringBuilder state = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            state.append(item.isVisible()).append(item.isChecked()).append(item.isEnabled()).append(item.getTitle()).append('\n');
            if (item.hasSubMenu()) state.append('[').append(state(item.getSubMenu())).append(']');
        }
        return state.toString();
    }

    /** Rebuilds the rows when the menu differs from what they show; true if it did. */
    private boolean updateRows() {
        String state = state(mMenu);
        if (state.equals(mShownState)) return false;
        mShownState = state;
        mRows.removeAllViews();
        addRows(mMenu);
        return true;
    }

    private void addRows(Menu menu) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight((int) (48 * density));
            row.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
            row.setCompoundDrawablePadding((int) (32 * density));
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            mRows.addView(row);
            // A submenu's title becomes a smaller, disabled row above its items, standing in for
            // the library's subheader.
            if (item.hasSubMenu()) {
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                row.setEnabled(false);
                addRows(item.getSubMenu());
                continue;
            }
            row.setTypeface(null, item.isChecked() ? Typeface.BOLD : Typeface.NORMAL);
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null && mListener.onNavigationItemSelected(item) && item.isCheckable())
                        item.setChecked(true);
                    updateRows();
                }
            });
        }
    }
}
