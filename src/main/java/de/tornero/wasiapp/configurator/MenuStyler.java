/*
 * Recolours a menu item's icon with a colour taken from a resource.
 */
package de.tornero.wasiapp.configurator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class MenuStyler {
    public static void tintMenuIcon(Context context, MenuItem item, int colorResId) {
        Drawable normalDrawable = item.getIcon();
        // Wrapping through DrawableCompat lets the tint apply on older platform versions. The item
        // must already have an icon set.
        Drawable wrapDrawable = DrawableCompat.wrap(normalDrawable);
        DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(context, colorResId));
        item.setIcon(wrapDrawable);
    }
}
