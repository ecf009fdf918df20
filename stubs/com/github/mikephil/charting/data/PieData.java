// Stand-in for MPAndroidChart's PieData (no registry serves the library): the one data set of a pie chart and how
// its values are written.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public class PieData {
    private final PieDataSet dataSet;
    private ValueFormatter valueFormatter;
    private List<Integer> valueTextColors = new ArrayList<>();
    private float valueTextSize;
    private Typeface valueTypeface;

    public PieData(PieDataSet dataSet) { this.dataSet = dataSet; }

    public PieDataSet getDataSet() { return dataSet; }
    public int getDataSetCount() { return dataSet == null ? 0 : 1; }
    public int getEntryCount() { return dataSet == null ? 0 : dataSet.getEntryCount(); }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueTextColors(List<Integer> colors) { valueTextColors = colors; }
    public List<Integer> getValueTextColors() { return valueTextColors; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTypeface(Typeface typeface) { valueTypeface = typeface; }
    public Typeface getValueTypeface() { return valueTypeface; }

    /** The slice values as the chart would write them: through the formatter when one is set. */
    public List<String> getFormattedValues() {
        // MPAndroidChart's PieData has no such method, and with no formatter each value is written
        // here by String.valueOf rather than by the library's default formatter.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < getEntryCount(); i++) {
            float value = dataSet.getEntryForIndex(i).getValue();
            texts.add(valueFormatter == null ? String.valueOf(value) : valueFormatter.getFormattedValue(value));
        }
        return texts;
    }
}
