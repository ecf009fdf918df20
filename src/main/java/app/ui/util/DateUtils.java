/*
 * Parses timestamps in the "yyyy-MM-dd'T'HH:mm:ss" form and reformats them into one of ten English
 * display patterns picked by a numeric code. It also formats a count of seconds as minutes and
 * seconds. formatDate stores the chosen pattern in the outputFormat field and then reads it back,
 * so the field keeps the last pattern between calls. The constructor only checks its argument.
 */
package app.ui.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
    public SimpleDateFormat outputFormat;

    public DateUtils(AppSharedPref appSharedPref) {
        Intrinsics.checkParameterIsNotNull(appSharedPref, "appSharedPref");
        new Locale("es", "ES");
    }

    public final String formatDate(int formatType, String date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        // DateFormat.parse reads from the start of the string and ignores trailing characters, so
        // a suffix such as fractional seconds or a zone offset is skipped. The time is read in the
        // default time zone.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // An unknown code leaves outputFormat unchanged: the previous call's pattern is reused,
        // and on a first call the field is null and throws. Codes 2 and 3 give the AM/PM marker
        // and the 12-hour clock separately. The "yyy" in codes 8 and 9 prints the full year.
        switch (formatType) {
            case 1:
                outputFormat = new SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH);
                break;
            case 2:
                outputFormat = new SimpleDateFormat("a", Locale.ENGLISH);
                break;
            case 3:
                outputFormat = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
                break;
            case 4:
                outputFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);
                break;
            case 5:
                outputFormat = new SimpleDateFormat("MMM dd", Locale.ENGLISH);
                break;
            case 6:
                outputFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
                break;
            case 7:
                outputFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
                break;
            case 8:
                outputFormat = new SimpleDateFormat("MMM dd, yyy", Locale.ENGLISH);
                break;
            case 9:
                outputFormat = new SimpleDateFormat("MM/dd/yyy", Locale.ENGLISH);
                break;
            case 10:
                outputFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                break;
        }
        Date dateValue;
        try {
            dateValue = inputFormat.parse(date);
        } catch (ParseException e) {
            // Malformed input rethrows the ParseException unchanged, without declaring it.
            throw sneakyThrow(e);
        }
        SimpleDateFormat simpleDateFormat = outputFormat;
        if (simpleDateFormat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("outputDF");
        }

        String result = simpleDateFormat.format(dateValue);
        Intrinsics.checkExpressionValueIsNotNull(result, "outputDF.format(dateValue)");

        return result;
    }

    /**
     * Splits total seconds into minutes and leftover seconds. For example, 125 gives "02:05", and
     * 3600 gives "60:00" because hours are not split out.
     */
    public final String formatDuration(int timeSeconds) {
        return padTwoDigits(timeSeconds/60) + ":" + padTwoDigits(timeSeconds%60);
    }

    /**
     * Uses the default locale, so the digits follow that locale's numbering system.
     */
    private static String padTwoDigits(int x) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale,"Locale.getDefault()");
        return String.format(locale, "%02d", x);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
