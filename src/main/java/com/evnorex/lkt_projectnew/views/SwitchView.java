/*
 * Keeps one boolean, draws the track and knob from it, and changes it in performClick. setState
 * redraws without notifying anyone. performClick flips the state, notifies the listener, then runs
 * the standard click handling.
 */
package com.evnorex.lkt_projectnew.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evnorex.lkt_projectnew.R;

/**
 * On/off switch drawn in code: a rounded track, red when on, with a white knob at the right (on)
 * or left (off) end. A tap flips it and then tells the listener; setState only sets it.
 */
public class SwitchView extends View {

    /**
     * False by default, so a new switch is off until setState or a tap.
     */
    private boolean on;
    private OnStateChangedListener onStateChangedListener;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so a tap reaches performClick; a plain View that isn't clickable ignores taps.
        setClickable(true);
    }

    public void setState(boolean on) {
        this.on = on;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;
    }

    @Override
    public boolean performClick() {
        // Flipped before the listener runs, and on is read after the flip, so tapping an off
        // switch calls toggleToOn.
        setState(!on);
        if (onStateChangedListener != null) {
            if (on) {
                onStateChangedListener.toggleToOn();
            } else {
                onStateChangedListener.toggleToOff();
            }
        }
        // super still calls any OnClickListener and sends the click accessibility event, after the
        // state listener.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gives 50dp x 30dp.
        float density = getResources().getDisplayMetrics().density;
        // resolveSize lets an exact or smaller limit from the parent override the defaults.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // A radius of half the height makes both ends of the track full semicircles: at density 2,
        // a 60px-tall track gets a 30px radius.
        float radius = height / 2;
        rect.set(0, 0, getWidth(), height);
        paint.setColor(on ? getResources().getColor(R.color.theme_red) : Color.LTGRAY);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The knob's centre sits one radius in from the chosen end. The knob is 2dp smaller than
        // the half height, leaving a 2dp rim: at density 2 its radius is 26px.
        canvas.drawCircle(on ? getWidth() - radius : radius, radius, radius - 2 * getResources().getDisplayMetrics().density, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn();

        void toggleToOff();
    }
}
