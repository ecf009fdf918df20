/*
 * Checks the dashboard tab end to end. Each test signs in, waits for the meal chart to get data,
 * and then reads the count texts and the slices of the three pie charts. The tests cover the first
 * period's numbers and show that pressing the period already shown does not reload. They also
 * cover custom dates with both validation toasts and an empty result, the overtime chart's client
 * and employee modes, and the intents the cards start.
 */
package com.dortato.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.dortato.compliance.app.main.activities.MainActivity;
import com.dortato.compliance.app.tabs.activities.IncidentActivity;
import com.dortato.compliance.app.tabs.activities.MealViolationActivity;
import com.dortato.compliance.app.tabs.activities.OvertimeViolationActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/** The Dashboard tab of MainActivity against the portal stand-in's data (manager, agency 10, 7-day pay periods). */
public class DashboardTest extends AppTestBase {

    static PieChart chart(MainActivity main, int id) {
        return main.findViewById(id);
    }

    /** The slices of a chart as "label=value". */
    private static List<String> slices(MainActivity main, int id) {
        PieData data = chart(main, id).getData();
        List<String> list = new ArrayList<>();
        for (PieEntry entry : data.getDataSet().getValues()) {
            // The value is cast to int, so a fractional value such as 290.5 would be listed as
            // 290. Labels and order come straight from the chart's single data set.
            list.add(entry.getLabel() + "=" + (int) entry.getValue());
        }
        return list;
    }

    private static MainActivity dashboard() {
        MainActivity main = signIn();
        // Every test starts only after the first counts load has filled the meal chart.
        waitUntil("the counts", () -> chart(main, R.id.mealPieChart).getData() != null);
        return main;
    }

    /** Opens the From or To picker and sets the date through the dialog's OK button. */
    private static void pick(MainActivity main, int field, LocalDate date) {
        click(main, field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so a LocalDate in month 3 is set as month 2.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // Pressing the positive button makes the dialog deliver the date to its listener;
        // updateDate on its own only moves the picker.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsCountsAndChartsOfTheCurrentPeriod() {
        MainActivity main = dashboard();
        // 11 is the sum of the meal slices, 6 + 3 + 2, and the incident count of 4 is 2 + 1 + 1.
        assertEquals("11", text(main, R.id.mealViolationCount));
        assertEquals(Arrays.asList("Missed meal break=6", "Late meal break=3", "Short meal break=2"), slices(main, R.id.mealPieChart));
        assertEquals("4", text(main, R.id.incidentCount));
        assertEquals(Arrays.asList("Slip or fall=2", "Cut or laceration=1", "Lifting strain=1"), slices(main, R.id.incidentPieChart));
        assertEquals("Daniel Brooks=290", slices(main, R.id.overTimePieChart).get(0));
        assertEquals(5, slices(main, R.id.overTimePieChart).size());
        // A chart with data has an empty centre text, while the zero-count case below expects N/A.
        assertEquals("", chart(main, R.id.mealPieChart).getCenterText().toString());
    }

    @Test
    public void periodButtonsReloadOnlyOnChange() {
        MainActivity main = dashboard();
        // The latest dialog is the progress of the first load. Had the click started another load,
        // a new dialog would replace it and assertSame would fail.
        Dialog loaded = ShadowDialog.getLatestDialog();
        click(main, R.id.btnCurrentPayPeriod);
        assertSame("no reload for the period shown", loaded, ShadowDialog.getLatestDialog());

        click(main, R.id.btnLastPayPeriod);
        // The expected 4 again equals the meal slices asserted below, 2 + 1 + 1.
        waitUntil("last period", () -> text(main, R.id.mealViolationCount).equals("4"));
        assertEquals("2", text(main, R.id.incidentCount));
        assertEquals(Arrays.asList("Missed meal break=2", "Late meal break=1", "Short meal break=1"), slices(main, R.id.mealPieChart));
    }

    @Test
    public void customPeriodChecksDatesAndShowsAnEmptySet() {
        MainActivity main = dashboard();
        click(main, R.id.btnCustomPayPeriod);
        // Waits for the latest dialog to close before asserting that the From field is still
        // empty.
        waitUntil("the custom load", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(main, R.id.txtFrom));
        // Dates 30 days ahead are used, and the range the test finally accepts, from From to From
        // plus 10 days, is expected to have zero counts.
        LocalDate from = LocalDate.now().plusDays(30);

        pick(main, R.id.txtFrom, from);
        assertEquals(DateTimeFormatter.ofPattern("MM/dd/yyyy").format(from), text(main, R.id.txtFrom));
        click(main, R.id.arrowDates);
        assertEquals(main.getString(R.string.date_validation2), latestToast());

        // From and To on the same day are rejected with date_validation1, just as a missing To
        // gave date_validation2.
        pick(main, R.id.txtTo, from);
        click(main, R.id.arrowDates);
        assertEquals(main.getString(R.string.date_validation1), latestToast());

        // A To ten days after From passes both checks and starts the load.
        pick(main, R.id.txtTo, from.plusDays(10));
        click(main, R.id.arrowDates);
        waitUntil("the empty set", () -> text(main, R.id.mealViolationCount).equals("0"));
        assertEquals("0", text(main, R.id.incidentCount));
        for (int id : new int[]{R.id.mealPieChart, R.id.incidentPieChart, R.id.overTimePieChart}) {
            assertEquals("N/A", chart(main, id).getCenterText().toString());
        }

        click(main, R.id.mealViolationLayout);
        click(main, R.id.incidentLayout);
        click(main, R.id.overTimePieLayout);
        // Null here means none of the three zero-count cards started any activity.
        assertNull("a card with count 0 opens nothing", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void overtimeChartSwitchesBetweenClientsAndEmployees() {
        MainActivity main = dashboard();
        click(main, R.id.clientButton);
        assertEquals(Arrays.asList("Summit Logistics=545", "Harbor Foods=515", "Lakeside Hotel=470"), slices(main, R.id.overTimePieChart));
        // 545 minutes is 9 hours and 5 minutes, so the slice values are minutes and are formatted
        // as HH:mm.
        assertEquals("09:05", chart(main, R.id.overTimePieChart).getData().getFormattedValues().get(0));
        click(main, R.id.employeeButton);
        assertEquals("Daniel Brooks=290", slices(main, R.id.overTimePieChart).get(0));
    }

    @Test
    public void cardsAndOvertimeChartDrillDown() {
        MainActivity main = dashboard();
        click(main, R.id.mealViolationLayout);
        Intent meal = shadowOf(main).getNextStartedActivity();
        assertEquals(MealViolationActivity.class.getName(), meal.getComponent().getClassName());
        // With a default of 0, a missing dateRange extra fails the check instead of passing it.
        assertEquals(1, meal.getIntExtra("dateRange", 0));
        // Sorting the keys through a TreeSet makes the comparison independent of the Bundle's
        // order, and the exact list means no further extras are allowed.
        assertEquals(Arrays.asList("customEndDate", "customStartDate", "dateRange"), new ArrayList<>(new TreeSet<>(meal.getExtras().keySet())));

        click(main, R.id.incidentLayout);
        // Each getNextStartedActivity consumes the intent it returns, so every card click is
        // checked against its own intent.
        assertEquals(IncidentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.overTimePieLayout);
        assertEquals(OvertimeViolationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
