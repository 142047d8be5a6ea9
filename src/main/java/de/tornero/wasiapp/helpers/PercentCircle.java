/*
 * Draws a percentage as a fresh 300 by 300 pixel bitmap on each getView call. The bitmap has an
 * accent-colored outer ring, a progress arc whose length and color follow the value, and the value
 * with a percent sign in the centre.
 */
package de.tornero.wasiapp.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import de.tornero.wasiapp.R;

public class PercentCircle {

    //#region Members
    private int value = 0;
    private Context context;
    //#endregion

    //#region Constructor
    public PercentCircle(Context context, int value) {
        this.context = context;
        this.value = value;
    }
    //#endregion

    //#region Public Methods
    public Bitmap getView() {

        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        paint.setColor(ContextCompat.getColor(context, R.color._color_accent_industry));
        paint.setStrokeWidth(6);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(150, 150, 140, paint);

        paint.setColor(getColor_OfPercentValue(this.value));
        paint.setStrokeWidth(10);
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = new RectF();
        paint.setStyle(Paint.Style.STROKE);
        rectF.set(10, 10, 290, 290);

        // Integer division: 25 gives 90 degrees and 33 gives 118. The arc starts at 270, the top
        // of the circle, and sweeps clockwise.
        int degrees = this.value*360 / 100 ;
        canvas.drawArc(rectF, 270, degrees, false, paint);

        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(80);

        // Adding a third of the text size lowers the baseline, so the digits sit roughly centred
        // on y = 150.
        canvas.drawText(this.value + "%", 150, 150 + paint.getTextSize() / 3, paint);

        return bitmap;
    }
    //#endregion

    //#region Private Methods
    private int getColor_OfPercentValue(int value) {

        // Values below 50 use the _lights_green resource, 50 to 89 use _lights_orange, and 90 and
        // above use _lights_red.
        if (value < 90) {
            if (value < 50)
                return ContextCompat.getColor(context,R.color._lights_green);
            else
                return ContextCompat.getColor(context,R.color._lights_orange);
        }
        else
            return ContextCompat.getColor(context,R.color._lights_red);

    }
    //#endregion
}
