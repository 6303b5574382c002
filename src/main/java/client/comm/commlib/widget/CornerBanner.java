/*
 * A banner view that clips what its children draw to a rounded rectangle, with a separate radius
 * for each corner. onLayout records the laid-out size, and dispatchDraw builds the outline from
 * that size and the four public radius fields. The radii start at 0 and nothing here sets them, so
 * callers must assign them; while all four are 0 or below, drawing is left unclipped.
 */
package client.comm.commlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class CornerBanner extends Banner {
    public float viewWidth;
    public float viewHeight;

    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        viewWidth  = getWidth();
        viewHeight = getHeight();
    }
    @Override
    public void dispatchDraw(Canvas canvas) {
        //设置圆角
        if(topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            // With a 300 by 100 view and every radius 20, the path runs from (20,0) to (280,0),
            // curves to (300,20), runs down to (300,80), curves to (280,100), and so on around.
            // Each corner point serves as the curve's control point. The clip is set before
            // super.dispatchDraw so the children are drawn inside it.
            Path path = new Path();

            path.moveTo(topLeftRadius, 0);// → move
            path.lineTo(viewWidth - topRightRadius, 0);// → line
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);// ↓ arc
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);// ↓ line
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);// ← arc
            path.lineTo(bottomLeftRadius, viewHeight);// ← line
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);// ↑ arc
            path.lineTo(0, topLeftRadius);// ↑ line
            path.quadTo(0, 0, topLeftRadius, 0);// → arc

            canvas.clipPath(path);
        }

        super.dispatchDraw(canvas);
    }

    protected CornerBanner() {
        super(null);
    }

    public CornerBanner(Context context) {
        super(context);
    }

    public CornerBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
