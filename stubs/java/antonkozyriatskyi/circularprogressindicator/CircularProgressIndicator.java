/*
 * Stand-in for the CircularProgressIndicator view of com.github.antonKozyriatskyi:CircularProgressIndicator (served
 * only from JitPack, not reachable here). Written from this app's callers: a ring that fills to current / max and
 * shows the current value in its middle.
 */
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private double maxProgress = 100;
    private double currentProgress = 0;

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ring and text colours and the stroke width are fixed here; the library's own XML
        // attributes (such as progressColor or direction) are not read from attrs, which only
        // reach the View constructor.
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(0xFF1E3A8A);
        textPaint.setColor(0xFF111111);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = Math.max(0, Math.min(currentProgress, maxProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        ringPaint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        float sweep = maxProgress > 0 ? (float) (360 * currentProgress / maxProgress) : 0;
        canvas.drawArc(bounds, -90, sweep, false, ringPaint);
        textPaint.setTextSize(getHeight() / 3f);
        canvas.drawText(String.valueOf((int) Math.ceil(currentProgress)), getWidth() / 2f,
                getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
