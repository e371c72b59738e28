/*
 * Stand-in for RWidgetHelper's RImageView: an ImageView drawn with rounded corners, whose corner
 * radius (in pixels) is set through getHelper().setCorner.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RImageView extends ImageView {

    /** The view's corner settings. */
    public class Helper {
        public void setCorner(float radius) {
            corner = radius;
            invalidate();
        }
    }

    private final Helper helper = new Helper();
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float corner;

    public RImageView(Context context) {
        super(context);
    }

    /**
     * Corner attributes in layout XML are not read here; only getHelper().setCorner sets the
     * radius, whereas the library also takes it from XML.
     */
    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Helper getHelper() {
        return helper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (corner <= 0) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, corner, corner, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
