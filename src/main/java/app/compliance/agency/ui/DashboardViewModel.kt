/*
 * Loads the dashboard's meal-violation and incident counts for a chosen date range and exposes
 * them as observable ints for data binding. Callers set mContext and resultApi, fill dateRange
 * and, for a custom range, the two date fields, and then call loadViolationCount. The request goes
 * out with a progress dialog showing. The anonymous success callback parses the reply into a
 * ViolationSummary, stores it in responseDashboard, and updates both counts. Only then does it
 * pass the summary to resultApi and close the dialog.
 */
package app.compliance.agency.ui

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.listener.ItemSelectListener
import app.reports.model.ViolationSummary
import app.reports.model.ReportFilter
import com.dortato.compliance.core.api.ApiCall
import com.dortato.compliance.core.api.ApiResult
import com.dortato.compliance.core.api.Response
import app.ui.base.BaseViewModel
import app.ui.util.ProgressHelper

class DashboardViewModel(
    private val apiCalls: ApiCall,
    private val progressDialogUtils: ProgressHelper,
) : BaseViewModel() {


    /**
     * Must be assigned before loadViolationCount, or the lateinit access throws.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var mContext: Context

    private val gson = Gson()

    lateinit var resultApi: ItemSelectListener

    lateinit var responseDashboard: ViolationSummary

    @JvmField val dateRange = ObservableInt()
    @JvmField val overtimeTab = ObservableInt()
    @JvmField val mealViolationCount = ObservableInt()
    @JvmField val incidentCount = ObservableInt()
    @JvmField val customStartDate = ObservableField<String>()
    @JvmField val customEndDate = ObservableField<String>()

    /**
     * Builds a ReportFilter from the current observable values and sends it. Results arrive
     * asynchronously in the callback below.
     */
    fun loadViolationCount() {
        apiCalls.setContext(mContext)
        progressDialogUtils.showProgress(mContext)

        val request = ReportFilter()
        // Client and department are always sent as -1 here, so only the date fields vary between
        // requests.
        request.clientId = -1
        request.deptId = -1
        request.dateRange = dateRange.get()

        // Custom dates are only sent for date range 3 when both are filled in
        if (dateRange.get() == 3 && customStartDate.get() != "" && customEndDate.get() != "") {
            request.customStartDate = customStartDate.get()
            request.customEndDate = customEndDate.get()
        }

        apiCalls.apiGetViolationCount(object : ApiResult {
            override fun onSuccess(response: Response<Any>) {
                // The data arrives untyped, so it is serialized and parsed again with a TypeToken
                // to get a typed ViolationSummary.
                val json = gson.toJson(response)

                val typedResponse = gson.fromJson<Response<ViolationSummary>>(
                    json,
                    object : TypeToken<Response<ViolationSummary>>() {}.type
                )
                // Throws if the reply has no data, and in that case the counts and listener are
                // left untouched.
                responseDashboard = typedResponse.data as ViolationSummary

                mealViolationCount.set(responseDashboard.mealViolationCount)
                incidentCount.set(responseDashboard.incidentCount)
                resultApi.onItemSelected(responseDashboard)
                // Runs last, after the listener has handled the summary.
                progressDialogUtils.dismissProgress()
            }
        }, request)
    }
}
