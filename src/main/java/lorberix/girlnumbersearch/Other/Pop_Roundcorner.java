/*
 * Clips an ImageView's drawing to a rounded rectangle: onSizeChanged rebuilds the outline for the
 * new size, and onDraw applies it before the picture is drawn.
 */
package lorberix.girlnumbersearch.Other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that draws its picture inside rounded corners.
 */
public class Pop_Roundcorner extends ImageView {

    private final Path path = new Path();
    private final float radius;

    public Pop_Roundcorner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 10 dp turned into pixels, so on a density-2 screen it is 20 px.
        radius = 10 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resetting drops the outline of the previous size, so the path holds one rectangle of the
        // current w by h.
        path.reset();
        path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping has to come before super.onDraw so the picture is confined to the rounded path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
