/*
 * Holds the incident-count filter as observable fields: date range, client, department and
 * optional custom dates. loadIncidentCount sends that filter to apiIncidentCount and keeps the
 * returned incident types in incidents. When the response arrives it refills incidents, sets the
 * empty flag, notifies the adapter and hands the parsed data to resultApi. onPageLoad then turns a
 * row position into an AlertFilter for ViolationsActivity. mContext, incidentTypeAdapter and
 * resultApi are lateinit and must be assigned before loadIncidentCount runs, or the first access
 * throws UninitializedPropertyAccessException. The factory assigns databaseMethods.
 */
package app.employee.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.adapter.IncidentCountAdapter
import app.db.ClientRepository
import app.incident.model.AlertFilter
import app.incident.model.IncidentListResponse
import app.listener.ItemSelectListener
import app.reports.model.IncidentType
import app.reports.model.ReportFilter
import app.reports.model.TlmOption
import com.dortato.compliance.app.tabs.activities.ViolationsActivity
import app.ui.base.BaseViewModel
import app.ui.listener.OnPageLoadListener
import app.ui.util.ProgressHelper
import com.dortato.compliance.core.api.ApiCall
import com.dortato.compliance.core.api.ApiResult
import com.dortato.compliance.core.api.Response

class IncidentViolationsViewModel(
    @JvmField val apiCalls: ApiCall,
    private val progressDialogUtils: ProgressHelper
) : BaseViewModel(), OnPageLoadListener {

    lateinit var incidentTypeAdapter: IncidentCountAdapter
    lateinit var databaseMethods: ClientRepository
    lateinit var mContext: Context
    lateinit var clientsList: List<TlmOption>
    @JvmField
    var dateRange: ObservableInt = ObservableInt()
    @JvmField
    var clientId: ObservableInt = ObservableInt()
    /**
     * deptId starts at -1, while clientId and dateRange start at 0. The value is passed on
     * unchanged in both the count request and the AlertFilter.
     */
    @JvmField
    var deptId: ObservableInt = ObservableInt(-1)
    @JvmField
    var selectedTitle: ObservableField<String> = ObservableField("")
    @JvmField
    var emptyVisible: ObservableBoolean = ObservableBoolean(false)
    private val gson: Gson = Gson()
    lateinit var resultApi: ItemSelectListener
    /**
     * An empty string means no custom date. The count request carries the custom dates only when
     * both are non-empty, but onPageLoad always copies them into the AlertFilter.
     */
    @JvmField
    var customStartDate: ObservableField<String> = ObservableField("")
    @JvmField
    var customEndDate: ObservableField<String> = ObservableField("")
    /**
     * Changed in place with clear and addAll rather than replaced, so anything holding this same
     * list reference sees the new rows.
     */
    @JvmField var incidents = ArrayList<IncidentType>()

    /**
     * position indexes incidents directly, so it must follow the same row order as the adapter,
     * and the list must be loaded before a page is opened.
     */
    override fun onPageLoad(position: Int, value: String?) {
        val bundle = Bundle()
        // The AlertFilter goes into a Bundle, and that Bundle goes into the intent under the same
        // key, so the receiver reads the Bundle first and then the parcelable.
        bundle.putParcelable(
            "requestModelParcelable",
            AlertFilter(
                customStartDate.get().toString(),
                customEndDate.get().toString(),
                dateRange.get(),
                clientId.get(),
                deptId.get(),
                incidents[position]
                    .incidentTypeId!!,
                -1,
                incidents[position]
                    .incidentTypeName!!, ""
            )
        )
        val intent = Intent(mContext, ViolationsActivity::class.java)
        intent.putExtra("requestModelParcelable", bundle)
        intent.putExtra("selectedType", 2);
        mContext.startActivity(intent)
    }

    fun loadIncidentCount() {
        // Cleared before each request so a reload does not append to the previous rows; incidents
        // stays empty until the response arrives.
        incidents.clear()
        progressDialogUtils.showProgress(mContext)
        // A new ReportFilter is built on every load, so custom dates from an earlier load are not
        // carried over once the fields are emptied again.
        val requestFilter = ReportFilter()
        requestFilter.clientId = clientId.get()
        requestFilter.deptId = deptId.get()
        requestFilter.dateRange = dateRange.get()
        // Custom dates are only sent when both are filled in
        if (customStartDate.get() != "" && customEndDate.get() != "") {
            requestFilter.customStartDate = customStartDate.get()
            requestFilter.customEndDate = customEndDate.get()
        }
        apiCalls.apiIncidentCount(object : ApiResult {
            override fun onSuccess(rawResponse: Response<Any>) {
                // The response arrives typed as Any, so it is serialized back to JSON and
                // re-parsed with the type token to get IncidentListResponse.
                val json = gson.toJson(rawResponse)
                val response =
                    gson.fromJson<Response<IncidentListResponse>>(json, IncidentCountTypeToken().type)
                // Because the list was cleared at the start of the load, a response with two
                // incident types leaves incidents at size 2, not the previous size plus 2.
                incidents.addAll(response.data!!.incidents)
                // The empty view shows only when the response held no incidents.
                if (incidents.size > 0) {
                    emptyVisible.set(false)
                } else {
                    emptyVisible.set(true)
                }
                // Runs after incidents is refilled, so the adapter redraws with the new rows.
                incidentTypeAdapter.notifyDataSetChanged()
                // resultApi receives the whole IncidentListResponse, not only the list, and only
                // after the adapter has been told about the new rows.
                resultApi.onItemSelected(response.data as IncidentListResponse)
                // This dismisses the progress shown at the start of the load, after the listener
                // has received the data.
                progressDialogUtils.dismissProgress()
            }
        }, requestFilter)
    }

    /**
     * The subclass fixes the full generic type Response<IncidentListResponse>, which a plain class
     * literal cannot express because of type erasure. That is what lets fromJson build typed
     * nested objects.
     */
    internal class IncidentCountTypeToken : TypeToken<Response<IncidentListResponse>>()
}
