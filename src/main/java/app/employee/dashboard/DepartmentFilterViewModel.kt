package app.employee.dashboard

import android.content.Context
import android.view.View
import android.view.Window
import android.widget.NumberPicker
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortato.compliance.R
import app.db.ClientRepository
import app.listener.ItemSelectListener
import app.reports.model.ClientInfo
import app.reports.model.Department
import app.reports.model.OvertimeTotals
import app.reports.model.ReportFilter
import app.reports.model.TlmOption
import app.ui.base.BaseViewModel
import app.ui.util.ProgressHelper
import com.dortato.compliance.core.api.ApiCall
import com.dortato.compliance.core.api.ApiResult
import com.dortato.compliance.core.api.Response

class DepartmentFilterViewModel(
    private val apiCalls: ApiCall,
    private val progressDialogUtils: ProgressHelper
) : BaseViewModel() {

    lateinit var databaseMethods: ClientRepository
    lateinit var mContext: Context
    lateinit var clientsList: List<TlmOption>
    @JvmField
    var dateRange: ObservableInt = ObservableInt()
    @JvmField
    var clientId: ObservableInt = ObservableInt()
    @JvmField
    var deptId: ObservableInt = ObservableInt()
    @JvmField
    var selectedClientName: ObservableField<String> = ObservableField("")
    @JvmField
    var selectedDeptName: ObservableField<String> = ObservableField("")
    private val gson: Gson = Gson()
    lateinit var resultApi: ItemSelectListener
    @JvmField
    var customStartDate: ObservableField<String> = ObservableField("")
    @JvmField
    var customEndDate: ObservableField<String> = ObservableField("")
    lateinit var departmentList: MutableList<Department>

    /**
     * With thenLoadOtCount true, the OT count is fetched next and one progress dialog stays open across both
     * requests; with false, it closes once departments are loaded.
     */
    fun loadDepartments(thenLoadOtCount: Boolean) {
        apiCalls.setContext(mContext)
        progressDialogUtils.showProgress(mContext)
        // departmentList must be assigned before this call; it is refilled in place rather than
        // replaced.
        departmentList.clear()
        val clientInfo = ClientInfo()
        clientInfo.clientId = clientId.get()
        apiCalls.apiClientDepartments(object : ApiResult {
            override fun onSuccess(rawResponse: Response<Any>) {
                val json = gson.toJson(rawResponse)
                val response =
                    gson.fromJson<Response<List<Department>>>(json, DepartmentListTypeToken().type)
                departmentList.addAll(response.data!!)
                // The first department becomes the selection; a client without departments has
                // none, so every department (-1) is asked for.
                if (departmentList.isEmpty()) {
                    deptId.set(-1)
                    selectedDeptName.set("")
                } else {
                    deptId.set(departmentList[0].departmentId!!)
                    selectedDeptName.set(departmentList[0].deptName!!)
                }
                if(thenLoadOtCount){
                    // thenLoadOtCount is true here, so loadOtCount does not show a second progress dialog.
                    loadOtCount(thenLoadOtCount)
                }else{
                    progressDialogUtils.dismissProgress()
                }
            }
        }, clientInfo)
    }

    fun loadOtCount(progressShown: Boolean) {
        // The progress dialog is shown only on a direct call; when chained, the one from
        // loadDepartments is still open.
        if(!progressShown){
            progressDialogUtils.showProgress(mContext)
        }
        val requestFilter = ReportFilter()
        requestFilter.clientId = clientId.get()
        requestFilter.deptId = deptId.get()
        requestFilter.dateRange = dateRange.get()
        // Range 3 carries its own start and end dates
        if (dateRange.get() == 3) {
            requestFilter.customStartDate = customStartDate.get()
            requestFilter.customEndDate = customEndDate.get()
        }
        apiCalls.apiOTCount(object : ApiResult {
            override fun onSuccess(rawResponse: Response<Any>) {
                val json = gson.toJson(rawResponse)
                val response =
                    gson.fromJson<Response<OvertimeTotals>>(json, OtCountTypeToken().type)
                resultApi.onItemSelected(response.data as OvertimeTotals)
                progressDialogUtils.dismissProgress()
            }
        }, requestFilter)
    }

    internal class OtCountTypeToken : TypeToken<Response<OvertimeTotals>>()

    internal class DepartmentListTypeToken : TypeToken<Response<List<Department>>>()

    // pickerType 1 picks a client, any other value picks a department
    fun showPicker(pickerType:Int) {
        val dialog = BottomSheetDialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_custom_bottom_list)
        dialog.show()
        val numberPicker = dialog.findViewById<NumberPicker>(R.id.numberPicker)!!
        numberPicker.minValue = 0
        /**
         * The array is sized to whichever list is picked from, and count uses the same list, so
         * every slot is filled.
         */
        val names = if(pickerType==1) arrayOfNulls<String?>(clientsList.size) else arrayOfNulls<String?>(departmentList.size)
        val count = if(pickerType==1) clientsList.size else departmentList.size
        // An empty list has nothing to pick (departments may still be loading), so the sheet closes.
        if (count == 0) {
            dialog.dismiss()
            return
        }
        for (i in 0 until count) {
            if (pickerType == 1) {
                names[i] = clientsList[i].name!!
            } else {
                names[i] = departmentList[i].deptName
            }
        }
        /**
         * Picker values map straight to list indexes; for example, 3 departments give values 0 to
         * 2.
         */
        numberPicker.maxValue = count - 1
        numberPicker.displayedValues = names
        numberPicker.wrapSelectorWheel = false
        /**
         * Not cancelable, so only the Cancel and OK buttons close the sheet.
         */
        dialog.setCancelable(false)
        dialog.findViewById<View>(R.id.cancelText)!!.setOnClickListener(DismissClickListener(dialog))
        dialog.findViewById<View>(R.id.okText)!!.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // Picking a client reloads its departments with thenLoadOtCount false, which resets the
                // department to that client's first one without fetching the OT count.
                if(pickerType==1){
                    selectedClientName.set(clientsList[numberPicker.value].name)
                    clientId.set(clientsList[numberPicker.value].id!!)
                    loadDepartments(false)
                }else{
                    selectedDeptName.set(departmentList[numberPicker.value].deptName)
                    deptId.set(departmentList[numberPicker.value].departmentId!!)
                }
                dialog.dismiss()
            }
        })
    }

    /**
     * Closes the sheet without applying the picker's value.
     */
    internal class DismissClickListener(private val dialog: BottomSheetDialog) : View.OnClickListener {

        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }

}
