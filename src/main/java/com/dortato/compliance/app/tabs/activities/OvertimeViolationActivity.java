/*
 * An Android screen that compares two overtime totals for the selected client and department as
 * two donut charts, one for employees and one for client employees. Button taps in onViewClick set
 * the date range (current period, last period or a custom from/to pair), and loadOtCount on the
 * view model is asked for fresh counts. onItemSelected receives an OvertimeTotals object and
 * redraws both charts. It shows a text label in place of a chart whose two totals are both zero.
 * Tapping either chart area opens ViolationsActivity with an AlertFilter built from the current
 * filter state. onCreate must run first, because it creates colorsList and loads the typeface that
 * the chart code uses.
 */
package com.dortato.compliance.app.tabs.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.dortato.compliance.R;
import app.databinding2.ViolationItemBinding;
import app.listener.ItemSelectListener;
import app.reports.model.OvertimeTotals;
import app.tabs.listeners.OvertimeViolationCloseListener;
import app.incident.model.AlertFilter;
import app.employee.dashboard.DepartmentFilterViewModel;
import app.ui.base.BaseActivity;
import app.ui.listener.OnViewClickListener;
import app.ui.util.DateUtils;
import app.ui.util.TimeAxisFormatter;
import app.ui.util.UiHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class OvertimeViolationActivity
        extends BaseActivity<DepartmentFilterViewModel, ViolationItemBinding>
        implements OnViewClickListener, ItemSelectListener {

    public DateUtils dateUtils;
    public UiHelper utils;
    public ArrayList<PieEntry> clientEntries = new ArrayList<>();
    public ArrayList<PieEntry> employeeEntries = new ArrayList<>();
    /**
     * Created in onCreate rather than here, so stylePieDataSet and onItemSelected depend on
     * onCreate having run first. onItemSelected appends the graphicColors2 resource colors to this
     * list.
     */
    public ArrayList<Integer> colorsList;
    /**
     * Assigned by setupPieChart, which onCreate calls, and later applied to slice value text in
     * onItemSelected.
     */
    public Typeface regularTypeface;

    /**
     * Builds an AlertFilter from the view model's current dates, range, client and department,
     * plus the chosen overtime type id and label. The Bundle holding the parcelable is itself
     * stored as an intent extra under the same key, so the receiving screen must unwrap it in two
     * steps.
     */
    private void openViolations(int type, String empOt1) {
        Bundle args = new Bundle();
        args.putParcelable("requestModelParcelable", new AlertFilter(
                String.valueOf(getViewModel()
                        .customStartDate.get()),
                String.valueOf(getViewModel()
                        .customEndDate.get()),
                getViewModel()
                        .dateRange.get(),
                getViewModel()
                        .clientId.get(),
                getViewModel()
                        .deptId.get(),
                type, -1, empOt1, ""));

        Intent intent = new Intent(this, ViolationsActivity.class);
        intent.putExtra("requestModelParcelable", args);
        intent.putExtra("selectedType", 3);
        startActivity(intent);
    }

    /**
     * Opens a date dialog on today's date; from == 1 writes the picked day to customStartDate and
     * any other value writes customEndDate.
     */
    private void showDatePicker(final int from) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog.OnDateSetListener dpd = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Calendar months are zero-based, but the MM pattern prints them one-based. This
                // pattern must match the one used for parsing in onViewClick, or custom-range
                // validation will throw.
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

                if (from == 1) {
                    getViewModel().customStartDate
                            .set(sdf.format(cal.getTime()));
                } else {
                    getViewModel().customEndDate
                            .set(sdf.format(cal.getTime()));
                }

            }
        };
        DatePickerDialog dpDialog = new DatePickerDialog(this, dpd, year, month, day);
        dpDialog.show();

    }

    /**
     * Shared slice styling for both charts. The value lines are transparent and the values sit
     * inside the slices, so the line offsets and lengths have no visible effect.
     */
    private void stylePieDataSet(PieDataSet dataSet) {
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.35f);
        dataSet.setValueLinePart2Length(0.45f);
        dataSet.setSliceSpace(5f);
        dataSet.setColors(colorsList);
        dataSet.setValueLineColor(Color.TRANSPARENT);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
    }

    /**
     * Rebuilds both charts from scratch. Clearing the entry lists first stops slices from a
     * previous call from piling up.
     */
    @Override
    public void onItemSelected(Object data) {
        clientEntries.clear();
        employeeEntries.clear();

        OvertimeTotals otTotals = (OvertimeTotals) data;

        // A chart is drawn if either total is positive. For example, OT1 total 0 and OT2 total 5
        // still shows the chart, with one zero-sized slice. INVISIBLE, not GONE, keeps the chart's
        // space reserved while the label covers it.
        if (otTotals.getEmpOT1Total() > 0 || otTotals.getEmpOT2Total() > 0) {

            employeeEntries.add(new PieEntry(otTotals.getEmpOT1Total(), ""));
            employeeEntries.add(new PieEntry(otTotals.getEmpOT2Total(), ""));

            getDataBinding().contentOTV.allEmployeeLabel.setVisibility(View.GONE);
            getDataBinding().contentOTV.allEmpPieChart.setVisibility(View.VISIBLE);

        } else {
            getDataBinding().contentOTV.allEmployeeLabel.setVisibility(View.VISIBLE);
            getDataBinding().contentOTV.allEmpPieChart.setVisibility(View.INVISIBLE);

        }

        if (otTotals.getClientEmpOT1Total() > 0 || otTotals.getClientEmpOT2Total() > 0) {

            clientEntries.add(new PieEntry(otTotals.getClientEmpOT1Total(), ""));
            clientEntries.add(new PieEntry(otTotals.getClientEmpOT2Total(), ""));

            getDataBinding().contentOTV.clientLabel.setVisibility(View.GONE);
            getDataBinding().contentOTV.multipleClientPieChart.setVisibility(View.VISIBLE);

        } else {
            getDataBinding().contentOTV.clientLabel.setVisibility(View.VISIBLE);
            getDataBinding().contentOTV.multipleClientPieChart.setVisibility(View.INVISIBLE);

        }

        //PieChart
        PieDataSet clientDataSet = new PieDataSet(clientEntries, "");
        PieDataSet employeeDataSet = new PieDataSet(employeeEntries, "");

        // Each call appends the whole graphicColors2 resource array to colorsList.
        int[] colors = getResources().getIntArray(R.array.graphicColors2);

        for (int color : colors)
            colorsList.add(color);

        stylePieDataSet(clientDataSet);
        stylePieDataSet(employeeDataSet);

        PieData multipleClientPieData = new PieData(clientDataSet);
        multipleClientPieData.setValueTextSize(13f);
        // Slice values go through TimeAxisFormatter, which uses dateUtils, instead of being
        // printed as raw numbers.
        multipleClientPieData.setValueFormatter(new TimeAxisFormatter(dateUtils));
        multipleClientPieData.setValueTextColors(colorsList);
        multipleClientPieData.setValueTypeface(regularTypeface);

        getDataBinding().contentOTV.multipleClientPieChart.setData(multipleClientPieData);
        // Both charts animate over 1000 ms, and invalidate forces a redraw with the new data.
        getDataBinding().contentOTV.multipleClientPieChart.animateY(1000, Easing.EaseInOutQuart);
        getDataBinding().contentOTV.multipleClientPieChart.invalidate();

        PieData allEmpPieData = new PieData(employeeDataSet);
        allEmpPieData.setValueTextSize(13f);
        allEmpPieData.setValueTextColors(colorsList);
        allEmpPieData.setValueTypeface(regularTypeface);
        allEmpPieData.setValueFormatter(new TimeAxisFormatter(dateUtils));

        getDataBinding().contentOTV.allEmpPieChart.setData(allEmpPieData);
        getDataBinding().contentOTV.allEmpPieChart.animateY(1000, Easing.EaseInOutQuart);
        getDataBinding().contentOTV.allEmpPieChart.invalidate();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_overtime_violation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding and view model come from BaseActivity, so they are only usable after this super
        // call.
        super.onCreate(savedInstanceState);

        getDataBinding().setViewModel(getViewModel());

        // If the caller passes no dateRange, the range defaults to 1. Custom start and end dates
        // are read from the intent only for range 3.
        getViewModel().dateRange.set(getIntent().getIntExtra("dateRange", 1));
        if (getViewModel().dateRange.get() == 3) {

            getViewModel().customStartDate.set(
                    getIntent().getStringExtra("customStartDate"));

            getViewModel().customEndDate.set(
                    getIntent().getStringExtra("customEndDate"));
        }

        // Load the clients and preselect the first one
        DepartmentFilterViewModel viewModel = getViewModel();
        viewModel.mContext = this;
        viewModel.clientsList = new ArrayList<>();
        viewModel.departmentList = new ArrayList<>();
        viewModel.clientsList = viewModel.databaseMethods.getClients();
        // Preselects the first client returned by getClients. An empty list would make get(0)
        // throw here.
        viewModel.clientId.set(viewModel.clientsList.get(0).getId());
        viewModel.selectedClientName.set(viewModel.clientsList.get(0).getName());
        viewModel.loadDepartments(true);

        getDataBinding().setClickHandler(this);
        // Hands the view model a reference to this activity, so it can call back into this
        // screen's listener methods.
        getViewModel().resultApi = this;

        colorsList = new ArrayList<>();


        // Touch is disabled on both charts, so they serve only as displays. Taps are handled by
        // the surrounding views through onViewClick.
        getDataBinding().contentOTV.multipleClientPieChart.setTouchEnabled(false);
        getDataBinding().contentOTV.allEmpPieChart.setTouchEnabled(false);

        setupPieChart(getDataBinding().contentOTV.multipleClientPieChart);
        setupPieChart(getDataBinding().contentOTV.allEmpPieChart);


        setSupportActionBar(getDataBinding().header.toolbar);
        getDataBinding().header.filter.setVisibility(View.GONE);
        getDataBinding().header.notification.setVisibility(View.GONE);
        getDataBinding().header.toolbarText.setText(getString(R.string.overtime_violation));

        // The assert applies only when assertions are enabled. Otherwise a missing action bar
        // would fail on the next line.
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getDataBinding().header.toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        // The back arrow's behavior is delegated to OvertimeViolationCloseListener, which is given
        // this activity.
        getDataBinding().header.toolbar.setNavigationOnClickListener(new OvertimeViolationCloseListener(this));

    }


    /**
     * Applies the same static look to a chart. It is called once per chart, so the typeface asset
     * is loaded twice.
     */
    private void setupPieChart(PieChart pieChart) {

        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.ttf");


        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Sizes the chart to half the screen width. A 1080-pixel-wide display, for example, gives
        // a minimum of 540 by 540. Both labels get the same minimum height, so swapping a chart
        // for its label keeps the row height steady.
        int halfWidth = displaymetrics.widthPixels / 2;

        pieChart.setMinimumHeight(halfWidth);
        pieChart.setMinimumWidth(halfWidth);

        getDataBinding().contentOTV.clientLabel.setMinHeight(halfWidth);
        getDataBinding().contentOTV.allEmployeeLabel.setMinHeight(halfWidth);


        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(0);
        // Hole and transparent-circle radii are percentages of the chart radius. With alpha 0, the
        // 55 percent circle is not visible.
        pieChart.setHoleRadius(45f);
        pieChart.setTransparentCircleRadius(55f);

        pieChart.setDrawCenterText(true);


        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch

        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        final Description description = pieChart.getDescription();
        description.setEnabled(false);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        // These settings override the rotation and tap-highlight values enabled a few lines above,
        // so the final state is disabled.
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);


        pieChart.animateY(1400, Easing.EaseInOutQuart);

        pieChart.setEntryLabelTextSize(10f);


        // Legend
        Legend legend = pieChart.getLegend();
        legend.setDrawInside(false);
        // No legend is drawn, since every entry label is an empty string.
        legend.setEnabled(false);

    }


    @Override
    public void onViewClick(@NonNull View v) {
        boolean isValid = true;

        switch (v.getId()) {

            // Picker codes 1 and 2 are passed through to the view model's showPicker for the
            // client and department lists.
            case R.id.departmentSpinner:
                getViewModel().showPicker(2);
                break;

            case R.id.clientSpinner:
                getViewModel().showPicker(1);
                break;

            case R.id.txtFrom:
                showDatePicker(1);
                break;

            case R.id.txtTo:
                showDatePicker(2);
                break;

            // Chart areas map to fixed indexes in two parallel resources: index 0 for all
            // employees and index 1 for multiple clients. Both empOtArray and empOtArrayIds must
            // stay aligned and hold at least two items.
            case R.id.allEmployeesRL:
                String[] empOtArray1 = getResources().getStringArray(R.array.empOtArray);
                int[] empOtArrayIds1 = getResources().getIntArray(R.array.empOtArrayIds);
                openViolations(empOtArrayIds1[0], empOtArray1[0]);
                break;

            case R.id.multipleClientRL:
                String[] empOtArray2 = getResources().getStringArray(R.array.empOtArray);
                int[] empOtArrayIds2 = getResources().getIntArray(R.array.empOtArrayIds);
                openViolations(empOtArrayIds2[1], empOtArray2[1]);
                break;

            // Each period button does nothing if that range is already selected. Switching to the
            // current period also clears the description and date texts.
            case R.id.btnCurrentPayPeriod:
                if (getViewModel().dateRange.get() != 1) {
                    getViewModel().dateRange.set(1);
                    getViewModel().loadOtCount(false);
                    getDataBinding().descriptionText.setText("");
                    getDataBinding().dateText.setText("");
                }
                break;

            case R.id.btnLastPayPeriod:
                if (getViewModel().dateRange.get() != 2) {
                    getViewModel().dateRange.set(2);
                    getViewModel().loadOtCount(false);
                }
                break;

            // Choosing custom does not load data. It hides both charts behind their labels until
            // dates are picked and the arrow is tapped.
            case R.id.btnCustomPayPeriod:
                if (getViewModel().dateRange.get() != 3) {
                    getDataBinding().descriptionText.setText("");
                    getDataBinding().dateText.setText("");
                    getViewModel().dateRange.set(3);
                    getDataBinding().contentOTV.clientLabel.setVisibility(View.VISIBLE);
                    getDataBinding().contentOTV.allEmployeeLabel.setVisibility(View.VISIBLE);
                    getDataBinding().contentOTV.allEmpPieChart.setVisibility(View.INVISIBLE);
                    getDataBinding().contentOTV.multipleClientPieChart.setVisibility(View.INVISIBLE);
                }
                break;

            case R.id.arrowOTViolation:
                // Ranges 1 and 2 need no dates, so they reload right away. Range 3 must pass
                // validation first.
                if (getViewModel().dateRange.get() < 3) {
                    getViewModel().loadOtCount(false);
                } else {
                    if (String.valueOf(getViewModel().customStartDate.get()).equals("")
                            || String.valueOf(getViewModel().customEndDate.get()).equals("")) {
                        isValid = false;
                        utils.showToast(this, getString(R.string.date_validation2));
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                        try {
                            // before() is strict, so picking the same day for start and end counts
                            // as invalid and shows date_validation1.
                            isValid = sdf.parse(String.valueOf(getViewModel().customStartDate.get()))
                                    .before(sdf.parse(String.valueOf(getViewModel().customEndDate.get())));
                        } catch (ParseException e) {
                            // Rethrows the checked ParseException as is, without wrapping it.
                            // Writing throw lets the compiler see that this branch ends.
                            throw sneakyThrow(e);
                        }
                        if (!isValid)
                            utils.showToast(this, getString(R.string.date_validation1));
                    }
                    if (isValid) {
                        getViewModel().loadOtCount(false);
                    }

                }
                break;

        }
    }

    @Override
    public Class<DepartmentFilterViewModel> getViewModelClass() {
        return DepartmentFilterViewModel.class;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime. Because T is inferred as
        // RuntimeException at the call site, the compiler allows the checked exception to escape
        // undeclared. The declared return type is never actually returned.
        throw (T) thrown;
    }
}
