// Stand-in for MPAndroidChart's ValueFormatter (no registry serves the library): turns a chart value into its text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    /**
     * This is abstract here, while MPAndroidChart's version returns String.valueOf(value) by
     * default.
     */
    public abstract String getFormattedValue(float value);
}
