package com.renbezo.zuo.constellation.view.constellation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle filled by a wave up to progress/max of its height, with the progress written in the
 * middle.
 */
public class WaveProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int progress;
    private int max = 100;

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress, int max) {
        this.progress = progress;
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2;
        canvas.save();
        path.reset();
        path.addCircle(w / 2, h / 2, r, Path.Direction.CW);
        canvas.clipPath(path);
        paint.setColor(0xFFFFE3F7);
        canvas.drawCircle(w / 2, h / 2, r, paint);
        // The wave's middle line sits at the filled height; its sine edge spans one period.
        float level = h / 2 + r - 2 * r * progress / max;
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x++) {
            path.lineTo(x, level + r / 12 * (float) Math.sin(2 * Math.PI * x / w));
        }
        path.lineTo(w, h);
        path.close();
        paint.setColor(0xFFFF46D1);
        canvas.drawPath(path, paint);
        canvas.restore();
        paint.setColor(0xFF222222);
        paint.setTextSize(r / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(progress), w / 2, h / 2 + r / 6, paint);
    }
}
