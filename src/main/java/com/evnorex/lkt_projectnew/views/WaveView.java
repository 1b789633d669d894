/*
 * Draws a circular water bubble from five setters that each store a value and invalidate, so
 * onDraw always uses the latest ratios. onDraw clips to the circle, paints a back wave and then a
 * front wave with drawWave, and strokes the ring after the clip is removed. Nothing is drawn
 * inside the circle until setShowWave(true), and the ring appears only after setBorder gives a
 * positive width.
 */
package com.evnorex.lkt_projectnew.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round bubble of water: two sine waves, one behind the other, fill it up to the water level, and
 * a ring is drawn round it. All ratios are fractions of the view's height, except the shift,
 * which is a fraction of one wave length (0 to 1 is a whole cycle). WaveHelper animates
 * waveShiftRatio and amplitudeRatio through their setters.
 */
public class WaveView extends View {

    private boolean showWave;
    private float waterLevelRatio = 0.5f;
    private float amplitudeRatio = 0.05f;
    private float waveShiftRatio;
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path wavePath = new Path();
    private Path clipPath = new Path();

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the stroke is taken off so the ring's outer edge touches the view, e.g. 200x200
        // with a 10 px border gives radius 95.
        float radius = Math.min(cx, cy) - borderPaint.getStrokeWidth() / 2;
        if (showWave) {
            // save and restore bound the circular clip, so the ring drawn afterwards is not
            // clipped.
            canvas.save();
            clipPath.reset();
            clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
            canvas.clipPath(clipPath);
            // The back wave runs a quarter wave length ahead of the front one.
            wavePaint.setColor(Color.parseColor("#28FFFFFF"));
            drawWave(canvas, waveShiftRatio + 0.25f);
            // Both waves are translucent white; the front one, drawn second, is more opaque and
            // lies over the back one.
            wavePaint.setColor(Color.parseColor("#3CFFFFFF"));
            drawWave(canvas, waveShiftRatio);
            canvas.restore();
        }
        if (borderPaint.getStrokeWidth() > 0) {
            canvas.drawCircle(cx, cy, radius, borderPaint);
        }
    }

    private void drawWave(Canvas canvas, float shift) {
        int width = getWidth();
        int height = getHeight();
        // Water surface measured from the top, e.g. height 200 and ratio 0.5 give 100, and
        // amplitude 0.05 puts crests 10 px above and below it.
        float level = height * (1 - waterLevelRatio);
        float amplitude = height * amplitudeRatio;
        wavePath.reset();
        // Starting at the bottom-left corner makes the closed path fill everything below the wave.
        wavePath.moveTo(0, height);
        // Samples every 4 px and runs past the right edge so the last point reaches it; one view
        // width is one full sine cycle, so a shift of 1 looks the same as 0.
        for (int x = 0; x < width + 4; x += 4) {
            wavePath.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * ((float) x / width + shift)));
        }
        wavePath.lineTo(width, height);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
    }
}
