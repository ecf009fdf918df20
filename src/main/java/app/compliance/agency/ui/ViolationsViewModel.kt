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
import app.adapter.MealViolationAdapter3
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
import e.k.j_2
import e.k.l_2
import e.k.m_2
import java.lang.reflect.Type

class ViolationsViewModel(private var apiCalls: ApiCall, private var progressDialogUtils: ProgressHelper) :
    BaseViewModel() {
    //input values
    var selectedTab = m_2(1)
    private val gson = Gson()
    var searchEmpName = l_2("")
    var searchDortaToId = l_2("")
    var searchEmpId = l_2("")
    var clientId = m_2(-1)
    var deptId = m_2(-1)
    var dateRange = m_2(1)
    var hasData = j_2(true)
    var selectedTypeTitle = l_2<String>()
    var typeId = m_2(-1)
    var count = l_2("0")
    private var nextPageNo = -1
    var pageNo = m_2(1)
    var hasLoaded = j_2(true)
    var ot1Selected = j_2(true)
    var ot2Selected = j_2(false)
    /**
     * Every lateinit list, adapter, context and listener must be assigned before any load or
     * picker call, or the first access throws UninitializedPropertyAccessException.
     */
    lateinit var mealViolationsTypes: MutableList<AlertSummary>
    lateinit var incidentType: List<IncidentType>
    lateinit var overtimeType: List<OptionItem>

    lateinit var mealViolationList: MutableList<EmployeeAlert>
    lateinit var injuriesOccurredList: MutableList<IncidentSummary>
    lateinit var empOverTimeList: MutableList<OvertimeEmployee>
    lateinit var violationsMealAdapter: MealViolationAdapter3
    lateinit var injuriesReportedAdapter: InjuryViolationAdapter
    lateinit var overTimeAdapter: OvertimeViolationAdapter

    lateinit var context: Context
    lateinit var commonUtils: DateUtils
    var pageLoadListener: OnPageLoadListener? = null
    lateinit var typeInterface: ListClickListener


    /**
     * This never shows progress itself; the picker's OK handler shows it before calling in, and
     * the success path dismisses it.
     */
    fun loadIncidents() {
        // The old rows are dropped before the request, so the list stays empty until the response
        // arrives.
        injuriesOccurredList.clear()
        var reportFilter = ReportFilter()
        reportFilter.apply {
            clientId = this@ViolationsViewModel.clientId.e
            dateRange = this@ViolationsViewModel.dateRange.e
            deptId = this@ViolationsViewModel.deptId.e
            injuryTypeId = this@ViolationsViewModel.typeId.e
            searchEmpName = this@ViolationsViewModel.searchEmpName.e
            searchDortaToId = this@ViolationsViewModel.searchDortaToId.e
        }
        apiCalls.apiGetIncidentsByTypeMobile(object :
            ApiResult() {
            override fun onSuccess(response: Response<Any>) {
                progressDialogUtils.dismissProgress()
                // The callback hands back an untyped Response<Any>. Serialising it and parsing it
                // again with a TypeToken rebuilds the typed model, because the generic argument is
                // lost to erasure at runtime.
                val json = gson.toJson(response)
                val itemType: Type = object : TypeToken<Response<IncidentsResponse?>?>() {}.type
                val summary: Response<IncidentsResponse> = gson.fromJson(json, itemType)
                // A missing data or incidents field throws here before the list or the adapter is
                // touched.
                if (summary.data!!.incidents!!.isNotEmpty()) {
                    hasData.e(true)
                } else {
                    hasData.e(false)
                }
                if (summary.data!!.incidentCount.toString() !== count.e) {
                    count.e = summary.data!!.incidentCount.toString()
                    count.c()
                }
                injuriesOccurredList.addAll(summary.data!!.incidents!!)
                injuriesReportedAdapter.notifyDataSetChanged()
                progressDialogUtils.dismissProgress()
            }
        }, reportFilter)
    }

    fun loadMealViolationTypes() {
        apiCalls.setContext(context)
        progressDialogUtils.showProgress(context)
        apiCalls.apiGetMealViolationsTypesMobile(object : ApiResult() {
            override fun onSuccess(response: Response<Any>) {
                val json = gson.toJson(response)
                val itemType: Type = object : TypeToken<Response<List<AlertSummary>?>?>() {}.type
                val dataModel: Response<List<AlertSummary>> = gson.fromJson(json, itemType)
                // The server's types are appended, and the first one becomes the selection, so an
                // empty result throws at index 0.
                mealViolationsTypes.addAll(dataModel.data!!)
                selectedTypeTitle.f(mealViolationsTypes[0].alertTitle)
                typeInterface.onItemClick(mealViolationsTypes as MutableList<Any>, 1)
                loadMealViolations()
            }
        })
    }

    fun loadMealViolations() {
        mealViolationList.clear()
        var reportFilter = ReportFilter()
        reportFilter.apply {
            clientId = this@ViolationsViewModel.clientId.e
            dateRange = this@ViolationsViewModel.dateRange.e
            deptId = this@ViolationsViewModel.deptId.e
            // typeId is shared by all tabs. Here it is sent as sysAlertId, for overtime as empType
            // and for injuries as injuryTypeId.
            sysAlertId = this@ViolationsViewModel.typeId.e
            // Search fields are sent only when non-empty, so a blank field leaves the ReportFilter
            // default in place. loadIncidents copies them even when empty.
            if (this@ViolationsViewModel.searchEmpName.e != "") {
                searchEmpName = this@ViolationsViewModel.searchEmpName.e
            }
            if (this@ViolationsViewModel.searchDortaToId.e != "") {
                searchDortaToId = this@ViolationsViewModel.searchDortaToId.e
            }
            if (this@ViolationsViewModel.searchEmpId.e != "") {
                searchEmpId = this@ViolationsViewModel.searchEmpId.e
            }
        }
        apiCalls.apiGetEmpMealViolationsMobile(object :
            ApiResult() {
            override fun onSuccess(response: Response<Any>) {
                val json = gson.toJson(response)
                val itemType: Type = object :
                    TypeToken<Response<EmployeeAlertsResponse?>?>() {}.type
                val alertsObject: Response<EmployeeAlertsResponse> = gson.fromJson(json, itemType)
                if (alertsObject.data!!.empAlerts!!.isNotEmpty()) {
                    hasData.e(true)
                } else {
                    hasData.e(false)
                }
                if (alertsObject.data!!.alertCount.toString() !== count.e) {
                    count.e = alertsObject.data!!.alertCount.toString()
                    count.c()
                }
                mealViolationList.addAll(alertsObject.data!!.empAlerts!!)
                violationsMealAdapter.notifyDataSetChanged()
                progressDialogUtils.dismissProgress()
            }
        }, reportFilter)
    }

    fun loadOvertimeEmployees() {
        apiCalls.setContext(context)
        progressDialogUtils.showProgress(context)
        var violationsRequest = ViolationsRequest()
        violationsRequest.apply {
            clientId = this@ViolationsViewModel.clientId.e
            dateRange = this@ViolationsViewModel.dateRange.e
            deptId = this@ViolationsViewModel.deptId.e
            empType = this@ViolationsViewModel.typeId.e
            pageNo = this@ViolationsViewModel.pageNo.e
            // With a page size of 10, page 3 asks for rows 21–30.
            pageSize = 10
            if (this@ViolationsViewModel.searchEmpName.e != "") {
                searchEmpName = this@ViolationsViewModel.searchEmpName.e
            }
            if (this@ViolationsViewModel.searchDortaToId.e != "") {
                searchDortaToId = this@ViolationsViewModel.searchDortaToId.e
            }
            if (this@ViolationsViewModel.searchEmpId.e != "") {
                searchEmpId = this@ViolationsViewModel.searchEmpId.e
            }
        }
        apiCalls.apiGetOTEmployees(object :
            ApiResult() {
            override fun onSuccess(response: Response<Any>) {
                val json = gson.toJson(response)
                val itemType: Type = object :
                    TypeToken<Response<OvertimeEmployeesResponse?>?>() {}.type
                val overtimeEmployees: Response<OvertimeEmployeesResponse> =
                    gson.fromJson(json, itemType)
                if (overtimeEmployees.data!!.otEmployees!!.isNotEmpty()) {
                    hasData.e(true)
                } else {
                    hasData.e(false)
                }
                // Rows are appended for paging. Starting a new query needs empOverTimeList cleared
                // and pageNo reset to 1 first, as the overtime branch of the picker does.
                empOverTimeList.addAll(overtimeEmployees.data!!.otEmployees!!)
                hasLoaded.e(true)
                nextPageNo = overtimeEmployees.data!!.nextPageNo
                // A successful load of page 1 leaves pageNo at 2 for the next call.
                pageNo.e(pageNo.e + 1)
                // These are reapplied after appending so the new rows take the current select-all
                // state of both checkboxes.
                selectAllOt1(ot1Selected.e)
                selectAllOt2(ot2Selected.e)
                overTimeAdapter.notifyDataSetChanged()
                progressDialogUtils.dismissProgress()
            }
        }, violationsRequest)
    }

    // pickerType: 1 = meal violation types, 2 = incident types, otherwise overtime types
    fun showTypePicker(pickerType: Int) {

        val dialog = BottomSheetDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_custom_bottom_list)
        dialog.show()
        // The layout must contain numberPicker, cancelText and okText; each lookup throws if its
        // view is absent.
        val numberPicker: NumberPicker = dialog.findViewById(R.id.numberPicker)!!
        numberPicker.minValue = 0
        val values: Array<String?>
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
        // The indices are 0-based, so three types give a range of 0..2. An empty list gives -1,
        // which NumberPicker rejects. displayedValues has exactly max entries to fill that range.
        numberPicker.maxValue = max - 1
        numberPicker.displayedValues = values
        numberPicker.wrapSelectorWheel = false

        // Only 1, 2 and 3 preselect the current typeId. Any other pickerType lists overtime titles
        // but starts at 0, and so does a typeId that matches no entry.
        for (i in 0 until max) {
            when (pickerType) {
                1 -> {
                    if (typeId.e == mealViolationsTypes[i].sysAlertId) {
                        numberPicker.value = i
                        break
                    }
                }
                2 -> {
                    if (typeId.e == incidentType[i].incidentTypeId) {
                        numberPicker.value = i
                        break
                    }
                }
                3 -> {
                    if (typeId.e == overtimeType[i].id) {
                        numberPicker.value = i
                        break
                    }
                }
                else -> {
                    //do nothing
                }
            }
        }
        // Back presses and outside taps are ignored, so only the Cancel and OK views close the
        // sheet.
        dialog.setCancelable(false)

        dialog.findViewById<View>(R.id.cancelText)!!
            .setOnClickListener { dialog.dismiss() }

        dialog.findViewById<View>(R.id.okText)!!
            .setOnClickListener {
                when (pickerType) {
                    1 -> {
                        selectedTypeTitle.f(mealViolationsTypes[numberPicker.value].alertTitle)
                        typeId.e(mealViolationsTypes[numberPicker.value].sysAlertId!!)
                        progressDialogUtils.showProgress(context)
                        loadMealViolations()
                    }
                    2 -> {
                        selectedTypeTitle.f(incidentType[numberPicker.value].incidentTypeName)
                        typeId.e(incidentType[numberPicker.value].incidentTypeId!!)
                        // Choosing an incident type clears the name and ID searches so that the
                        // new list is not filtered by the previous search. searchEmpId is left as
                        // it is.
                        if (searchEmpName.e !== "") {
                            searchEmpName.e = ""
                            searchEmpName.c()
                        }
                        if (searchDortaToId.e !== "") {
                            searchDortaToId.e = ""
                            searchDortaToId.c()
                        }
                        progressDialogUtils.showProgress(context)
                        loadIncidents()
                    }
                    else -> {
                        selectedTypeTitle.f(overtimeType[numberPicker.value].txt)
                        typeId.e(overtimeType[numberPicker.value].id!!)
                        progressDialogUtils.showProgress(context)
                        // Paging restarts at page 1 on an empty list, because
                        // loadOvertimeEmployees appends to whatever is already there.
                        pageNo.e(1)
                        hasLoaded.e(true)
                        empOverTimeList.clear()
                        loadOvertimeEmployees()
                    }
                }
                dialog.dismiss()
            }

    }

    fun selectAllOt1(checked: Boolean) {
        for (i in 0 until empOverTimeList.size) {
            empOverTimeList[i].ot1Selected = checked
        }
        overTimeAdapter.notifyDataSetChanged()
    }

    fun selectAllOt2(checked: Boolean) {
        for (i in 0 until empOverTimeList.size) {
            empOverTimeList[i].ot2Selected = checked
        }
        overTimeAdapter.notifyDataSetChanged()
    }

}
