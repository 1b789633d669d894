/*
 * Shows a picture through one Matrix that pinch and drag gestures edit and keepInside then
 * corrects. Every change ends in keepInside, which maps the drawable's bounds through the matrix
 * into rect, shifts the matrix so the picture is centred or fills the view edge to edge, and
 * passes it to setImageMatrix. fitImage resets the matrix to the fit scale whenever the drawable
 * or the view size changes, and it also sets fitScale, the lower bound of every pinch.
 * canScrollHorizontally reads the same mapped bounds, so it always reflects the last corrected
 * matrix.
 */
package com.evnorex.lkt_projectnew.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that starts fit-centred and zooms with two fingers up to three times, panning within
 * the picture's edges. A single tap still counts as a click. It reports horizontal scrolling only
 * while a zoomed picture can still pan that way, so a ViewPager swipes pages otherwise.
 */
public class TouchImageView extends ImageView {

    private static final float MAX_ZOOM = 3f;
    private Matrix matrix = new Matrix();
    /**
     * Scale that fits the whole drawable in the view; a pinch keeps the zoom between this and
     * three times it.
     */
    private float fitScale = 1f;
    private float[] values = new float[9];
    /**
     * Reused bounds of the drawable after mapping through the matrix; mapPicture refills it before
     * each read.
     */
    private RectF rect = new RectF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.getValues(values);
                // Only equal x and y scales and translations are ever applied, so MSCALE_X holds
                // the whole zoom.
                float scale = values[Matrix.MSCALE_X];
                // Clamps the new zoom, e.g. fitScale 0.5, current 1.4, factor 1.2: 1.68 is capped
                // at 1.5, so the step becomes 1.5 / 1.4.
                float target = Math.max(fitScale, Math.min(scale * detector.getScaleFactor(), fitScale * MAX_ZOOM));
                // Scaling by the ratio about the fingers' midpoint keeps the point under the
                // fingers in place.
                matrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the last position minus the new one, so they are
                // negated to move the picture with the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                keepInside();
                return true;
            }
        });
        // Returns at once here while the width is still 0; onSizeChanged fits the picture after
        // layout.
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each new drawable (placeholder, then the picture) starts fit-centred again.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A pinch belongs to this view, so the pager may not take it for a page swipe.
        if (event.getPointerCount() > 1 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true claims the whole gesture, so later move and up events keep arriving.
        return true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!mapPicture()) {
            return false;
        }
        // direction < 0 asks about moving left, which is possible while the picture's left edge is
        // off screen; the half-pixel margin absorbs float error left after keepInside.
        return direction < 0 ? rect.left < -0.5f : rect.right > getWidth() + 0.5f;
    }

    private void fitImage() {
        // The super constructor sets the drawable before this class's fields exist.
        if (scaleDetector == null || getDrawable() == null || getWidth() == 0) {
            return;
        }
        Drawable drawable = getDrawable();
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        // The smaller ratio fits both sides, e.g. a 2000x1000 drawable in a 1080x1920 view gives
        // min(0.54, 1.92) = 0.54.
        fitScale = Math.min((float) getWidth() / dw, (float) getHeight() / dh);
        // setScale drops any earlier zoom and pan; keepInside then centres the picture.
        matrix.setScale(fitScale, fitScale);
        keepInside();
    }

    /**
     * Centres the picture along a side where it is smaller than the view, otherwise moves it back
     * so no gap shows at an edge.
     */
    private void keepInside() {
        if (mapPicture()) {
            matrix.postTranslate(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()));
        }
        setImageMatrix(matrix);
    }

    /**
     * Shift to apply along one axis, given the picture's edges start and end in a view of length
     * size.
     */
    private float offset(float start, float end, int size) {
        if (end - start <= size) {
            // A picture no larger than the view is centred, e.g. size 1080 and a picture from 0 to
            // 540 give 270.
            return (size - (end - start)) / 2 - start;
        }
        // A gap before the start is closed, e.g. start 20 gives -20.
        if (start > 0) {
            return -start;
        }
        // A gap after the end is closed, e.g. end 1000 of 1080 gives 80; otherwise the picture
        // already covers the view.
        return end < size ? size - end : 0;
    }

    /**
     * Returns false and leaves rect unchanged when there is no drawable or it has no intrinsic
     * size.
     */
    private boolean mapPicture() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return false;
        }
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return true;
    }
}
