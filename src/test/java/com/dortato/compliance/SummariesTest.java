/*
 * Opens the meal, incident and overtime summary activities with the extras the dashboard sends. It
 * checks their totals, pickers, period buttons and the ViolationsActivity intents they start. Each
 * test signs in first and uses waitUntil for every answer, since loads finish asynchronously.
 * Pickers are bottom-sheet dialogs reached through ShadowDialog.getLatestDialog, so a picker's
 * button must be clicked before pick or chooseWithoutWaiting touches it. A started list carries
 * its tab as selectedType and an AlertFilter, which filterOf unpacks.
 */
package com.dortato.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.compliance.app.tabs.activities.IncidentActivity;
import com.dortato.compliance.app.tabs.activities.MealViolationActivity;
import com.dortato.compliance.app.tabs.activities.OvertimeViolationActivity;
import com.dortato.compliance.app.tabs.activities.ViolationsActivity;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

import app.databinding2.DashboardBinding;
import app.databinding2.DetailBaseBinding;
import app.databinding2.PieChartsBinding;
import app.incident.model.AlertFilter;

/** The meal, incident and overtime summaries as the dashboard opens them, against the portal stand-in. */
public class SummariesTest extends AppTestBase {

    /**
     * Opened with dateRange 1 for the default account: three meal types totalling 4, with Harbor
     * Foods and Kitchen preselected and the first row's badge showing 2.
     */
    @Test
    public void mealSummaryShowsTypesFiltersAndOpensTheList() {
        signIn();
        MealViolationActivity meal = start(MealViolationActivity.class, fromDashboard(MealViolationActivity.class, 1));
        DashboardBinding binding = meal.getDataBinding();
        waitUntil("meal counts", () -> binding.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals("Harbor Foods", text(meal, R.id.spinner1));
        assertEquals("Kitchen", text(meal, R.id.spinner2));
        assertEquals("4", binding.boldTitle.getText().toString());
        assertTrue(binding.firstIcon.getDrawable() instanceof BitmapDrawable);
        // rows() measures and lays out the list first; a RecyclerView creates no child views until
        // it is laid out, so getChildAt(0) would otherwise be null.
        ViewGroup row = (ViewGroup) rows(binding.recyclerView).getChildAt(0);
        TextView badge = (TextView) row.getChildAt(0);
        assertEquals("2", badge.getText().toString());
        assertEquals("Missed meal break", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals(0xFFE53935, ((GradientDrawable) badge.getBackground()).getColor().getDefaultColor());

        // Only the name cell (child 1) is clicked. The intent must carry tab 1 and a filter
        // holding range 1, client 101, department 1011, type id 1, and the type's name in the
        // searchEmpName slot.
        row.getChildAt(1).performClick();
        Intent list = shadowOf(meal).getNextStartedActivity();
        assertEquals(ViolationsActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("selectedType", 0));
        AlertFilter filter = filterOf(list);
        assertEquals(Arrays.asList(1, 101, 1011, 1, "Missed meal break"),
                Arrays.asList(filter.getDateRange(), filter.getClientId(), filter.getDeptId(), filter.getSysAlertId(), filter.getSearchEmpName()));

        // The reload after the range button is asynchronous, hence waitUntil: the total goes from
        // 4 to 1 for the last pay period.
        click(meal, R.id.btnLastPayPeriod);
        waitUntil("last period", () -> "1".equals(binding.boldTitle.getText().toString()));
        // A department pick only relabels spinner2. A client pick reloads the departments, so
        // spinner2 must be awaited until it shows the new client's first one.
        click(meal, R.id.spinner2);
        pick(1);
        assertEquals("Warehouse", text(meal, R.id.spinner2));
        click(meal, R.id.spinner1);
        pick(1);
        waitUntil("the client's departments", () -> "Loading Dock".equals(text(meal, R.id.spinner2)));
        assertEquals("Summit Logistics", text(meal, R.id.spinner1));
    }

    @Test
    public void incidentSummaryShowsTypesAndOpensTheList() {
        signIn();
        IncidentActivity incidents = start(IncidentActivity.class, fromDashboard(IncidentActivity.class, 2));
        DetailBaseBinding binding = incidents.getDataBinding();
        waitUntil("incident counts", () -> binding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("Harbor Foods", text(incidents, R.id.clientSpinner));
        assertEquals("1", text(incidents, R.id.txtCount));
        ViewGroup row = (ViewGroup) rows(binding.recyclerView).getChildAt(0);
        assertEquals("Burn", ((TextView) row.getChildAt(1)).getText().toString());

        row.performClick();
        Intent list = shadowOf(incidents).getNextStartedActivity();
        assertEquals(ViolationsActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("selectedType", 0));
        AlertFilter filter = filterOf(list);
        assertEquals(Arrays.asList(2, 101, "Burn"), Arrays.asList(filter.getDateRange(), filter.getClientId(), filter.getSearchEmpName()));

        // Picking a client only changes the label; the counts reload when the arrow is tapped,
        // giving 0 and an empty list for Summit Logistics.
        click(incidents, R.id.clientSpinner);
        pick(1);
        assertEquals("Summit Logistics", text(incidents, R.id.clientSpinner));
        click(incidents, R.id.arrowIncidentViolation);
        waitUntil("the other client's counts", () -> "0".equals(text(incidents, R.id.txtCount)));
        assertEquals(0, binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void overtimeSummaryShowsTwoPiesAndOpensEachCategory() {
        signIn();
        OvertimeViolationActivity overtime = start(OvertimeViolationActivity.class, fromDashboard(OvertimeViolationActivity.class, 1));
        PieChartsBinding pies = overtime.getDataBinding().contentOTV;
        // getData() stays null until the first totals arrive, so it is the signal to wait on.
        waitUntil("overtime totals", () -> pies.allEmpPieChart.getData() != null);
        assertEquals("Kitchen", text(overtime, R.id.departmentSpinner));
        // Each pie holds two values as hours:minutes strings, for example 05:35 and 00:50 in the
        // first pie for range 1.
        assertEquals(Arrays.asList("05:35", "00:50"), pies.allEmpPieChart.getData().getFormattedValues());
        assertEquals(Arrays.asList("02:30", "00:30"), pies.multipleClientPieChart.getData().getFormattedValues());

        // For the last period the multiple-client pie becomes INVISIBLE, keeping its space, and
        // clientLabel becomes VISIBLE. That visibility change is what the wait uses to tell the
        // answer has arrived.
        click(overtime, R.id.btnLastPayPeriod);
        waitUntil("last period", () -> pies.clientLabel.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, pies.multipleClientPieChart.getVisibility());
        assertEquals(Arrays.asList("02:30", "00:00"), pies.allEmpPieChart.getData().getFormattedValues());
        // The department pick (index 1) takes effect only with the arrow; the wait compares both
        // values, since 02:30/00:00 must change to 00:20/00:00.
        click(overtime, R.id.departmentSpinner);
        pick(1);
        click(overtime, R.id.arrowOTViolation);
        waitUntil("the department's totals", () -> pies.allEmpPieChart.getData().getFormattedValues().equals(Arrays.asList("00:20", "00:00")));

        // Each category opens the list with the screen's current choices: range 2 and department
        // 1012 from the steps above, not the range 1 it opened with. Multiple clients map to
        // sysAlertId 2; all employees map to sysAlertId 1 with tab 3.
        click(overtime, R.id.multipleClientRL);
        AlertFilter filter = filterOf(shadowOf(overtime).getNextStartedActivity());
        assertEquals(Arrays.asList(2, 2, 1012), Arrays.asList(filter.getSysAlertId(), filter.getDateRange(), filter.getDeptId()));
        click(overtime, R.id.allEmployeesRL);
        Intent list = shadowOf(overtime).getNextStartedActivity();
        assertEquals(3, list.getIntExtra("selectedType", 0));
        assertEquals(1, filterOf(list).getSysAlertId());
    }

    /**
     * A range from today to 13 days back is refused with date_validation1 and nothing loads, so
     * the total stays at the 0 shown after choosing the custom range. The reversed pair loads a
     * total of 5.
     */
    @Test
    public void arrowRefusesFromAfterTo() {
        signIn();
        MealViolationActivity meal = start(MealViolationActivity.class, fromDashboard(MealViolationActivity.class, 1));
        waitUntil("meal counts", () -> meal.getDataBinding().recyclerView.getAdapter().getItemCount() == 3);
        click(meal, R.id.btnCustomPayPeriod);
        // pickDate counts days from the current clock, so the range always ends today whenever the
        // test runs.
        pickDate(meal, R.id.txtFrom, 0);
        pickDate(meal, R.id.txtTo, -13);
        click(meal, R.id.imageArrow);
        assertEquals(meal.getString(R.string.date_validation1), latestToast());
        assertEquals("0", meal.getDataBinding().boldTitle.getText().toString());
        pickDate(meal, R.id.txtFrom, -13);
        pickDate(meal, R.id.txtTo, 0);
        click(meal, R.id.imageArrow);
        waitUntil("the custom range", () -> "5".equals(meal.getDataBinding().boldTitle.getText().toString()));
    }

    /**
     * A second account, whose third client, Northgate Events, has no departments.
     */
    @Test
    public void aClientWithoutDepartmentsAndAnUnpickedRangeKeepTheSummariesWorking() {
        signIn("agent@example.com", "Agent#2024");
        MealViolationActivity meal = start(MealViolationActivity.class, fromDashboard(MealViolationActivity.class, 1));
        waitUntil("meal counts", () -> meal.getDataBinding().recyclerView.getAdapter().getItemCount() == 1);
        // chooseWithoutWaiting does not idle the main looper, so the department request is still
        // pending when spinner2 is tapped next.
        chooseWithoutWaiting(meal, R.id.spinner1, 2);
        // Until the client's departments arrive, the department picker has nothing to offer and closes.
        meal.findViewById(R.id.spinner2).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Northgate Events has no departments, so every department (-1) is asked for.
        waitUntil("no department", () -> meal.getViewModel().departmentId.get() == -1);
        assertEquals("", text(meal, R.id.spinner2));

        OvertimeViolationActivity overtime = start(OvertimeViolationActivity.class, fromDashboard(OvertimeViolationActivity.class, 1));
        waitUntil("overtime totals", () -> overtime.getDataBinding().contentOTV.allEmpPieChart.getData() != null);
        chooseWithoutWaiting(overtime, R.id.clientSpinner, 2);
        overtime.findViewById(R.id.departmentSpinner).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitUntil("no department", () -> overtime.getViewModel().deptId.get() == -1);
        assertEquals("", text(overtime, R.id.departmentSpinner));
        // A custom range with no dates picked asks for them.
        click(overtime, R.id.btnCustomPayPeriod);
        click(overtime, R.id.arrowOTViolation);
        assertEquals(overtime.getString(R.string.date_validation2), latestToast());
    }

    @Test
    public void backClosesEachSummary() {
        signIn();
        // Every screen opens with dateRange 1; the toolbar's back button is found by type among
        // the toolbar's children rather than by id.
        for (Class<? extends Activity> screen : Arrays.asList(MealViolationActivity.class, IncidentActivity.class, OvertimeViolationActivity.class)) {
            Activity summary = start(screen, fromDashboard(screen, 1));
            Toolbar toolbar = summary.findViewById(R.id.toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            assertTrue(screen.getSimpleName(), summary.isFinishing());
        }
    }

    /** The intent the dashboard sends: its range and (empty unless custom) dates. */
    private Intent fromDashboard(Class<?> screen, int dateRange) {
        return new Intent(context, screen).putExtra("dateRange", dateRange)
                .putExtra("customStartDate", "").putExtra("customEndDate", "");
    }

    private static AlertFilter filterOf(Intent intent) {
        // The AlertFilter is a Parcelable inside a Bundle extra, both under the key
        // requestModelParcelable; if the Bundle is absent, getBundleExtra returns null and this
        // line throws NullPointerException.
        return intent.getBundleExtra("requestModelParcelable").getParcelable("requestModelParcelable");
    }

    /** Lays the list out so that its rows exist. */
    private static RecyclerView rows(RecyclerView list) {
        // Width is exactly 1080 px and height at most 1920 px, and layout uses the measured
        // height, so every row that fits is created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** Chooses a value in the open bottom-sheet picker and taps OK. */
    private static void pick(int value) {
        // The latest dialog must be the picker just opened by a click, or findViewById finds no
        // numberPicker.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((NumberPicker) sheet.findViewById(R.id.numberPicker)).setValue(value);
        sheet.findViewById(R.id.okText).performClick();
        // Idling runs the work posted by OK, such as a reload, before the caller reads labels.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the picker with the button and taps OK on the value, leaving the answers it asks for unread. */
    private static void chooseWithoutWaiting(Activity activity, int button, int value) {
        click(activity, button);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((NumberPicker) sheet.findViewById(R.id.numberPicker)).setValue(value);
        sheet.findViewById(R.id.okText).performClick();
    }

    /** Picks today plus the given days in the date picker the field opens. */
    private static void pickDate(Activity activity, int field, int days) {
        click(activity, field);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button delivers the date to the dialog's listener; the idle lets
        // the field update.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
