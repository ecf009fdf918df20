/*
 * Chart value formatter that prints each value with no decimal places, using the "#0" pattern.
 */
package app.ui.util;

import java.text.DecimalFormat;

import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class WholeNumberAxisFormatter extends ValueFormatter {

    public final DecimalFormat wholeNumberFormat = new DecimalFormat("#0");

    @Override
    public String getFormattedValue(float value) {
        // DecimalFormat rounds half-even by default, so 2.5 prints "2" and 3.5 prints "4".
        String result = this.wholeNumberFormat.format(value);
        Intrinsics.checkExpressionValueIsNotNull(result, "mFormat.format(value.toDouble())");
        return result;
    }
}
