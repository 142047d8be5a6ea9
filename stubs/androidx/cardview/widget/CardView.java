// Stands in for androidx.cardview.widget.CardView (cardview library, not served here): a
// FrameLayout on a rounded, raised background (app:cardBackgroundColor, cardCornerRadius,
// cardElevation where the app declares them).
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = appAttribute(attrs, "cardElevation");
        setElevation(a == null ? 2 * density : a.getDimension(0, 2 * density));
        if (a != null) a.recycle();
        if (getBackground() != null) return;
        GradientDrawable background = new GradientDrawable();
        a = appAttribute(attrs, "cardBackgroundColor");
        // Without cardBackgroundColor the card is always white here; the cardview library picks
        // dark grey when the theme's background is dark.
        background.setColor(a == null ? Color.WHITE : a.getColor(0, Color.WHITE));
        if (a != null) a.recycle();
        a = appAttribute(attrs, "cardCornerRadius");
        background.setCornerRadius(a == null ? 2 * density : a.getDimension(0, 2 * density));
        if (a != null) a.recycle();
        setBackground(background);
        setClipToOutline(true);
    }

    private TypedArray appAttribute(AttributeSet attrs, String name) {
        int id = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        return id == 0 || attrs == null ? null : getContext().obtainStyledAttributes(attrs, new int[]{id});
    }
}
