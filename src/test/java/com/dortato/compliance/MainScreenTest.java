/*
 * Drives the signed-in main screen under Robolectric: each test signs in through the base class,
 * waits for the portal's data with waitUntil, then acts through touch events, clicks and dialogs.
 * It checks the shown fragment, toolbar title, drawer state, stored preferences and view-model
 * fields. The private helpers carry the shared mechanics. settle advances the main looper and the
 * drawer's scroll so drawer slides finish. tapRow sends a down/up pair to a laid-out row, pick
 * drives a bottom-sheet number picker, and field with find locates a visible filter text field by
 * its hint.
 */
package com.dortato.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.compliance.account.activities.LoginActivity;
import com.dortato.compliance.app.main.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.compliance.agency.ui.ViolationsViewModel;
import app.dashboard.DashboardFragment;
import app.dashboard.SettingsFragment;
import app.dashboard.ViolationsFragment;
import app.reports.model.TlmOption;
import app.ui.util.AppSharedPref;

/** MainActivity after sign-in: side menu, agencies, log out, back, and the Violation tab's filter drawer. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void loadShowsAgencyHeaderAndDashboard() {
        MainActivity main = signIn();
        // Agencies load after sign-in finishes, so the header title can only be read once the view
        // model's list is filled.
        waitUntil("the agency header", () -> !main.viewModel.agencies.isEmpty());
        assertEquals("Northwind Staffing", main.dataBinding.sideMenuHeader.titleView.getText().toString());
        // Two agencies: the drop-down is offered; their rows fill the agency list.
        assertEquals(View.VISIBLE, main.findViewById(R.id.drop_down_parent).getVisibility());
        // The agency list shows one row per agency loaded into the view model, so its count
        // matches the two agencies.
        assertEquals(2, main.dataBinding.agencyRecyclerView.getAdapter().getItemCount());
        assertTrue(main.currentFragment instanceof DashboardFragment);
        assertEquals("Dashboard", text(main, R.id.toolbar_text));
        // clientNames reads the clients saved for the current agency, in their stored order, so
        // this also checks which agency's clients were loaded first.
        assertEquals(names("Harbor Foods", "Summit Logistics", "Lakeside Hotel"), clientNames(main));
        // The user's photo and the agency logo come from the portal's DownloadImage.
        waitUntil("the header images", () -> main.dataBinding.sideMenuHeader.iconView.getDrawable() instanceof BitmapDrawable
                && main.dataBinding.sideMenuHeader.endIconView.getDrawable() instanceof BitmapDrawable);

        // A later start preselects the stored CURRENT_AGENCY_ID.
        main.viewModel.preferences.putIntPref("CURRENT_AGENCY_ID", 20);
        // The new activity reads the id written just above, so agency 20, the second of the two,
        // is preselected and its name replaces the first agency's in the header.
        MainActivity again = start(MainActivity.class, null);
        waitUntil("the agencies", () -> again.viewModel.agencies.size() == 2);
        assertEquals("Bayside Workforce", again.dataBinding.sideMenuHeader.titleView.getText().toString());
    }

    @Test
    public void oneAgencyHidesTheDropDown() {
        // This account has a single agency, so once it loads the agency drop-down stays hidden.
        MainActivity main = signIn("agent@example.com", "Agent#2024");
        waitUntil("the agency header", () -> !main.viewModel.agencies.isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.drop_down_parent).getVisibility());
    }

    @Test
    public void aUserWithoutAgenciesStillGetsTheDashboard() {
        // This account has no agencies, yet the dashboard is shown at once and the drop-down is
        // hidden without any agency load to wait for.
        MainActivity main = signIn("trainee@example.com", "Trainee#2024");
        assertTrue(main.currentFragment instanceof DashboardFragment);
        assertTrue(main.viewModel.agencies.isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.drop_down_parent).getVisibility());
    }

    @Test
    public void menuIconsAndRowsSelectTabs() {
        MainActivity main = signIn();
        // navigationButton finds the toolbar's menu icon. The drawer slides open over time, so
        // settle runs before its START side is checked.
        navigationButton(main).performClick();
        settle(main);
        assertTrue(main.dataBinding.drawer.isDrawerOpen(GravityCompat.START));

        // In the side menu, position 0 is Dashboard, 1 Violations and 2 Settings, as the fragment
        // checks below show.
        tapRow(main, main.dataBinding.navigationRecyclerView, 1);
        assertTrue(main.currentFragment instanceof ViolationsFragment);
        assertEquals("Violations", text(main, R.id.toolbar_text));
        assertFalse(main.dataBinding.drawer.isDrawerOpen(GravityCompat.START));
        // The tapped row shows its selected icon (MAIN-18).
        assertEquals(R.mipmap.ic_violation_checked, shadowOf(rowIcon(main, 1).getDrawable()).getCreatedFromResId());
        // getCreatedFromResId tells which resource a drawable was made from. The newly tapped row
        // shows its checked icon and the previous row falls back to its unchecked one.
        assertEquals(R.mipmap.ic_dashboard_unchecked, shadowOf(rowIcon(main, 0).getDrawable()).getCreatedFromResId());
        // The filter icon is shown and opens the (now unlocked) filter drawer.
        assertEquals(View.VISIBLE, main.findViewById(R.id.filter).getVisibility());
        // The filter drawer sits on the END side. It can only open once the Violations tab has
        // unlocked it.
        click(main, R.id.filter);
        settle(main);
        assertTrue(main.dataBinding.drawer.isDrawerOpen(GravityCompat.END));

        tapRow(main, main.dataBinding.navigationRecyclerView, 2);
        assertTrue(main.currentFragment instanceof SettingsFragment);
        // Settings has no filter, so the toolbar's filter icon is hidden again.
        assertEquals(View.GONE, main.findViewById(R.id.filter).getVisibility());
        tapRow(main, main.dataBinding.navigationRecyclerView, 0);
        assertTrue(main.currentFragment instanceof DashboardFragment);
    }

    @Test
    public void agencyRowSwitchesAgency() {
        MainActivity main = signIn();
        waitUntil("the agencies", () -> main.viewModel.agencies.size() == 2);
        // The new fragment after an agency switch is again a DashboardFragment, so the wait below
        // compares references to detect the replacement.
        Fragment before = main.currentFragment;
        navigationButton(main).performClick();
        // The drop-down swaps the side menu's content from the navigation rows to the agency rows.
        click(main, R.id.drop_down_parent);
        assertEquals(View.VISIBLE, main.dataBinding.agencyRecyclerView.getVisibility());
        assertEquals(View.GONE, main.dataBinding.navigationRecyclerView.getVisibility());

        // Row 1 is the second agency. Choosing it stores its agency id and agency-user id and
        // reloads the dashboard.
        tapRow(main, main.dataBinding.agencyRecyclerView, 1);
        waitUntil("a fresh dashboard", () -> main.currentFragment != before);
        assertTrue(main.currentFragment instanceof DashboardFragment);
        assertEquals("Bayside Workforce", main.dataBinding.sideMenuHeader.titleView.getText().toString());
        AppSharedPref prefs = main.viewModel.preferences;
        assertEquals(20, prefs.getIntPref("CURRENT_AGENCY_ID"));
        assertEquals(1002, prefs.getIntPref("CURRENT_AGENCY_USER_ID"));
        // The client list is reloaded for the newly chosen agency.
        assertEquals(names("Pinecrest Manufacturing", "Riverside Clinic", "Northgate Events"), clientNames(main));
    }

    @Test
    public void logoutAsksThenKeepsRememberedSignIn() {
        // The third argument turns remember-me on, which the checks on the returned sign-in screen
        // depend on.
        MainActivity main = signIn("manager@example.com", "Manager#2024", true);

        click(main, R.id.logoutLayout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to log out?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button only dismisses the dialog; no activity is started, so the user stays
        // signed in.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(main);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).peekNextStartedActivity());

        click(main, R.id.logoutLayout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Log out finishes asynchronously, so the test waits for the next activity to be started.
        waitUntil("log out", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(main.isFinishing());
        // The stored profile image is cleared, while the remembered e-mail and remember-me box
        // survive on the new sign-in screen.
        assertEquals("", main.viewModel.preferences.getStringPref("PROFILE_IMAGE_USER"));
        LoginActivity again = next(main, LoginActivity.class);
        assertEquals("manager@example.com", text(again, R.id.email));
        assertTrue(((CheckBox) again.findViewById(R.id.rememberMeCB)).isChecked());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesDashboard() {
        MainActivity main = signIn();
        tapRow(main, main.dataBinding.navigationRecyclerView, 2);
        // Back from a tab other than Dashboard returns to the dashboard instead of leaving.
        main.onBackPressed();
        settle(main);
        assertTrue(main.currentFragment instanceof DashboardFragment);
        assertEquals("Dashboard", text(main, R.id.toolbar_text));

        // On the dashboard the first back only shows a toast and starts a two-second window for a
        // second back.
        main.onBackPressed();
        assertEquals("Press back again to exit", latestToast());
        assertFalse(main.isFinishing());
        // After 2100 ms the window has passed, so the next back starts a new window instead of
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This back comes within the new window, so the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void leavingTheViolationTabHidesAndLocksItsFilter() {
        MainActivity main = signIn();
        waitUntil("the agencies", () -> main.viewModel.agencies.size() == 2);
        tapRow(main, main.dataBinding.navigationRecyclerView, 1);
        main.onBackPressed();
        settle(main);
        assertTrue(main.currentFragment instanceof DashboardFragment);
        assertEquals(View.GONE, main.findViewById(R.id.filter).getVisibility());
        // Besides hiding the icon, leaving the Violations tab locks the filter drawer closed, so
        // it can't be swiped open on other tabs.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, main.dataBinding.drawer.getDrawerLockMode(main.dataBinding.filterLayout));

        // Another agency, chosen on the Violation tab, opens its dashboard under the Dashboard title.
        tapRow(main, main.dataBinding.navigationRecyclerView, 1);
        // Choosing an agency while the Violations tab is shown must replace it with the new
        // agency's dashboard.
        navigationButton(main).performClick();
        click(main, R.id.drop_down_parent);
        tapRow(main, main.dataBinding.agencyRecyclerView, 1);
        waitUntil("the other agency's dashboard", () -> main.currentFragment instanceof DashboardFragment);
        assertEquals("Dashboard", text(main, R.id.toolbar_text));
        assertEquals(View.GONE, main.findViewById(R.id.filter).getVisibility());
    }

    @Test
    public void filterDrawerReloadsTheViolationTab() {
        MainActivity main = signIn();
        tapRow(main, main.dataBinding.navigationRecyclerView, 1);
        ViolationsFragment tab = (ViolationsFragment) main.currentFragment;
        ViolationsViewModel list = tab.viewModel;
        // The meal list must be loaded before the filter drawer is used, since the filter reloads
        // this same view model's list.
        waitUntil("the meal list", () -> !list.mealViolationList.isEmpty());
        click(main, R.id.filter);
        settle(main);
        assertTrue(main.dataBinding.drawer.isDrawerOpen(GravityCompat.END));

        // Applying with every field empty is refused with a toast, and nothing is reloaded.
        click(main, R.id.applyMealFilter);
        assertEquals("Please fill in at least one field", latestToast());

        // The department picker opens only after a client.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // With no client chosen, the department button opens no dialog, so the count of shown
        // dialogs is unchanged.
        click(main, R.id.departmentButton);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // Until the client's departments arrive, the department picker has nothing to offer and closes.
        main.findViewById(R.id.clientButton).performClick();
        // OK accepts the client picker's preset entry, client 101 as the later check shows, which
        // starts loading that client's departments.
        ShadowDialog.getLatestDialog().findViewById(R.id.okText).performClick();
        main.findViewById(R.id.departmentButton).performClick();
        // Opened before the departments arrive, the department picker has no entries and closes at
        // once.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The departments arrive asynchronously for the chosen client.
        waitUntil("the departments", () -> main.viewModelData.departments.size() == 2);
        // Index 1 selects department 1012 here and, on the next line, type 2, "Late meal break",
        // as the checks after the apply show.
        pick(main, R.id.departmentButton, 1);
        pick(main, R.id.violationTypeButton, 1);
        field(main, "Employee name").setText("carter");
        click(main, R.id.applyMealFilter);
        // Client, department, type and employee name together leave one matching violation.
        waitUntil("the filtered list", () -> list.mealViolationList.size() == 1);
        assertEquals(101, list.getClientId().get());
        assertEquals(1012, list.getDeptId().get());
        assertEquals(2, list.getTypeId().get());
        assertEquals("Late meal break", list.getSelectedTypeTitle().get());
        assertEquals("carter", list.getSearchEmpName().get());
        settle(main);
        assertFalse(main.dataBinding.drawer.isDrawerOpen(GravityCompat.END));

        // No type picked: the meal title falls back to the first meal type (MAIN-12).
        click(main, R.id.filter);
        settle(main);
        field(main, "DortaTo ID").setText("DT-5001");
        click(main, R.id.applyMealFilter);
        // The earlier filter set type 2, so waiting for -1 tells this reload apart from the
        // previous result.
        waitUntil("the DortaToId list", () -> !list.mealViolationList.isEmpty() && list.getTypeId().get() == -1);
        assertEquals("Missed meal break", list.getSelectedTypeTitle().get());
        // Only the ID field was filled, so the client chosen in the previous apply is not carried
        // into this one and reads -1.
        assertEquals(-1, list.getClientId().get());
        // The size is kept to show that cancel leaves the list as this filter left it.
        int filtered = list.mealViolationList.size();

        // Cancel closes and changes nothing.
        click(main, R.id.filter);
        settle(main);
        field(main, "Employee name").setText("lopez");
        click(main, R.id.cancelMealFilter);
        settle(main);
        assertFalse(main.dataBinding.drawer.isDrawerOpen(GravityCompat.END));
        // The typed name never reached the view model, because cancel discards the drawer's input.
        assertEquals("", list.getSearchEmpName().get());
        assertEquals(filtered, list.mealViolationList.size());

        // The Injuries tab's filter falls back to the first incident type (MAIN-12).
        click(main, R.id.btnInjuries);
        waitUntil("the incidents", () -> !list.injuriesOccurredList.isEmpty());
        click(main, R.id.filter);
        settle(main);
        field(main, "DortaTo ID").setText("DT-5002");
        click(main, R.id.applyIncidentFilter);
        // The ID filter narrows the incidents to one. The title falls back to the first incident
        // type because no type was picked.
        waitUntil("the DortaToId incidents", () -> list.injuriesOccurredList.size() == 1);
        assertEquals("Slip or fall", list.getSelectedTypeTitle().get());
        assertEquals("DT-5002", list.getSearchDortaToId().get());
    }

    /** Runs the main looper for a second; the drawers slide as each frame computes their scroll. */
    private static void settle(MainActivity main) {
        // Each of the 60 steps idles the looper for 16 ms and then has the drawer compute its
        // scroll. Over about 960 ms in total, any drawer slide reaches its end.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.dataBinding.drawer.computeScroll();
        }
    }

    private static List<String> names(String... names) {
        // Arrays.asList gives a fixed-size list. equals compares it with clientNames' ArrayList
        // element by element, so order matters.
        return java.util.Arrays.asList(names);
    }

    private static List<String> clientNames(MainActivity main) {
        // Names are collected in the order of viewModelData.clients.
        List<String> names = new ArrayList<>();
        // The drawer's client picker offers the clients saved from the portal.
        for (TlmOption client : main.viewModelData.clients) {
            names.add(client.getName());
        }
        return names;
    }

    /**
     * The menu icon is found by type, as the first ImageButton child of the toolbar. The test
     * fails with an AssertionError if there is none.
     */
    private static ImageButton navigationButton(MainActivity main) {
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation icon");
    }

    private static ImageView rowIcon(MainActivity main, int position) {
        // findViewByPosition only returns rows that are laid out, so callers tap first, which
        // settles the list.
        View row = main.dataBinding.navigationRecyclerView.getLayoutManager().findViewByPosition(position);
        return row.findViewById(R.id.sideMenuImage);
    }

    /** A finger tap (down, up) on the row at the position, as RecyclerTouchListener sees it. */
    private static void tapRow(MainActivity main, RecyclerView list, int position) {
        // Settling first lets the list lay out its rows and any drawer finish moving, so
        // findViewByPosition can find the row.
        settle(main);
        View row = list.getLayoutManager().findViewByPosition(position);
        // Fails with the row position if the row isn't laid out.
        assertNotNull("row " + position, row);
        // getLeft and getTop are relative to the list, matching the coordinates the list's own
        // dispatchTouchEvent expects. x and y are the row's centre.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time, and the up comes 50 ms after it at the same point,
        // so it reads as a tap rather than a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Settling again lets the chosen tab's fragment change and the side menu's close run to
        // the end.
        settle(main);
    }

    /** Opens a bottom-sheet picker with the button, picks the entry at index and presses OK. */
    private static void pick(MainActivity main, int button, int index) {
        click(main, button);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Fails here if the button did not open a picker, for example with no client chosen.
        assertTrue(sheet.isShowing());
        ((NumberPicker) sheet.findViewById(R.id.numberPicker)).setValue(index);
        // The NumberPicker value takes effect only when okText is pressed.
        sheet.findViewById(R.id.okText).performClick();
        settle(main);
    }

    /** The visible filter drawer's text field with the hint. */
    private static EditText field(MainActivity main, String hint) {
        // The search runs depth-first through the whole filter drawer.
        EditText field = find(main.dataBinding.filterLayout, hint);
        assertNotNull("no field " + hint, field);
        return field;
    }

    private static EditText find(View view, String hint) {
        // Fields that aren't shown are skipped, so when several fields share a hint, the one on
        // the visible panel is returned. String.valueOf turns a missing hint into "null", which
        // matches no hint used here.
        if (view instanceof EditText && view.isShown() && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        // The condition also ends the loop at once for views that aren't ViewGroups. The first
        // match found in child order is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = find(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        // Null lets the parent keep searching its other children. At the top, field turns it into
        // an assertion failure.
        return null;
    }
}
