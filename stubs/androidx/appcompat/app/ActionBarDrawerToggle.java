// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle: puts a menu icon on the toolbar that
// opens and closes the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout mDrawerLayout;
    private final Toolbar mToolbar;
    private final int mOpenDescription;
    private final int mCloseDescription;
    private final Drawable mIcon;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                 int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        mDrawerLayout = drawerLayout;
        mToolbar = toolbar;
        mOpenDescription = openDrawerContentDescRes;
        mCloseDescription = closeDrawerContentDescRes;
        mIcon = new MenuIcon(toolbar);
        // No lock mode is checked before opening or closing here; the androidx toggle leaves a
        // drawer locked open or locked closed as it is.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerLayout.isDrawerOpen(Gravity.START))
                    mDrawerLayout.closeDrawer(Gravity.START);
                else
                    mDrawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    public void syncState() {
        mToolbar.setNavigationIcon(mIcon);
        mToolbar.setNavigationContentDescription(
                mDrawerLayout.isDrawerOpen(Gravity.START) ? mCloseDescription : mOpenDescription);
    }

    /**
     * Empty here, so the icon stays three bars; the androidx toggle turns its icon into an arrow
     * as the drawer slides.
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        mToolbar.setNavigationContentDescription(mCloseDescription);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        mToolbar.setNavigationContentDescription(mOpenDescription);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /** Three bars in the toolbar's control colour. */
    private static final class MenuIcon extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mSize;

        MenuIcon(View toolbar) {
            float density = toolbar.getResources().getDisplayMetrics().density;
            mSize = (int) (24 * density);
            TypedArray a = toolbar.getContext().obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal});
            mPaint.setColor(a.getColor(0, Color.WHITE));
            a.recycle();
            mPaint.setStrokeWidth(2 * density);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float left = b.left + b.width() * 0.15f;
            float right = b.right - b.width() * 0.15f;
            for (int i = -1; i <= 1; i++) {
                float y = b.exactCenterY() + i * b.height() * 0.25f;
                canvas.drawLine(left, y, right, y, mPaint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
