/*
 * Draws one ring per map entry, each list of slices in the oval it maps to, through ArcView's
 * shared helpers and one shared Paint. The map is read on every draw, so its ovals must already be
 * in view coordinates.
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
import java.util.Map;

/**
 * Several rings side by side, one per entry, each in its own oval, with the taxpayer of its first
 * slice (if any) written in the middle.
 */
public class ListArcView extends View {
    private Map<List<CircleBean>, RectF> datas;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ListArcView(Context context, Map<List<CircleBean>, RectF> datas) {
        super(context);
        this.datas = datas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Map.Entry<List<CircleBean>, RectF> entry : datas.entrySet()) {
            RectF oval = entry.getValue();
            ArcView.drawRing(this, canvas, paint, entry.getKey(), oval);
            // An empty slice list draws no ring and no text.
            String taxpayer = entry.getKey().isEmpty() ? null : entry.getKey().get(0).getTaxpayer();
            if (taxpayer != null) {
                // Text is an eighth of the oval's width; moving the baseline a third of the size
                // down roughly centres the glyphs vertically.
                float textSize = oval.width() / 8;
                ArcView.drawCenterText(canvas, paint, taxpayer, Color.GRAY, textSize, oval.centerX(), oval.centerY() + textSize / 3);
            }
        }
    }
}
