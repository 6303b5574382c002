/*
 * An image view that clips its drawn image to a rounded rectangle, with per-corner radii read from
 * the CornerImage styleable attributes. The constructor reads the attributes right after the
 * superclass is built. onLayout stores the view's size, and onDraw clips the canvas to a path
 * built from that size and the radii before the image itself is drawn.
 */
package client.comm.commlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.weltario.xipinpuzi.R;

public class CornerImage extends AppCompatImageView {
    public float topLeftRadius     = 10;
    public float topRightRadius    = 10;
    public float bottomLeftRadius  = 10;
    public float bottomRightRadius = 10;

    public float viewWidth;
    public float viewHeight;

    public CornerImage(Context ctx, AttributeSet xmlAttrSet) {
        this(ctx, xmlAttrSet, 0);
    }
    public CornerImage(Context ctx, AttributeSet xmlAttrSet, int defStyleId) {
        super(ctx, xmlAttrSet, defStyleId);

        this.readStyledAttributes(ctx, xmlAttrSet, defStyleId);
    }
    public final void readStyledAttributes(Context ctx, AttributeSet xmlAttrSet, int defStyleId) {
        TypedArray styledAttributes = ctx.getTheme().obtainStyledAttributes(xmlAttrSet, R.styleable.CornerImage, defStyleId, 0);
        // getDimension returns the attribute converted to pixels. An absent attribute gives -1,
        // which replaces the field initializer of 10. If all four resolve to 0 or less, onDraw
        // skips clipping entirely.
        topLeftRadius     = styledAttributes.getDimension(R.styleable.CornerImage_topLeftRadius, -1);
             topRightRadius    = styledAttributes.getDimension(R.styleable.CornerImage_topRightRadius, -1);
             bottomLeftRadius  = styledAttributes.getDimension(R.styleable.CornerImage_bottomLeftRadius, -1);
             bottomRightRadius = styledAttributes.getDimension(R.styleable.CornerImage_bottomRightRadius, -1);
        // Recycling returns the TypedArray to its shared pool, so it must come after the last
        // read.
        styledAttributes.recycle();
    }
    @Override
    public void onDraw(Canvas canvas) {
        //设置圆角
        if(topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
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

        super.onDraw(canvas);
    }
    /**
     * The size is read after super.onLayout so getWidth and getHeight reflect the new bounds.
     * Before the first layout, both fields stay 0.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        viewWidth  = getWidth();
        viewHeight = getHeight();
    }
}
