// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, served by no registry here): keeps the
// data, texts and options the app gives it so that they can be read back, and draws the slices, the hole, the slice
// labels and values and the centre text with them; no legend, description or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.Utils;
import java.util.List;

public class PieChart extends View {
    private PieData data;
    private CharSequence centerText = "";
    private final Description description = new Description();
    private final Legend legend = new Legend();
    /**
     * Touch, rotation and tap-highlight flags are only stored here and no gesture is handled,
     * unlike MPAndroidChart, which turns the pie on a drag and highlights a tapped slice.
     */
    private boolean touchEnabled = true, drawHole = true, drawCenterText = true, rotationEnabled = true, highlightPerTap = true;
    private int holeColor, transparentCircleColor, transparentCircleAlpha, animationMillis;
    private float holeRadius, transparentCircleRadius, rotationAngle, entryLabelTextSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(PieData data) { this.data = data; invalidate(); }
    public PieData getData() { return data; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; invalidate(); }
    public CharSequence getCenterText() { return centerText; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isTouchEnabled() { return touchEnabled; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    /**
     * The transparent-circle colour, alpha and radius are kept but never drawn here, whereas
     * MPAndroidChart draws a translucent ring of that radius around the hole.
     */
    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    public void setRotationAngle(float angle) { rotationAngle = angle; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTap; }
    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.9f;
        float hole = drawHole ? radius * holeRadius / 100f : 0f;
        int count = data == null ? 0 : data.getEntryCount();
        if (count > 0) {
            PieDataSet set = data.getDataSet();
            List<Integer> colors = set.getColors(), valueColors = data.getValueTextColors();
            List<String> values = data.getFormattedValues();
            float total = 0f, angle = rotationAngle;
            for (int i = 0; i < count; i++) total += set.getEntryForIndex(i).getValue();
            // The gap between slices is the slice space at the outer edge, taken half from each side.
            float gap = count > 1 ? (float) Math.toDegrees(Utils.convertDpToPixel(set.getSliceSpace()) / radius) : 0f;
            RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                float sweep = 360f * set.getEntryForIndex(i).getValue() / total;
                paint.setColor(colors.get(i % colors.size()));
                if (sweep > gap) canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, paint);
                angle += sweep;
            }
            if (drawHole) {
                paint.setColor(holeColor);
                canvas.drawCircle(cx, cy, hole, paint);
            }
            // Texts sit in the middle of each slice's ring: the value, then the entry label below it.
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(data.getValueTypeface());
            angle = rotationAngle;
            for (int i = 0; i < count; i++) {
                float sweep = 360f * set.getEntryForIndex(i).getValue() / total;
                double middle = Math.toRadians(angle + sweep / 2f);
                float x = cx + (hole + radius) / 2f * (float) Math.cos(middle), y = cy + (hole + radius) / 2f * (float) Math.sin(middle);
                angle += sweep;
                if (sweep == 0f) continue;
                paint.setTextSize(Utils.convertDpToPixel(data.getValueTextSize()));
                // Values and labels always go inside the slice here, whatever the data set's value
                // positions say, while MPAndroidChart moves OUTSIDE_SLICE texts out of the pie
                // along a value line.
                drawOutlined(canvas, values.get(i), x, y, valueColors.isEmpty() ? Color.BLACK : valueColors.get(i % valueColors.size()));
                String label = set.getEntryForIndex(i).getLabel();
                if (label != null && !label.isEmpty()) {
                    y += paint.getFontSpacing();
                    paint.setTextSize(Utils.convertDpToPixel(entryLabelTextSize));
                    drawOutlined(canvas, label, x, y, Color.WHITE);
                }
            }
        }
        if (drawCenterText && centerText.length() > 0) {
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(Utils.convertDpToPixel(12f));
            int width = (int) Math.max(1f, 2f * (hole > 0f ? hole : radius));
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    /** Draws a slice text in its colour over a dark outline, so that it reads on a slice of the same colour. */
    private void drawOutlined(Canvas canvas, String text, float x, float y, int color) {
        // MPAndroidChart fills slice texts without this dark outline.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(paint.getTextSize() / 6f);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(text, x, y, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawText(text, x, y, paint);
    }

    /** Animations are not drawn: the duration is kept and the chart is redrawn at once. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) { animationMillis = durationMillis; invalidate(); }
}
