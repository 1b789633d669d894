/*
 * Draws a 270° arc whose start angle follows the uptime clock. It asks for a redraw each frame
 * while shown, so it spins without an Animator or any stored angle.
 */
package com.evnorex.lkt_projectnew.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.evnorex.lkt_projectnew.R;

/**
 * Indeterminate circular spinner of the load-more footer; it turns once a second while shown.
 */
public class CircleProgressBar extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // A 3dp stroke; at density 2 this is 6px.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(getResources().getColor(R.color.theme_red));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gives 30dp.
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        // resolveSize lets an exact or smaller limit from the parent override the 30dp.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // Inset by the full stroke width, so the part of the stroke outside the arc's path stays
        // inside the view.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Uptime mod 1000 maps each second onto 0–360°. At 250ms past a whole second, the arc
        // starts at 90°.
        float angle = SystemClock.uptimeMillis() % 1000 * 360f / 1000;
        canvas.drawArc(oval, angle, 270, false, paint);
        // Only a shown view asks for the next frame, so a hidden footer stops turning.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
