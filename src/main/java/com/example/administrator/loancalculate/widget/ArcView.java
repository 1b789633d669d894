/*
 * Draws ring charts from CircleBean slices inside a caller-supplied oval, with optional centred
 * text. The static helpers drawRing and drawCenterText do the drawing and are shared with
 * ListArcView; each sets the paint's style, colour and size itself, so one Paint can serve both in
 * turn. The oval is in the view's own coordinates and is not derived from the view size.
 */
package com.example.administrator.loancalculate.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.example.administrator.loancalculate.model.CircleBean;

import java.util.List;

/**
 * Pie-style ring chart: the slices go clockwise from twelve o'clock inside the oval, and the label
 * and value, when given, are written in the middle.
 */
public class ArcView extends View {
    private String label;
    private String value;
    private List<CircleBean> circleBeans;
    private RectF oval;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ArcView(Context context, String label, String value, List<CircleBean> circleBeans, RectF oval) {
        super(context);
        this.label = label;
        this.value = value;
        this.circleBeans = circleBeans;
        this.oval = oval;
    }

    public ArcView(Context context, List<CircleBean> circleBeans, RectF oval) {
        this(context, null, null, circleBeans, oval);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawRing(this, canvas, paint, circleBeans, oval);
        // Text scales with the oval: the label's baseline sits half a size above the centre and
        // the value, 1.4 times larger, sits below it.
        float textSize = oval.height() / 10;
        if (label != null) {
            drawCenterText(canvas, paint, label, Color.GRAY, textSize, oval.centerX(), oval.centerY() - textSize / 2);
        }
        if (value != null) {
            drawCenterText(canvas, paint, value, Color.BLACK, textSize * 1.4f, oval.centerX(), oval.centerY() + textSize * 1.4f);
        }
    }

    /**
     * The ring is a sixth of the oval's width thick and stays inside the oval. Colours are R.color ids.
     */
    static void drawRing(View view, Canvas canvas, Paint paint, List<CircleBean> circleBeans, RectF oval) {
        float stroke = oval.width() / 6;
        RectF ring = new RectF(oval);
        // Insetting by half the stroke keeps the stroke inside the oval, e.g. a 600 wide oval
        // gives a 100 px stroke on a ring inset 50 px.
        ring.inset(stroke / 2, stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // Canvas angles start at three o'clock and grow clockwise, so -90 is twelve o'clock.
        float startAngle = -90;
        for (CircleBean bean : circleBeans) {
            paint.setColor(view.getResources().getColor(bean.getColor()));
            // useCenter false draws only the band, with no wedges to the centre.
            canvas.drawArc(ring, startAngle, bean.getAngle(), false, paint);
            // Each slice starts where the previous one ended; slices summing to less than 360
            // leave a gap before twelve o'clock.
            startAngle += bean.getAngle();
        }
    }

    /**
     * y is the text baseline, and CENTER alignment centres the text on x.
     */
    static void drawCenterText(Canvas canvas, Paint paint, String text, int color, float size, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(size);
        canvas.drawText(text, x, y, paint);
    }
}
