package app.employee.dashboard;

import android.annotation.SuppressLint;
import android.content.Context;

import app.ui.base.BaseViewModel;
import app.incident.model.AlertItem;
import app.adapter.MealViolationAdapter;
import app.ui.util.DateUtils;
import app.ui.util.ProgressHelper;
import e.k.l_2;
import collections.util.f_2;

import com.google.gson.Gson;
import com.dortato.compliance.core.api.ApiCall;

import java.util.List;

/**
 * State for the meal-alerts screen. EmployeeDataCallback fills it from the employee response.
 */
public final class MealAlertsViewModel extends BaseViewModel {
    public final Gson gson;
    @SuppressLint("StaticFieldLeak")
    public Context context;
    public ProgressHelper progressDialogUtils;
    public ApiCall apiCalls;
    public l_2<String> employeeName;
    public l_2<String> clientName;
    public l_2<String> profileImageUrl;
    public l_2<String> employeeId;
    public l_2<String> empAlertCount;
    public l_2<String> dateRange;

    /**
     * This constructor never sets this list, context or empAlertTypeAdapter. EmployeeDataCallback
     * reads the list and the adapter.
     */
    public List<AlertItem> mealAlertsList;

    public MealViolationAdapter empAlertTypeAdapter;
    public DateUtils dateUtils;

    /**
     * Each dependency is checked for null. A null one ends in a NullPointerException from throw
     * null, after f_2.f gets the parameter name.
     */
    public MealAlertsViewModel(com.dortato.compliance.core.api.ApiCall apiCalls, ProgressHelper progressDialogUtils, DateUtils dateUtils) {
        if (apiCalls == null) {
            f_2.f("apiCalls");
            throw null;
        }
        if (progressDialogUtils == null) {
            f_2.f("progressDialogUtils");
            throw null;
        }

        if (dateUtils == null) {
            f_2.f("dateUtils");
            throw null;
        }
        // Text fields start as "" so the screen shows blanks until the response arrives.
        this.employeeName = new l_2("");
        this.clientName = new l_2("");
        this.profileImageUrl = new l_2("");
        this.employeeId = new l_2("");
        this.empAlertCount = new l_2("");
        this.dateRange = new l_2("");
        // One Gson instance per view model. EmployeeDataCallback reuses it for its serialise and
        // re-parse step.
        this.gson = new Gson();
        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.dateUtils = dateUtils;
    }
}
