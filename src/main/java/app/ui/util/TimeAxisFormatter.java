/*
 * Chart axis formatter that labels each float value as minutes:seconds through
 * DateUtils.formatDuration.
 */
package app.ui.util;

import java.text.DecimalFormat;

import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class TimeAxisFormatter extends ValueFormatter {

    public DateUtils dateUtils;

    public TimeAxisFormatter(DateUtils mDateUtils) {
        super();

        Intrinsics.checkParameterIsNotNull(mDateUtils, "dateUtils");
        new DecimalFormat("###0.00");
        dateUtils = mDateUtils;
    }

    @Override
    public String getFormattedValue(float value) {
        // The int cast truncates toward zero, so 125.9 becomes 125 and is labeled "02:05".
        return dateUtils.formatDuration((int) value);
    }
}
