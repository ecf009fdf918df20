/*
 * Drives the violation lists in two hosts: ViolationsActivity opened with the intent a summary
 * sends, and the Violation tab of MainActivity after signIn. Tabs are meal (1), injuries (2) and
 * overtime (3). Meal and injury rows open their detail activities, overtime rows open nothing, and
 * the overtime list adds a page when scrolled to its end. rows() is the wait used everywhere: it
 * lays the list out on each poll until the expected rows exist. Pickers are bottom-sheet dialogs,
 * and the filter is an END-edge drawer that settle() lets finish sliding.
 */
package com.dortato.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.compliance.app.main.activities.MainActivity;
import com.dortato.compliance.app.tabs.activities.EmpMealViolationsDetailsActivity;
import com.dortato.compliance.app.tabs.activities.IncidentDetailsActivity;
import com.dortato.compliance.app.tabs.activities.ViolationsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.dashboard.ViolationsFragment;
import app.databinding2.AbstractDrawerBinding;
import app.databinding2.IncidentBaseBinding;
import app.incident.model.AlertDateFilter;
import app.incident.model.AlertFilter;

public class ViolationListsTest extends AppTestBase {

    /** ViolationsActivity as the summaries open it: the AlertFilter in a Bundle, and the tab. */
    private ViolationsActivity open(int tab, int typeId, String typeName) {
        signIn();
        Bundle bundle = new Bundle();
        // Only typeId and typeName vary; the other arguments, including the literal "null"
        // strings, are the same for every test.
        bundle.putParcelable("requestModelParcelable", new AlertFilter("null", "null", 1, -1, -1, typeId, -1, typeName, ""));
        Intent intent = new Intent(context, ViolationsActivity.class);
        // The Bundle goes in under the same key it holds the filter under, matching how the
        // summaries send it.
        intent.putExtra("requestModelParcelable", bundle);
        intent.putExtra("selectedType", tab);
        return start(ViolationsActivity.class, intent);
    }

    /** Lays the list out as a short screen would and returns it once it shows count rows. */
    private static RecyclerView rows(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        // Measure and layout are redone on every poll, because rows only appear on layout and the
        // adapter can be set or refilled between polls. The count alone is not enough, since an
        // adapter can hold items before any child exists. A list that stays empty never passes,
        // and waitUntil times out.
        waitUntil(count + " rows", () -> {
            // The 480 by 600 px box is exact and short, so only the first rows are created, and
            // scrolling to the end means moving past them.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 600);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0;
        });
        // A final idle runs work posted during the last layout before the caller reads the rows.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** All texts of a row, joined. */
    private static String texts(View view) {
        // Recursive: each TextView adds its text and a "|", so a row whose views show Lopez and
        // Harbor Foods yields "Lopez|Harbor Foods|"; other leaf views add nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Picks the entry at index in the open bottom-sheet picker and presses OK. */
    private static void pick(int index) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((NumberPicker) sheet.findViewById(R.id.numberPicker)).setValue(index);
        sheet.findViewById(R.id.okText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unlike the summaries' picker helper, this one also requires OK to close the sheet.
        assertFalse(sheet.isShowing());
    }

    private static View otColumn(RecyclerView list, int row, int id) {
        // getChildAt(row) is the row-th laid-out child, not an adapter position; visibility is
        // read from the column's container, the text view's parent.
        return (View) list.getChildAt(row).findViewById(id).getParent();
    }

    @Test
    public void mealTabShowsTheEmployeesOfTheType() {
        // Tab 1 with type 1 gives five rows, the first being Lopez, while countText shows 6.
        ViolationsActivity activity = open(1, 1, "Missed meal break");
        RecyclerView list = rows(activity.getWindow().getDecorView(), R.id.mealViolationsRecyclerView, 5);
        assertTrue(texts(list.getChildAt(0)).contains("Lopez"));
        assertEquals("Missed meal break", text(activity, R.id.spinner1));
        assertEquals("6", activity.getDataBinding().countText.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoRecordFound).getVisibility());
    }

    @Test
    public void injuryTabWithoutIncidentsSaysNoRecord() {
        ViolationsActivity activity = open(2, 4, "Burn");
        // The wait is on the no-record message, since an empty list never gets a child and rows()
        // would time out.
        waitUntil("the answer", () -> activity.findViewById(R.id.txtNoRecordFound).getVisibility() == View.VISIBLE);
        assertEquals("Burn", text(activity, R.id.spinner1));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.incidentRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void pickingATypeReloadsTheTab() {
        ViolationsActivity activity = open(1, 1, "Missed meal break");
        rows(activity.getWindow().getDecorView(), R.id.mealViolationsRecyclerView, 5);
        click(activity, R.id.spinner1);
        // Index 1 in the type picker is Late meal break, whose list has 3 rows.
        pick(1);
        RecyclerView list = rows(activity.getWindow().getDecorView(), R.id.mealViolationsRecyclerView, 3);
        assertEquals("Late meal break", text(activity, R.id.spinner1));
        assertTrue(texts(list.getChildAt(0)).contains("Late meal break"));
    }

    @Test
    public void filterDrawerAppliesAndCancels() {
        ViolationsActivity activity = open(1, 1, "Missed meal break");
        rows(activity.getWindow().getDecorView(), R.id.mealViolationsRecyclerView, 5);
        AbstractDrawerBinding binding = activity.getDataBinding();
        // The filter button opens the drawer at the END edge; settle is needed before isDrawerOpen
        // reports the finished slide.
        activity.findViewById(R.id.filter).performClick();
        settle(activity.getWindow().getDecorView());
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.END));
        View drawer = binding.mealFilter.getRoot();
        // Applying with nothing filled in only shows the please_fill_field toast.
        drawer.findViewById(R.id.applyMealFilter).performClick();
        assertEquals(context.getString(R.string.please_fill_field), latestToast());

        // The name match ignores case: lopez finds the one Lopez row, and applying closes the
        // drawer.
        binding.mealFilter.nameInput.setText("lopez");
        drawer.findViewById(R.id.applyMealFilter).performClick();
        RecyclerView list = rows(activity.getWindow().getDecorView(), R.id.mealViolationsRecyclerView, 1);
        assertTrue(texts(list.getChildAt(0)).contains("Lopez"));
        settle(activity.getWindow().getDecorView());
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.END));

        activity.findViewById(R.id.filter).performClick();
        drawer.findViewById(R.id.clientButton).performClick();
        // Until the client's departments arrive, the department picker has nothing to offer and closes.
        ShadowDialog.getLatestDialog().findViewById(R.id.okText).performClick();
        drawer.findViewById(R.id.departmentButton).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Waiting on the view model's list, rather than a view, tells when the department picker
        // will have entries.
        waitUntil("departments", () -> !activity.getViewModel().getDepartmentList().isEmpty());
        drawer.findViewById(R.id.departmentButton).performClick();
        pick(1);
        assertEquals("Warehouse", ((TextView) drawer.findViewById(R.id.departmentButton)).getText().toString());
        drawer.findViewById(R.id.applyMealFilter).performClick();
        list = rows(activity.getWindow().getDecorView(), R.id.mealViolationsRecyclerView, 2);
        assertTrue(texts(list.getChildAt(0)).contains("Harbor Foods"));

        activity.findViewById(R.id.filter).performClick();
        // Cancel undoes the type pick: the button's label returns to empty and the drawer closes.
        drawer.findViewById(R.id.violationTypeButton).performClick();
        pick(2);
        assertEquals("Short meal break", ((TextView) drawer.findViewById(R.id.violationTypeButton)).getText().toString());
        drawer.findViewById(R.id.cancelMealFilter).performClick();
        settle(activity.getWindow().getDecorView());
        assertEquals("", ((TextView) drawer.findViewById(R.id.violationTypeButton)).getText().toString());
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.END));
    }

    /** Lets the drawer's slide finish: time passes, then a frame is drawn (the slide moves on draw). */
    private static void settle(View root) {
        // One second of looper time covers the slide's delayed steps, the bitmap canvas only gives
        // draw a surface, and the last idle runs what the draw posted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void overtimeListLoadsTheNextPageAtItsEnd() {
        ViolationsActivity activity = open(3, 1, "All Employees");
        RecyclerView list = rows(activity.getWindow().getDecorView(), R.id.overTimeRecyclerView, 10);
        // One scroll of 100000 px passes the end of the 600 px list, which asks for the next page:
        // 10 rows become 15.
        list.scrollBy(0, 100000);
        rows(activity.getWindow().getDecorView(), R.id.overTimeRecyclerView, 15);
        // The portal's NextPageNo is 0 now: the end asks nothing more.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        // The count stays 15 after the idle, so no further page was added.
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void otTogglesShowAndHideTheColumns() {
        ViolationsActivity activity = open(3, 1, "All Employees");
        RecyclerView list = rows(activity.getWindow().getDecorView(), R.id.overTimeRecyclerView, 10);
        assertEquals(View.VISIBLE, otColumn(list, 0, R.id.txtOt1).getVisibility());
        assertEquals(View.GONE, otColumn(list, 0, R.id.txtOt2).getVisibility());
        // Turning the second column on and then the first off leaves only the second; rows() lays
        // the list out again before reading.
        click(activity, R.id.txtOtSecond);
        click(activity, R.id.txtOtFirst);
        rows(activity.getWindow().getDecorView(), R.id.overTimeRecyclerView, 10);
        assertEquals(View.GONE, otColumn(list, list.getChildCount() - 1, R.id.txtOt1).getVisibility());
        assertEquals(View.VISIBLE, otColumn(list, list.getChildCount() - 1, R.id.txtOt2).getVisibility());
        // Overtime rows open nothing.
        list.getChildAt(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rowsOpenTheirDetails() {
        ViolationsActivity activity = open(1, 1, "Missed meal break");
        // The first meal row starts EmpMealViolationsDetailsActivity with an AlertDateFilter
        // bundled under EMealViolationsDetailsParcelable; its worker id must be 5001.
        rows(activity.getWindow().getDecorView(), R.id.mealViolationsRecyclerView, 5).getChildAt(0).performClick();
        Intent meal = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmpMealViolationsDetailsActivity.class.getName(), meal.getComponent().getClassName());
        AlertDateFilter filter = meal.getBundleExtra("EMealViolationsDetailsParcelable").getParcelable("EMealViolationsDetailsParcelable");
        assertEquals(5001, filter.getWorkerId());

        click(activity, R.id.btnInjuries);
        View injury = rows(activity.getWindow().getDecorView(), R.id.incidentRecyclerView, 2).getChildAt(0);
        // getBinding reads the binding from the row root's tag, so the row root must be a binding
        // layout's root; otherwise it is null and the next line throws.
        IncidentBaseBinding shown = DataBindingUtil.getBinding(injury);
        assertEquals("Open", shown.statusView.getText().toString());
        assertEquals("Harbor Foods", shown.clientView.getText().toString());
        injury.performClick();
        Intent incident = shadowOf(activity).getNextStartedActivity();
        assertEquals(IncidentDetailsActivity.class.getName(), incident.getComponent().getClassName());
        // With -1 as the default, a missing incidentId fails the check.
        assertEquals(9001, incident.getIntExtra("incidentId", -1));

        ViewGroup toolbar = activity.getDataBinding().header.toolbar;
        // The toolbar's back button is found by type among its children and clicked; it must
        // finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    // The Violation tab of MainActivity: the same lists through the fragment's own view model.

    private static ViolationsFragment violationTab(MainActivity main) {
        // selectTab(1) switches to the Violation tab; idling lets the fragment transaction run
        // before findFragmentById.
        main.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        return (ViolationsFragment) main.getSupportFragmentManager().findFragmentById(R.id.containerFrame);
    }

    @Test
    public void violationTabBrowsesPicksAndOpensRows() {
        MainActivity main = signIn();
        ViolationsFragment fragment = violationTab(main);
        View tab = fragment.getView();
        RecyclerView meals = rows(tab, R.id.mealViolationsRecyclerView, 10);
        assertEquals("Missed meal break", ((TextView) tab.findViewById(R.id.spinner1)).getText().toString());
        // In the tab, the meal list holds 10 rows and valueThree shows 11.
        assertEquals("11", fragment.getDataBinding().valueThree.getText().toString());
        meals.getChildAt(0).performClick();
        assertEquals(EmpMealViolationsDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tab.findViewById(R.id.btnInjuries).performClick();
        // Until the incident types arrive, the type picker has nothing to offer and closes.
        tab.findViewById(R.id.spinner1).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Once the injury types arrive, the tab shows 4 incidents; entry 0 narrows them to 2, and
        // the second of those carries incident id 9004.
        rows(tab, R.id.incidentRecyclerView, 4);
        tab.findViewById(R.id.spinner1).performClick();
        pick(0);
        rows(tab, R.id.incidentRecyclerView, 2).getChildAt(1).performClick();
        assertEquals(9004, shadowOf(main).getNextStartedActivity().getIntExtra("incidentId", -1));
    }

    @Test
    public void violationTabPagesOvertimeAndTogglesColumns() {
        MainActivity main = signIn();
        View tab = violationTab(main).getView();
        rows(tab, R.id.mealViolationsRecyclerView, 10);
        tab.findViewById(R.id.btnOverTime).performClick();
        RecyclerView list = rows(tab, R.id.overTimeRecyclerView, 10);
        // The second-column toggle must survive paging: after scrolling to 15 rows, the row now at
        // the top still shows txtOt2.
        tab.findViewById(R.id.txtOtSecond).performClick();
        rows(tab, R.id.overTimeRecyclerView, 10);
        assertEquals(View.VISIBLE, otColumn(list, 0, R.id.txtOt2).getVisibility());
        list.scrollBy(0, 100000);
        rows(tab, R.id.overTimeRecyclerView, 15);
        assertEquals(View.VISIBLE, otColumn(list, 0, R.id.txtOt2).getVisibility());
    }
}
