/*
 * Holds the filter state of a violations screen and loads three kinds of lists from the server:
 * meal violations, reported incidents and paged overtime employees. Each load copies the current
 * observable filters into a request object, calls ApiCall, and parses the untyped Response into a
 * typed one through Gson. It then fills the matching list, notifies that list's adapter, and
 * updates hasData and, for two of the loads, count. showTypePicker lets the user pick a type in a
 * bottom sheet, and the choice sets typeId and selectedTypeTitle and reloads the matching list.
 * The lateinit lists, adapters, context and listeners must be assigned before any load or picker
 * call.
 */
package app.compliance.agency.ui

import android.content.Context
import android.view.View
import android.view.Window
import android.widget.NumberPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortato.compliance.R
import com.dortato.compliance.core.api.ApiCall
import com.dortato.compliance.core.api.ApiResult
import com.dortato.compliance.core.api.Response
import app.adapter.InjuryViolationAdapter
import app.adapter.ViolationsMealAdapter
import app.adapter.OvertimeViolationAdapter
import app.incident.model.AlertSummary
import app.incident.model.EmployeeAlert
import app.incident.model.EmployeeAlertsResponse
import app.incident.model.IncidentSummary
import app.incident.model.IncidentType
import app.incident.model.IncidentsResponse
import app.incident.model.OptionItem
import app.incident.model.OvertimeEmployee
import app.incident.model.OvertimeEmployeesResponse
import app.incident.model.ViolationsRequest
import app.listener.ListClickListener
import app.reports.model.ReportFilter
import app.ui.base.BaseViewModel
import app.ui.listener.OnPageLoadListener
import app.ui.util.DateUtils
import app.ui.util.ProgressHelper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import java.lang.reflect.Type

/**
 * The progress dialog is shown either by a loader itself or by its caller, and each success
 * callback dismisses it.
 */
class ViolationsViewModel(var apiCalls: ApiCall, var progressDialogUtils: ProgressHelper) :
    BaseViewModel() {
    //input values
    @JvmField var selectedTab = ObservableInt(1)
    /**
     * One Gson instance is shared by all callbacks to turn each untyped Response back into a typed
     * one.
     */
    val gson = Gson()
    var searchEmpName = ObservableField("")
    var searchDortaToId = ObservableField("")
    var searchEmpId = ObservableField("")
    /**
     * clientId, deptId and typeId start at -1 and dateRange at 1, and they are copied into every
     * request as they stand.
     */
    var clientId = ObservableInt(-1)
    var deptId = ObservableInt(-1)
    var dateRange = ObservableInt(1)
    var hasData = ObservableBoolean(true)
    var selectedTypeTitle = ObservableField<String>()
    var typeId = ObservableInt(-1)
    /**
     * Total count reported by the server, kept as text for binding. loadIncidents and
     * loadMealViolations overwrite it, and the overtime load leaves it unchanged.
     */
    var count = ObservableField("0")
    /**
     * Next page number reported by the last overtime response; it stays -1 until one arrives.
     */
    var nextPageNo = -1
    /**
     * Page that the next loadOvertimeEmployees call requests. Each success adds one, and picking a
     * new overtime type resets it to 1.
     */
    var pageNo = ObservableInt(1)
    var hasLoaded = ObservableBoolean(true)
    /**
     * Select-all states for the OT1 and OT2 columns, reapplied to every overtime row after each
     * page load.
     */
    var ot1Selected = ObservableBoolean(true)
    var ot2Selected = ObservableBoolean(false)
    lateinit var mealViolationsTypes: MutableList<AlertSummary>
    lateinit var incidentType: MutableList<IncidentType>
    lateinit var overtimeType: MutableList<OptionItem>

    /**
     * The loaders change these lists in place and then call notifyDataSetChanged on the adapters;
     * none of the lists is ever replaced.
     */
    lateinit var mealViolationList: MutableList<EmployeeAlert>
    lateinit var injuriesOccurredList: MutableList<IncidentSummary>
    lateinit var empOverTimeList: MutableList<OvertimeEmployee>
    lateinit var violationsMealAdapter: ViolationsMealAdapter
    lateinit var injuriesReportedAdapter: InjuryViolationAdapter
    lateinit var overTimeAdapter: OvertimeViolationAdapter

    lateinit var context: Context
    lateinit var dateUtils: DateUtils
    lateinit var onItemClick: OnPageLoadListener
    lateinit var typeInterface: ListClickListener


    fun loadIncidents() {
        // Clearing before the request means the list stays empty while the request runs.
        injuriesOccurredList.clear()
        var reportFilter = ReportFilter()
        reportFilter.apply {
            clientId = this@ViolationsViewModel.clientId.get()
            dateRange = this@ViolationsViewModel.dateRange.get()
            deptId = this@ViolationsViewModel.deptId.get()
            // For incidents, typeId is sent as injuryTypeId, and both search fields are sent even
            // when empty, unlike in the other loaders.
            injuryTypeId = this@ViolationsViewModel.typeId.get()
            searchEmpName = this@ViolationsViewModel.searchEmpName.get()
            searchDortaToId = this@ViolationsViewModel.searchDortaToId.get()
        }
        // Shows no progress itself; the picker shows it before calling here, and the success path
        // dismisses it.
        apiCalls.apiGetIncidentsByTypeMobile(object :
            ApiResult {
            override fun onSuccess(response: Response<Any>) {
                progressDialogUtils.dismissProgress()
                // The callback delivers Response<Any>, so it is written back to JSON and read with
                // a TypeToken to get an IncidentsResponse with typed fields.
                val json = gson.toJson(response)
                val itemType: Type = object : TypeToken<Response<IncidentsResponse?>?>() {}.type
                val summary: Response<IncidentsResponse> = gson.fromJson(json, itemType)
                // hasData follows whether this result has any incidents; for example, an empty
                // list sets it to false.
                if (summary.data!!.incidents!!.isNotEmpty()) {
                    hasData.set(true)
                } else {
                    hasData.set(false)
                }
                if (summary.data!!.incidentCount.toString() !== count.get()) {
                    count.set(summary.data!!.incidentCount.toString())
                }
                injuriesOccurredList.addAll(summary.data!!.incidents!!)
                injuriesReportedAdapter.notifyDataSetChanged()
                progressDialogUtils.dismissProgress()
            }
        }, reportFilter)
    }

    fun loadMealViolationTypes() {
        // Sets the context on the API client and shows progress. The progress stays up until
        // loadMealViolations succeeds, since this callback does not dismiss it.
        apiCalls.setContext(context)
        progressDialogUtils.showProgress(context)
        apiCalls.apiGetMealViolationsTypesMobile(object : ApiResult {
            override fun onSuccess(response: Response<Any>) {
                val json = gson.toJson(response)
                val itemType: Type = object : TypeToken<Response<List<AlertSummary>?>?>() {}.type
                val dataModel: Response<List<AlertSummary>> = gson.fromJson(json, itemType)
                // Types are appended to the existing list, and the first entry supplies the shown
                // title, so the response needs at least one type.
                mealViolationsTypes.addAll(dataModel.data!!)
                selectedTypeTitle.set(mealViolationsTypes[0].alertTitle)
                // Hands the type list to the listener with code 1, then loads violations. typeId
                // is not changed here, so the first load uses whatever typeId already holds.
                typeInterface.onItemClick(mealViolationsTypes as MutableList<Any>, 1)
                loadMealViolations()
            }
        })
    }

    /**
     * Meal-violation counterpart of loadIncidents: typeId goes in as sysAlertId, and the caller
     * must show the progress that the success path dismisses.
     */
    fun loadMealViolations() {
        mealViolationList.clear()
        var reportFilter = ReportFilter()
        reportFilter.apply {
            clientId = this@ViolationsViewModel.clientId.get()
            dateRange = this@ViolationsViewModel.dateRange.get()
            deptId = this@ViolationsViewModel.deptId.get()
            sysAlertId = this@ViolationsViewModel.typeId.get()
            // Search fields are copied only when non-empty, so an empty search leaves
            // ReportFilter's own value for that field.
            if (this@ViolationsViewModel.searchEmpName.get() != "") {
                searchEmpName = this@ViolationsViewModel.searchEmpName.get()
            }
            if (this@ViolationsViewModel.searchDortaToId.get() != "") {
                searchDortaToId = this@ViolationsViewModel.searchDortaToId.get()
            }
            if (this@ViolationsViewModel.searchEmpId.get() != "") {
                searchEmpId = this@ViolationsViewModel.searchEmpId.get()
            }
        }
        apiCalls.apiGetEmpMealViolationsMobile(object :
            ApiResult {
            override fun onSuccess(response: Response<Any>) {
                val json = gson.toJson(response)
                val itemType: Type = object :
                    TypeToken<Response<EmployeeAlertsResponse?>?>() {}.type
                val alertsObject: Response<EmployeeAlertsResponse> = gson.fromJson(json, itemType)
                if (alertsObject.data!!.empAlerts!!.isNotEmpty()) {
                    hasData.set(true)
                } else {
                    hasData.set(false)
                }
                if (alertsObject.data!!.alertCount.toString() !== count.get()) {
                    count.set(alertsObject.data!!.alertCount.toString())
                }
                mealViolationList.addAll(alertsObject.data!!.empAlerts!!)
                violationsMealAdapter.notifyDataSetChanged()
                progressDialogUtils.dismissProgress()
            }
        }, reportFilter)
    }

    /**
     * Loads one page of ten overtime employees and appends it. Unlike the other loaders it does
     * not clear the list, so callers clear it and reset pageNo when starting over.
     */
    fun loadOvertimeEmployees() {
        apiCalls.setContext(context)
        progressDialogUtils.showProgress(context)
        var violationsRequest = ViolationsRequest()
        violationsRequest.apply {
            clientId = this@ViolationsViewModel.clientId.get()
            dateRange = this@ViolationsViewModel.dateRange.get()
            deptId = this@ViolationsViewModel.deptId.get()
            // typeId is sent as empType.
            empType = this@ViolationsViewModel.typeId.get()
            pageNo = this@ViolationsViewModel.pageNo.get()
            pageSize = 10
            if (this@ViolationsViewModel.searchEmpName.get() != "") {
                searchEmpName = this@ViolationsViewModel.searchEmpName.get()
            }
            if (this@ViolationsViewModel.searchDortaToId.get() != "") {
                searchDortaToId = this@ViolationsViewModel.searchDortaToId.get()
            }
            if (this@ViolationsViewModel.searchEmpId.get() != "") {
                searchEmpId = this@ViolationsViewModel.searchEmpId.get()
            }
        }
        apiCalls.apiGetOTEmployees(object :
            ApiResult {
            override fun onSuccess(response: Response<Any>) {
                val json = gson.toJson(response)
                val itemType: Type = object :
                    TypeToken<Response<OvertimeEmployeesResponse?>?>() {}.type
                val overtimeEmployees: Response<OvertimeEmployeesResponse> =
                    gson.fromJson(json, itemType)
                // Rows already loaded keep hasData true, so an empty later page does not hide
                // earlier pages.
                if (overtimeEmployees.data!!.otEmployees!!.isNotEmpty() || empOverTimeList.isNotEmpty()) {
                    hasData.set(true)
                } else {
                    hasData.set(false)
                }
                empOverTimeList.addAll(overtimeEmployees.data!!.otEmployees!!)
                hasLoaded.set(true)
                // After page 1 succeeds, pageNo becomes 2, ready for the next call, while
                // nextPageNo keeps the server's own value.
                nextPageNo = overtimeEmployees.data!!.nextPageNo
                pageNo.set(pageNo.get() + 1)
                // Reapplies the select-all flags so the new rows match the checkboxes; this also
                // overwrites any per-row choice on earlier rows.
                selectAllOt1(ot1Selected.get())
                selectAllOt2(ot2Selected.get())
                overTimeAdapter.notifyDataSetChanged()
                progressDialogUtils.dismissProgress()
            }
        }, violationsRequest)
    }

    // pickerType: 1 = meal violation types, 2 = incident types, otherwise overtime types
    fun showTypePicker(pickerType: Int) {

        // The sheet is shown before the picker is filled, and for an empty list it closes again
        // straight away.
        val dialog = BottomSheetDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_custom_bottom_list)
        dialog.show()
        val numberPicker: NumberPicker = dialog.findViewById(R.id.numberPicker)!!
        numberPicker.minValue = 0
        val values: Array<String?>
        // values is sized to the chosen list and max is its length. Any pickerType other than 1 or
        // 2 uses the overtime types.
        val max = when (pickerType) {
            1 -> {
                values = arrayOfNulls(mealViolationsTypes.size)
                mealViolationsTypes.size
            }
            2 -> {
                values = arrayOfNulls(incidentType.size)
                incidentType.size
            }
            else -> {
                values = arrayOfNulls(overtimeType.size)
                overtimeType.size
            }
        }
        // An empty list (types not loaded yet) has nothing to pick, so the sheet closes.
        if (max == 0) {
            dialog.dismiss()
            return
        }
        // Fills the labels; titles of meal and incident types must be non-null, or !! throws.
        for (i in 0 until max) {
            values[i] = when (pickerType) {
                1 -> {
                    mealViolationsTypes[i].alertTitle!!
                }
                2 -> {
                    incidentType[i].incidentTypeName!!
                }
                else -> {
                    overtimeType[i].txt
                }
            }
        }
        // The indices are 0-based, so three types give a range of 0..2. displayedValues has
        // exactly max entries to fill that range.
        numberPicker.maxValue = max - 1
        numberPicker.displayedValues = values
        // No wrapping, so scrolling stops at the first and last type.
        numberPicker.wrapSelectorWheel = false

        // Preselects the row whose id equals typeId, and with no match the picker stays at 0. Only
        // pickerType 3 preselects overtime types, so other values outside 1 and 2 start at the
        // first row.
        for (i in 0 until max) {
            when (pickerType) {
                1 -> {
                    if (typeId.get() == mealViolationsTypes[i].sysAlertId) {
                        numberPicker.value = i
                        break
                    }
                }
                2 -> {
                    if (typeId.get() == incidentType[i].incidentTypeId) {
                        numberPicker.value = i
                        break
                    }
                }
                3 -> {
                    if (typeId.get() == overtimeType[i].id) {
                        numberPicker.value = i
                        break
                    }
                }
                else -> {
                    //do nothing
                }
            }
        }
        // Not cancelable, so only Cancel or OK close the sheet.
        dialog.setCancelable(false)

        // Cancel closes the sheet without changing typeId or reloading.
        dialog.findViewById<View>(R.id.cancelText)!!
            .setOnClickListener { dialog.dismiss() }

        dialog.findViewById<View>(R.id.okText)!!
            .setOnClickListener {
                // OK stores the picked title and id, shows progress and reloads the matching list.
                // The picked id must be non-null.
                when (pickerType) {
                    1 -> {
                        selectedTypeTitle.set(mealViolationsTypes[numberPicker.value].alertTitle)
                        typeId.set(mealViolationsTypes[numberPicker.value].sysAlertId!!)
                        progressDialogUtils.showProgress(context)
                        loadMealViolations()
                    }
                    2 -> {
                        selectedTypeTitle.set(incidentType[numberPicker.value].incidentTypeName)
                        typeId.set(incidentType[numberPicker.value].incidentTypeId!!)
                        // Choosing an incident type clears the name and id searches first, so the
                        // new load shows the whole type; searchEmpId is left as it is.
                        if (searchEmpName.get() !== "") {
                            searchEmpName.set("")
                        }
                        if (searchDortaToId.get() !== "") {
                            searchDortaToId.set("")
                        }
                        progressDialogUtils.showProgress(context)
                        loadIncidents()
                    }
                    else -> {
                        selectedTypeTitle.set(overtimeType[numberPicker.value].txt)
                        typeId.set(overtimeType[numberPicker.value].id!!)
                        progressDialogUtils.showProgress(context)
                        // A new overtime type starts from page 1 with an empty list, so the
                        // appended pages do not mix types.
                        pageNo.set(1)
                        hasLoaded.set(true)
                        empOverTimeList.clear()
                        loadOvertimeEmployees()
                    }
                }
                dialog.dismiss()
            }

    }

    /**
     * Sets OT1 on every loaded row and refreshes the adapter; with an empty list only the refresh
     * happens.
     */
    fun selectAllOt1(checked: Boolean) {
        for (i in 0 until empOverTimeList.size) {
            empOverTimeList[i].ot1Selected = checked
        }
        overTimeAdapter.notifyDataSetChanged()
    }

    /**
     * Same as selectAllOt1, for the OT2 flag.
     */
    fun selectAllOt2(checked: Boolean) {
        for (i in 0 until empOverTimeList.size) {
            empOverTimeList[i].ot2Selected = checked
        }
        overTimeAdapter.notifyDataSetChanged()
    }

}
