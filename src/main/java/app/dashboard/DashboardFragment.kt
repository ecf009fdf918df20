/*
 * Shows a dashboard of three pie charts for meal violations, incidents and overtime, and lets the
 * user choose the date range they cover. onCreateView binds the layout, styles each chart and
 * selects range 1; onActivityCreated then resets the view model's counters and asks it to load
 * counts. onItemSelected, the ItemSelectListener callback, takes a ViolationSummary, rebuilds
 * every entry list and dataset, and redraws the charts. updateOverTimeChart switches the overtime
 * chart between the client and employee datasets according to the view model's overtimeTab.
 * onViewClick handles the range buttons, the custom date pickers, the tab switches and the taps
 * that open detail screens carrying the current range.
 */
package app.dashboard

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.github.mikephil.charting.charts.PieChart
import com.dortato.compliance.R
import com.dortato.compliance.app.tabs.activities.IncidentActivity
import com.dortato.compliance.app.tabs.activities.MealViolationActivity
import com.dortato.compliance.app.tabs.activities.OvertimeViolationActivity
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import app.compliance.agency.ui.DashboardViewModel
import app.databinding2.ChartTabsBindingBase
import app.listener.ItemSelectListener
import app.reports.model.ViolationSummary
import app.ui.base.BaseFragment
import app.ui.listener.OnViewClickListener
import app.ui.util.DateUtils
import app.ui.util.TimeAxisFormatter
import app.ui.util.UiHelper
import app.ui.util.WholeNumberAxisFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A simple [Fragment] subclass.
 *
 */
class DashboardFragment : BaseFragment<DashboardViewModel, ChartTabsBindingBase>(), ItemSelectListener,
    OnViewClickListener  {
    /**
     * Entry lists are reused across loads; onItemSelected clears all four before refilling them,
     * so a chart never mixes old and new slices.
     */
    val mealEntries = ArrayList<PieEntry>()
    val incidentEntries = ArrayList<PieEntry>()
    val clientOvertimeEntries = ArrayList<PieEntry>()
    val employeeOvertimeEntries = ArrayList<PieEntry>()
    /**
     * Both overtime datasets are built together in onItemSelected, so updateOverTimeChart can swap
     * tabs without new data; they are lateinit and must be assigned before either tab button is
     * handled.
     */
    lateinit var clientOvertimeDataSet: PieDataSet
    lateinit var employeeOvertimeDataSet: PieDataSet
    /**
     * Number of real overtime rows for each tab, set to 0 when only the placeholder slice is
     * shown; updateOverTimeChart and the overtime tap use it to tell an empty chart from one with
     * data.
     */
    var clientOvertimeCount = 0
    var employeeOvertimeCount = 0
    lateinit var utils: UiHelper
    lateinit var dateUtils: DateUtils
    override fun getViewModelClass(): Class<DashboardViewModel>
        = DashboardViewModel::class.java
    override fun getLayoutResource(): Int
        = R.layout.fragment_dashboard
    override fun onViewDestroyed() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Counts are reset to 0 so the meal and incident layouts stay inert until real counts
        // load. overtimeTab 2 starts on the employee overtime tab. This block runs only when a
        // context is present.
        context?.let {
            viewModel.mContext = it
            viewModel.mealViolationCount.set(0)
            viewModel.incidentCount.set(0)
            viewModel.overtimeTab.set(2)
            viewModel.loadViolationCount()
        }
        // Assigned outside the context check, so resultApi is set even when the load above is
        // skipped.
        viewModel.resultApi = this
    }
    /**
     * Shared palette for slice colors and value text; it is created in onCreateView and filled in
     * onItemSelected, so onCreateView must run first.
     */
    lateinit var colorsList:ArrayList<Int>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding.setModel(viewModel)
        dataBinding.pieChartsLayout.setListener(this)
        dataBinding.setHandler(this)
        // Touch is turned off on all three charts, so the charts themselves ignore gestures and
        // clicks go through onViewClick.
        dataBinding.pieChartsLayout.mealPieChart.setTouchEnabled(false)
        dataBinding.pieChartsLayout.incidentPieChart.setTouchEnabled(false)
        dataBinding.pieChartsLayout.overTimePieChart.setTouchEnabled(false)
        // Range 1 is the current pay period, matching btnCurrentPayPeriod; onCreateView runs
        // before onActivityCreated, so the first loadViolationCount call sees this range.
        viewModel.dateRange.set(1)
        colorsList = ArrayList<Int>()
        styleChart(dataBinding.pieChartsLayout.mealPieChart)
        styleChart(dataBinding.pieChartsLayout.incidentPieChart)
        styleChart(dataBinding.pieChartsLayout.overTimePieChart)
        return dataBinding.root
    }

    /**
     * Rebuilds all chart data from one ViolationSummary. A section that is null or empty gets a
     * single placeholder entry of value 1 labelled "1", which draws one full ring, plus the N/A
     * center text; a section with data clears the center text. For example, two meal alerts with
     * counts 3 and 1 give slices of 75% and 25%.
     */
    override fun onItemSelected(violationData: Any) {
        mealEntries.clear()
        incidentEntries.clear()
        clientOvertimeEntries.clear()
        employeeOvertimeEntries.clear()
       // Throws ClassCastException for anything other than a ViolationSummary.
       var violations  = violationData as ViolationSummary
        dataBinding.pieChartsLayout.mealViolationCount.text = violations.mealViolationCount.toString()
        // Every meal item must have a non-null alertCount and alertTitle, since both are forced
        // with !!.
        if (violations.mealViolations != null && !violations.mealViolations!!.isEmpty()) {
            (violations.mealViolations!!).forEach {
                mealEntries.add(PieEntry(it.alertCount!!.toFloat(), it.alertTitle!!))
            }
            dataBinding.pieChartsLayout.mealPieChart.setCenterText("")
        } else {
            mealEntries.add(PieEntry(1f, "1"))
            dataBinding.pieChartsLayout.mealPieChart.setCenterText(createNotAvailableText())
        }
        dataBinding.pieChartsLayout.incidentCount.text = violations.incidentCount.toString()

        if (violations.incidents != null && !violations.incidents!!.isEmpty()) {
            violations.incidents!!.forEach {
                incidentEntries.add(PieEntry(it.incidentCount.toFloat(), it.incidentTypeName))
            }
            dataBinding.pieChartsLayout.incidentPieChart.setCenterText("")
        } else {
            incidentEntries.add(PieEntry(1f, "1"))
            dataBinding.pieChartsLayout.incidentPieChart.setCenterText(createNotAvailableText())
        }

        // Overtime
        if (violations.top5ClientsOTHours != null && !violations.top5ClientsOTHours!!.isEmpty()) {
            // The count is the list size, so three clients give 3; center text is not set here
            // because updateOverTimeChart picks it for whichever tab is selected. Each row's hours
            // must be non-null.
            clientOvertimeCount = violations.top5ClientsOTHours!!.size
            violations.top5ClientsOTHours!!.forEach {
                clientOvertimeEntries.add(PieEntry(it.hours!!.toFloat(), it.name))
            }
        } else {
            clientOvertimeCount = 0
            clientOvertimeEntries.add(PieEntry(1f, "1"))
        }

        if (violations.top5EmpsOTHours != null && !violations.top5EmpsOTHours!!.isEmpty()) {
            employeeOvertimeCount = violations.top5EmpsOTHours!!.size
            violations.top5EmpsOTHours!!.forEach {
                employeeOvertimeEntries.add(PieEntry(it.hours!!.toFloat(), it.name))
            }
        } else {
            employeeOvertimeCount = 0
            employeeOvertimeEntries.add(PieEntry(1f, "1"))
        }

        // Every dataset gets an empty label, and legends are disabled in styleChart.
        val dataSet = PieDataSet(mealEntries, "")
        val incidentDataSet = PieDataSet(incidentEntries, "")
        clientOvertimeDataSet = PieDataSet(clientOvertimeEntries, "")
        employeeOvertimeDataSet = PieDataSet(employeeOvertimeEntries, "")

        // Palette colors from R.array.graphicColors are shared by every dataset and by the value
        // text below.
        for (color in resources.getIntArray(R.array.graphicColors)) {
            colorsList.add(color)
        }
        styleDataSet(dataSet)
        styleDataSet(incidentDataSet)
        styleDataSet(clientOvertimeDataSet)
        styleDataSet(employeeOvertimeDataSet)

        val data = PieData(dataSet)
        data.setValueTextSize(12f)
        data.setValueFormatter(WholeNumberAxisFormatter())
        data.setValueTextColors(colorsList)

        // The meal and incident charts are drawn the same way: attach the data, animate the Y axis
        // over 900 ms with an ease-in-out curve, then invalidate to redraw.
        val pieChart = dataBinding.pieChartsLayout.mealPieChart
        pieChart.setData(data)
        pieChart.animateY(900, Easing.EaseInOutQuart)
        pieChart.invalidate()

        // Incidents chart
        val incidentData = PieData(incidentDataSet)
        incidentData.setValueTextSize(12f)
        incidentData.setValueTextColors(colorsList)
        incidentData.setValueFormatter(WholeNumberAxisFormatter())

        val incidentChart = dataBinding.pieChartsLayout.incidentPieChart
        incidentChart.setData(incidentData)
        incidentChart.animateY(900, Easing.EaseInOutQuart)
        incidentChart.invalidate()

        // Overtime chart
        updateOverTimeChart()
    }

    /**
     * Picks the overtime dataset for the current tab and redraws the chart. Tab 1 shows clients
     * and any other value shows employees. It needs onItemSelected to have assigned both lateinit
     * datasets first.
     */
    fun updateOverTimeChart(){
        // 1 selects the client dataset and any other value selects the employee one;
        // overtimeTab starts at 2, so the employee view shows first.
        val overTimeData = when (viewModel.overtimeTab.get()) {
            1 -> PieData(clientOvertimeDataSet)
            else -> PieData(employeeOvertimeDataSet)
        }

        // After onItemSelected the count is at least 1, since an empty list still gets the
        // placeholder entry. dateUtils must be assigned before this point, because
        // TimeAxisFormatter is built from it.
        if (overTimeData.getEntryCount() > 0) {
            overTimeData.setValueTextSize(12f)
            overTimeData.setValueTextColors(colorsList)
            overTimeData.setValueFormatter(TimeAxisFormatter(dateUtils))

            val chartOverTime = dataBinding.pieChartsLayout.overTimePieChart
            chartOverTime.setData(overTimeData)
            chartOverTime.animateY(900, Easing.EaseInOutQuart)
            chartOverTime.invalidate()
        }
        // N/A shows only when the selected tab's count is 0, that is, when its chart holds just
        // the placeholder; a tab value other than 1 or 2 clears the text.
        if (viewModel.overtimeTab.get() == 1 && clientOvertimeCount == 0)
            dataBinding.pieChartsLayout.overTimePieChart.setCenterText(createNotAvailableText())
        else if (viewModel.overtimeTab.get() == 2 && employeeOvertimeCount == 0)
            dataBinding.pieChartsLayout.overTimePieChart.setCenterText(createNotAvailableText())
        else
            dataBinding.pieChartsLayout.overTimePieChart.setCenterText("")
    }

    /*
     * Creates & returns a SpannableString with a N/A text
     */
    fun createNotAvailableText(): SpannableString {
        // Enlarges the first three characters by 1.5x and makes all of the text bold and dark
        // grey. R.string.n_a must have at least three characters, or setSpan throws
        // IndexOutOfBoundsException.
        val notAvailableText = SpannableString(getString(R.string.n_a))
        notAvailableText.setSpan(RelativeSizeSpan(1.5f), 0, 3, 0) // set size
        notAvailableText.setSpan(StyleSpan(Typeface.BOLD), 0, notAvailableText.length, 0)
        notAvailableText.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorDarkGrey)),
            0,
            notAvailableText.length,
            0
        ) // set color
        return notAvailableText
    }

    /*
     * Styles the pie charts
     */
    fun styleChart(chart: PieChart) {
        // Sizes each chart to at least half the screen width in both directions, for example 540
        // px on a display 1080 px wide. The context must be an Activity, or the cast throws.
        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)

        var width = (metrics.widthPixels / 2)
        chart.setMinimumHeight(width)
        chart.setMinimumWidth(width)
        chart.setDrawHoleEnabled(true)
        chart.setHoleColor(Color.WHITE)
        chart.setTransparentCircleColor(Color.WHITE)
        chart.setTransparentCircleAlpha(0)
        chart.setHoleRadius(45f)
        chart.setTransparentCircleRadius(55f)
        chart.setDrawCenterText(true)
        chart.setRotationAngle(0f)
        chart.setRotationEnabled(true)
        chart.setHighlightPerTapEnabled(true)

        // Some settings are applied a second time and the later calls win: rotation and tap
        // highlighting end up off, and the description and legend are hidden.
        val description = chart.description
        description.setEnabled(false)
        chart.isDrawHoleEnabled = true
        chart.setHoleColor(Color.WHITE)
        chart.isRotationEnabled = false
        chart.setHighlightPerTapEnabled(false)
        chart.setEntryLabelTextSize(10f)
        val legend = chart.legend
        legend.setDrawInside(false)
        legend.setWordWrapEnabled(true)
        legend.setEnabled(false)
    }

    /*
     * Handle click events
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            // Each range button (1 current, 2 last, 3 custom pay period) reloads only when the
            // range actually changes, so repeated taps cause no extra loads.
            R.id.btnCurrentPayPeriod -> {
                if (viewModel.dateRange.get() != 1) {
                    viewModel.dateRange.set(1)
                    viewModel.loadViolationCount()
                }
            }
            R.id.btnLastPayPeriod -> {
                if (viewModel.dateRange.get() != 2) {
                    viewModel.dateRange.set(2)
                    viewModel.loadViolationCount()
                }
            }
            R.id.btnCustomPayPeriod -> {
                if (viewModel.dateRange.get() != 3) {
                    // Switching to custom clears both dates before loading, so the user has to
                    // pick new dates and press arrowDates.
                    viewModel.customStartDate.set("")
                    viewModel.customEndDate.set("")
                    viewModel.dateRange.set(3)
                    viewModel.loadViolationCount()
                }
            }
            R.id.txtTo -> {
                showDatePicker(2)
            }
            R.id.txtFrom -> {
                showDatePicker(1)
            }
            // Validates the custom range before reloading. Both dates must be set, and the start
            // must be strictly before the end, because before() is strict; a range that starts and
            // ends on the same day is rejected. Both dates are parsed with the MM/dd/yyyy pattern
            // that showDatePicker writes.
            R.id.arrowDates -> {
                var result = true
                //Check if the values are set
                if ("${viewModel.customStartDate.get()}" == "" || "${viewModel.customEndDate.get()}" == "") {
                    utils.showToast(
                        requireContext(),
                        getString(R.string.date_validation2)
                    )
                    result = false
                } else {
                    //Check if the dates are in range
                    var dateformat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                    if (!dateformat.parse("${viewModel.customStartDate.get()}").before(
                            dateformat.parse(
                                "${viewModel.customEndDate.get()}"
                            )
                        )
                    ) {
                        utils.showToast(
                            requireContext(),
                            getString(R.string.date_validation1)
                        )
                        result = false
                    }
                }
                if (result) {
                    viewModel.loadViolationCount()
                }
            }
            // Tab switches only redraw from the datasets already built; they do not reload data.
            R.id.clientButton -> {
                if (viewModel.overtimeTab.get() != 1) {
                    viewModel.overtimeTab.set(1)
                    updateOverTimeChart()
                }
            }
            R.id.employeeButton -> {
                if (viewModel.overtimeTab.get() != 2) {
                    viewModel.overtimeTab.set(2)
                    updateOverTimeChart()
                }
            }
            // Detail screens open only when the count is above zero. Each screen gets the range
            // code and both custom dates as extras.
            R.id.incidentLayout -> {
                if (viewModel.incidentCount.get() > 0) {
                    val intent = Intent(activity, IncidentActivity::class.java)
                    intent.putExtra("dateRange", viewModel.dateRange.get())
                    intent.putExtra("customStartDate", viewModel.customStartDate.get())
                    intent.putExtra("customEndDate", viewModel.customEndDate.get())
                    startActivity(intent)
                }
            }
            R.id.mealViolationLayout -> {
                if (viewModel.mealViolationCount.get() > 0) {
                    val intent = Intent(activity, MealViolationActivity::class.java)
                    intent.putExtra("dateRange", viewModel.dateRange.get())
                    intent.putExtra("customStartDate", viewModel.customStartDate.get())
                    intent.putExtra("customEndDate", viewModel.customEndDate.get())
                    startActivity(intent)
                }
            }
            // The overtime tap is ignored when the selected tab holds only the placeholder slice.
            R.id.overTimePieLayout -> {
                if (viewModel.overtimeTab.get() == 1 && clientOvertimeCount == 0)
                    return
                if (viewModel.overtimeTab.get() == 2 && employeeOvertimeCount == 0)
                    return
                val intent = Intent(activity, OvertimeViolationActivity::class.java)
                intent.putExtra("dateRange", viewModel.dateRange.get())
                intent.putExtra("customStartDate", viewModel.customStartDate.get())
                intent.putExtra("customEndDate", viewModel.customEndDate.get())
                startActivity(intent)
            }
        }
    }

    /*
     * Shows a date picker dialog
     */
    fun showDatePicker(dateType: Int) {
        // Calendar instance
        val cal = Calendar.getInstance()
        // The dialog opens on today's date. Calendar months are zero-based, the same base
        // DatePickerDialog uses, so the month passes through unchanged.
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(context!!, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, selectedYear: Int, monthOfYear: Int, dayOfMonth: Int) {
                // Format the date selected by the user
                val dateSelected = Calendar.getInstance()
                dateSelected.set(Calendar.YEAR, selectedYear)
                dateSelected.set(Calendar.MONTH, monthOfYear)
                dateSelected.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val strFormat = "MM/dd/yyyy"
                val sdf = SimpleDateFormat(strFormat, Locale.US)
                // dateType 1 writes the start date and any other value writes the end date;
                // txtFrom passes 1 and txtTo passes 2.
                if (dateType == 1)
                    viewModel.customStartDate.set(sdf.format(dateSelected.time))
                else
                    viewModel.customEndDate.set(sdf.format(dateSelected.time))
            }
        }, year, month, day).show()
    }

    /*
     * Adds some features to the chart
     */
    fun styleDataSet(dataSet: PieDataSet) {
        // Labels sit outside each slice and values inside it. A value line color of 0 is fully
        // transparent, so the connector lines are not visible. Slices are separated by a small
        // gap.
        dataSet.setValueLinePart1OffsetPercentage(80f)
        dataSet.setValueLinePart1Length(0.35f)
        dataSet.setValueLinePart2Length(0.45f)
        dataSet.setSliceSpace(5f)
        dataSet.setColors(colorsList)
        dataSet.setValueLineColor(0)
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }
}
