/*
 * Draws an animated success mark: a theme-blue ring sweeps to a full circle, then the two strokes
 * of a check mark appear. start() sizes the drawing and plays three value animators in order, each
 * writing a field that onDraw reads after invalidate(). When the set finishes, the AnimListener is
 * told 500 ms later, and reDraw() resets the view to a blank state.
 */
package com.evnorex.lkt_projectnew.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.utils.DensityUtil;

public class LoadingSuccessView extends View {
    int progress=0;
    int shortLegLength=0;
    int longLegLength=0;
    int longLegOffset=0;
    private int strokeWidth = DensityUtil.dip2px(4);
    int radius;private int center;
    private int startX;
    private ValueAnimator progressAnimator, shortStrokeAnimator, longStrokeAnimator;
    private AnimatorSet animatorSet = new AnimatorSet();

    public LoadingSuccessView(Context context) {
        super(context);
    }

    public LoadingSuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public LoadingSuccessView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One paint serves the arc and both lines. The arc sweeps progress * 360 / 100 degrees
        // from 245, so a progress of 50 gives 180 degrees.
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.theme_blue));
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        // circle arc, then the two strokes of the check mark
        canvas.drawArc(new RectF(center - radius, center - radius, center + radius, center + radius), 245, progress * 360 / 100, false, paint);
        canvas.drawLine(startX, center, startX + shortLegLength, center + shortLegLength, paint);
        // The long stroke starts a third of a stroke width back from the short leg's end, so the
        // joint overlaps. Until the long animator runs, its length and offset are 0, so this line
        // runs back along the short leg and adds nothing visible.
        if (shortLegLength > strokeWidth / 3){
            canvas.drawLine(startX + shortLegLength - strokeWidth / 3, center  + shortLegLength - strokeWidth / 3, startX + longLegLength, center + longLegOffset, paint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth and getHeight hold the last layout size, which is 0 before the first layout, so
        // start() computes the geometry again.
        updateGeometry();
    }

    /**
     * Fits the drawing in the top-left square of the shorter side. For a 100 px side and an 8 px
     * stroke, center is 50, startX is 30 and radius is 46, which keeps the stroke inside the view.
     */
    private void updateGeometry() {
        int dimen = getWidth();
        dimen = Math.min(getHeight(), dimen);
        center = dimen / 2;
        startX = center - dimen / 5;
        radius = dimen / 2 - strokeWidth / 2;
    }

    public void start() {
        updateGeometry();
        if (animatorSet != null && animatorSet.isRunning())
            return;
        // A new set each run, so earlier animators and listeners are not played again.
        animatorSet = new AnimatorSet();
        progressAnimator = ValueAnimator.ofInt(0, 100);
        // With radius 46, the short leg grows from 0 to 15 and the long leg from 15 to 46, while
        // longLegOffset falls from 15 to -16. The long stroke therefore begins where the short one
        // ends and rises to the right.
        shortStrokeAnimator = ValueAnimator.ofInt(0, radius / 3);
        longStrokeAnimator = ValueAnimator.ofInt(radius/ 3, radius);
        progressAnimator.setDuration(500);
        shortStrokeAnimator.setDuration(250);
        longStrokeAnimator.setDuration(250);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        shortStrokeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shortLegLength = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        longStrokeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                longLegLength = (Integer) animation.getAnimatedValue();
                longLegOffset = radius * 2 / 3 - (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        // The order is arc (500 ms), then short stroke, then long stroke (250 ms each), one second
        // in total.
        animatorSet.play(progressAnimator).before(shortStrokeAnimator);
        animatorSet.play(longStrokeAnimator).after(shortStrokeAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                stop();
                LoadingSuccessView.this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                if (animListener!=null)
                    animListener.onAnimationEnd();
                    }},500);
            }
        });
        animatorSet.start();
    }

    public void stop() {
        if (progressAnimator != null) {
            progressAnimator.end();
        }

        if (shortStrokeAnimator != null) {
            shortStrokeAnimator.end();
        }
        if (longStrokeAnimator !=null)
            longStrokeAnimator.end() ;
        clearAnimation();


    }

    /**
     * Stops first so that the animators' final values are written before the fields are zeroed.
     * The view then draws no mark until start() or a new measure recomputes the geometry.
     */
    public void reDraw() {
        stop();
        center=0;
        startX=0;
        radius=0;
        shortLegLength=0;
        longLegLength=0;
        longLegOffset=0;

        progress=0;
        invalidate();

    }

    AnimListener animListener;
    public void setAnimListener(AnimListener animListener) {
        this.animListener = animListener;
    }

    public interface AnimListener {
        void onAnimationEnd();
    }
}
