/*
 * Holds an employee's meal-alert state: observable text fields, the alert list and its adapter,
 * and the API, progress and date helpers. EmployeeDataCallback reads its gson, progressDialogUtils
 * and dateUtils, writes every observable, appends to mealAlertsList and refreshes
 * empAlertTypeAdapter. The constructor leaves context, mealAlertsList and empAlertTypeAdapter
 * null. The list and adapter must therefore be assigned before a response arrives, or the callback
 * throws a NullPointerException.
 */
package app.employee.dashboard;

import android.annotation.SuppressLint;
import android.content.Context;

import app.ui.base.BaseViewModel;
import app.incident.model.AlertItem;
import app.adapter.MealViolationAdapter;
import app.ui.util.DateUtils;
import app.ui.util.ProgressHelper;
import androidx.databinding.ObservableField;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.dortato.compliance.core.api.ApiCall;

import java.util.List;

public final class MealAlertsViewModel extends BaseViewModel {
    public final Gson gson;
    @SuppressLint("StaticFieldLeak")
    public Context context;
    public ProgressHelper progressDialogUtils;
    public ApiCall apiCalls;
    public ObservableField<String> employeeName;
    public ObservableField<String> clientName;
    public ObservableField<String> profileImageUrl;
    public ObservableField<String> employeeId;
    public ObservableField<String> empAlertCount;
    public ObservableField<String> dateRange;

    /**
     * The callback appends to it without clearing, so the adapter sees entries from every response
     * handled.
     */
    public List<AlertItem> mealAlertsList;

    public MealViolationAdapter empAlertTypeAdapter;
    public DateUtils dateUtils;

    /**
     * Each dependency is checked for null. A null one ends in a NullPointerException from throw
     * null, after Intrinsics.checkNotNullParameter gets the parameter name.
     */
    public MealAlertsViewModel(com.dortato.compliance.core.api.ApiCall apiCalls, ProgressHelper progressDialogUtils, DateUtils dateUtils) {
        if (apiCalls == null) {
            Intrinsics.checkNotNullParameter(null, "apiCalls");
            throw null;
        }
        if (progressDialogUtils == null) {
            Intrinsics.checkNotNullParameter(null, "progressDialogUtils");
            throw null;
        }

        if (dateUtils == null) {
            Intrinsics.checkNotNullParameter(null, "dateUtils");
            throw null;
        }
        // Every text field starts as an empty string, so bound text is blank until the callback
        // runs.
        this.employeeName = new ObservableField<>("");
        this.clientName = new ObservableField<>("");
        this.profileImageUrl = new ObservableField<>("");
        this.employeeId = new ObservableField<>("");
        this.empAlertCount = new ObservableField<>("");
        this.dateRange = new ObservableField<>("");
        // Each instance builds its own Gson, which the callback uses for the JSON round trip.
        this.gson = new Gson();
        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.dateUtils = dateUtils;
    }
}
