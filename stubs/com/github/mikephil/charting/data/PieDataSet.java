// Stand-in for MPAndroidChart's PieDataSet (no registry serves the library): the entries of one pie and their styling.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private final List<PieEntry> entries;
    private final String label;
    /**
     * The colour list starts empty here, unlike MPAndroidChart, which starts a data set with one
     * default colour.
     */
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace, valueLinePart1OffsetPercentage, valueLinePart1Length, valueLinePart2Length;
    private int valueLineColor;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE, yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) { this.entries = entries == null ? new ArrayList<>() : entries; this.label = label; }

    public List<PieEntry> getValues() { return entries; }
    public int getEntryCount() { return entries.size(); }
    public PieEntry getEntryForIndex(int index) { return entries.get(index); }
    public String getLabel() { return label; }
    public void setColors(List<Integer> colors) { this.colors = colors; }
    public List<Integer> getColors() { return colors; }
    /**
     * The space is kept in dp as given, without the 0 to 20 dp limit MPAndroidChart applies.
     */
    public void setSliceSpace(float space) { sliceSpace = space; }
    public float getSliceSpace() { return sliceSpace; }
    public void setValueLinePart1OffsetPercentage(float percent) { valueLinePart1OffsetPercentage = percent; }
    public void setValueLinePart1Length(float length) { valueLinePart1Length = length; }
    public void setValueLinePart2Length(float length) { valueLinePart2Length = length; }
    public void setValueLineColor(int color) { valueLineColor = color; }
    public void setXValuePosition(ValuePosition position) { xValuePosition = position; }
    public void setYValuePosition(ValuePosition position) { yValuePosition = position; }
    public ValuePosition getXValuePosition() { return xValuePosition; }
    public ValuePosition getYValuePosition() { return yValuePosition; }
}
