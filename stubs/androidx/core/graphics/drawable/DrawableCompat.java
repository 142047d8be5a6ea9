// Stand-in for androidx.core.graphics.drawable.DrawableCompat: on the current platform a drawable
// tints itself; wrap only makes it mutable so a tint stays on this one.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    private DrawableCompat() {
    }

    public static Drawable wrap(Drawable drawable) {
        return drawable.mutate();
    }

    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }
}
