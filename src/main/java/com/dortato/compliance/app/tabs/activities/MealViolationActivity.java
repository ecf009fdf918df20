/*
 * Shows meal-violation counts for a client. The starting date mode (1, 2 or 3, with start and end
 * strings for 3) comes from the launching intent. onCreate binds the view model and sets up the
 * toolbar. It then fills the view model's client list from the repository, selects the first
 * client, builds the count adapter with chart colours and asks for departments. Button clicks
 * switch the date mode, open pickers or selection dialogs, or check the custom dates before
 * fetchMealViolations runs. The pickers write MM/dd/yyyy strings that the arrow check parses back
 * in the same format.
 */
package com.dortato.compliance.app.tabs.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.compliance.R;
import app.adapter.MealViolationCountAdapter;
import app.reports.model.TlmOption;
import app.tabs.listeners.MealViolationCloseListener;
import app.incident.model.AlertSummary;
import app.employee.dashboard.MealViolationsViewModel;
import app.ui.base.BaseActivity;
import app.ui.listener.OnViewClickListener;
import app.db.ClientRepository;
import app.databinding2.DashboardBinding;
import app.ui.util.UiHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin._Assertions;
import kotlin.jvm.internal.Intrinsics;

public final class MealViolationActivity extends BaseActivity<MealViolationsViewModel, DashboardBinding> implements OnViewClickListener {
    /**
     * Used only to show the date-validation toasts in onViewClick.
     */
    public UiHelper utils;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_meal_violations;
    }

    @Override
    public Class<MealViolationsViewModel> getViewModelClass() {
        return MealViolationsViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDataBinding().setViewModel(getViewModel());
        getDataBinding().setItemAdapter(this);
        // With no "dateRange" extra the mode defaults to 1.
        getViewModel().dateRange.set(getIntent().getIntExtra("dateRange", 1));
        // Custom start and end strings are copied only for mode 3. In other modes startDate and
        // endDate keep what the view model already holds.
        if (getViewModel().dateRange.get() == 3) {
            getViewModel().startDate.set(getIntent().getStringExtra("customStartDate"));
            getViewModel().endDate.set(getIntent().getStringExtra("customEndDate"));
        }
        setSupportActionBar(getDataBinding().headerBinding.toolbar);
        ImageView imageView = getDataBinding().headerBinding.filter;
        // The filter and notification icons take no space in the header.
        imageView.setVisibility(View.GONE);
        ImageView imageView2 = getDataBinding().headerBinding.notification;
        imageView2.setVisibility(View.GONE);
        TextView textView = getDataBinding().headerBinding.toolbarText;
        textView.setText(getString(R.string.meal_violation));
        // The toolbar set just above must now be the support action bar. This check only runs when
        // Kotlin assertions are enabled; otherwise the calls below use the bar directly.
        boolean hasActionBar = false;
        if (getSupportActionBar() != null) {
            hasActionBar = true;
        }
        if (_Assertions.ENABLED && !hasActionBar) {
            throw new AssertionError("Assertion failed");
        }
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayShowHomeEnabled(false);
        ActionBar supportActionBar2 = getSupportActionBar();
        supportActionBar2.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar3 = getSupportActionBar();
        supportActionBar3.setDisplayShowTitleEnabled(true);
        getDataBinding().headerBinding.toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        getDataBinding().headerBinding.toolbar.setNavigationOnClickListener(new MealViolationCloseListener(this));
        MealViolationsViewModel viewModel = getViewModel();
        // The context must be set before the resource lookup and adapter creation below, which
        // read it from the view model.
        viewModel.context = this;
        viewModel.clientsList = new ArrayList<>();
        viewModel.departmentList = new ArrayList<>();
        ClientRepository clientRepository = viewModel.repository;
        // The repository result replaces the empty list created two lines above.
        viewModel.clientsList = clientRepository.getClients();
        viewModel.mealViolationList = new ArrayList<>();
        ObservableInt observableClientId = viewModel.clientId;
        List<TlmOption> list = viewModel.clientsList;
        // Assumes getClients returns at least one entry; the first client becomes the selected
        // one.
        Integer id = list.get(0).getId();
        observableClientId.set(id);
        viewModel.clientName.set(list.get(0).getName());
        Context context = viewModel.context;
        int[] chartColors = context.getResources().getIntArray(R.array.graphicColors);
        viewModel.chartColors = chartColors;
        Context context2 = viewModel.context;
        List<AlertSummary> list2 = viewModel.mealViolationList;
        // The adapter gets the list object held in mealViolationList at this moment, together with
        // the chart colours and the view model itself.
        viewModel.mealViolationsCountAdapter = new MealViolationCountAdapter(context2, list2, chartColors, viewModel);
        // Runs only after the client, colours and adapter are in place, so anything the fetch
        // triggers can use them.
        viewModel.fetchDepartments(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = getDataBinding().recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Picks a branch by the clicked view's id, and each branch returns at once. Ids with no case
     * do nothing. The try block wraps the date parsing, whose checked ParseException is rethrown
     * unchecked through sneakyThrow.
     */
    @Override
    public void onViewClick(View view) {
        try {
            boolean valid = true;
            switch (view.getId()) {
                // Mode 1 clears any custom dates and fetches at once. The Last Pay Period button
                // below does the same for mode 2.
                case R.id.btnCurrentPayPeriod:
                    getViewModel().startDate.set("");
                    getViewModel().endDate.set("");
                    getViewModel().dateRange.set(1);
                    getViewModel().fetchMealViolations(false);
                    return;
                // Custom mode fetches nothing here. It clears the dates, shows the cup icon, a
                // count of "0" and the loading flag, and empties the list. It then notifies the
                // adapter, so the user has to pick both dates and tap the arrow.
                case R.id.btnCustomPayPeriod:
                    getViewModel().dateRange.set(3);
                    getViewModel().isEmpty.set(Boolean.FALSE);
                    getViewModel().startDate.set("");
                    getViewModel().endDate.set("");
                    Bitmap cupIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_cup);
                    getDataBinding().firstIcon.setImageDrawable(new BitmapDrawable(getResources(), cupIcon));
                    getViewModel().mealViolationCountText.set("0");
                    getViewModel().isLoading.set(Boolean.TRUE);
                    getViewModel().getMealViolationList().clear();
                    MealViolationCountAdapter countAdapter = getViewModel().getCountAdapter();
                    countAdapter.notifyDataSetChanged();
                    return;
                case R.id.btnLastPayPeriod:
                    getViewModel().startDate.set("");
                    getViewModel().endDate.set("");
                    getViewModel().dateRange.set(2);
                    getViewModel().fetchMealViolations(false);
                    return;
                // In modes 1 and 2 the arrow simply refetches. Only mode 3 goes through the date
                // checks below.
                case R.id.imageArrow:
                    if (getViewModel().dateRange.get() < 3) {
                        getViewModel().fetchMealViolations(false);
                        return;
                    }
                    // If either date string is empty, the date_validation2 toast is shown and
                    // nothing is fetched.
                    if (Intrinsics.areEqual(String.valueOf(getViewModel().startDate.get()), "") || Intrinsics.areEqual(String.valueOf(getViewModel().endDate.get()), "")) {
                        UiHelper uiHelper = this.utils;
                        String message = getString(R.string.date_validation2);
                        uiHelper.showToast(this, message);
                        valid = false;
                    } else {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                        // The start must fall strictly before the end. Equal days fail, because
                        // before() is false for equal times, and so does a start after the end.
                        // Both cases show date_validation1.
                        if (!simpleDateFormat.parse(String.valueOf(getViewModel().startDate.get())).before(simpleDateFormat.parse(String.valueOf(getViewModel().endDate.get())))) {
                            UiHelper uiHelper = this.utils;
                            String message = getString(R.string.date_validation1);
                            uiHelper.showToast(this, message);
                            valid = false;
                        }
                    }
                    // valid is false only after one of the two toasts has been shown.
                    if (valid) {
                        getViewModel().fetchMealViolations(false);
                        return;
                    }
                    return;
                case R.id.spinner1:
                    getViewModel().showSelectionDialog(1);
                    return;
                case R.id.spinner2:
                    getViewModel().showSelectionDialog(2);
                    return;
                case R.id.txtFrom:
                    showDatePicker(1);
                    return;
                case R.id.txtTo:
                    showDatePicker(2);
                    return;
                default:
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * field 1 writes startDate and any other value writes endDate. The dialog opens on today's
     * date.
     */
    public final void showDatePicker(int field) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // A fresh Calendar keeps the current time of day, but the pattern below drops it,
                // so only the picked day reaches the string.
                Calendar calendar = Calendar.getInstance();
                // The picker's month is zero-based like Calendar's, so it is passed through
                // unchanged.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The same pattern and locale as the parse in onViewClick, so the strings read
                // back cleanly. For example, month 0 and day 7 format as a string starting
                // "01/07/".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                if (field == 1) {
                    getViewModel().startDate.set(simpleDateFormat.format(calendar.getTime()));
                } else {
                    getViewModel().endDate.set(simpleDateFormat.format(calendar.getTime()));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged. The
        // declared RuntimeException return type lets callers write "throw sneakyThrow(...)" to end
        // a branch.
        throw (T) thrown;
    }
}
