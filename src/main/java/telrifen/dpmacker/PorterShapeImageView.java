/*
 * Clips the normal ImageView drawing to a circle centred in the view, rebuilt from the view's
 * current size on every draw.
 */
package telrifen.dpmacker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The ImageView of the profile photo: it draws its picture through a round mask.
 */
public class PorterShapeImageView extends ImageView {

    private final Path mask = new Path();

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mask.reset();
        // The radius is half the shorter side: a 120 by 80 view gets a circle at (60, 40) with
        // radius 40.
        mask.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mask);
        super.onDraw(canvas);
        canvas.restore();
    }
}
