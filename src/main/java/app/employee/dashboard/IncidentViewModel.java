/*
 * Holds the observable state for one incident's details, which IncidentDetailsCallback fills from
 * an API response. The constructor keeps the API and progress helpers and creates its own Gson. It
 * starts every text field empty, both coordinates at 0.0 and hasLocation at true. It does not set
 * dateUtils, mContext or result, all of which the callback reads; the factory sets dateUtils, and
 * the other two must be assigned before a response arrives.
 */
package app.employee.dashboard;

import android.content.Context;

import app.ui.base.BaseViewModel;
import app.listener.ItemSelectListener;
import app.ui.util.DateUtils;
import app.ui.util.ProgressHelper;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.dortato.compliance.core.api.ApiCall;

public final class IncidentViewModel extends BaseViewModel {
    public DateUtils dateUtils;
    public Context mContext;
    public ItemSelectListener result;
    public ApiCall apiCalls;
    public ProgressHelper progressDialogUtils;
    public final Gson gson;
    public ObservableField<String> incidentCode;
    public ObservableField<String> incidentDesc;
    public ObservableField<String> incidentTypeName;
    public ObservableField<String> jobOrderCode;
    public ObservableField<String> reportedBy;
    public ObservableField<String> reportedOn;
    public ObservableField<String> clientName;
    public ObservableField<String> address;
    public ObservableDouble latitude;
    public ObservableDouble longitude;
    /**
     * Starts true, so the location counts as present until the callback decides from the
     * coordinates.
     */
    public ObservableField<Boolean> hasLocation;

    public IncidentViewModel(ApiCall apiCalls, ProgressHelper progressDialogUtils) {
        // Each null dependency ends construction in a NullPointerException naming it, before any
        // field is set.
        if (apiCalls == null) {
            Intrinsics.checkNotNullParameter(null, "apiCalls");
            throw null;
        }
        if (progressDialogUtils == null) {
            Intrinsics.checkNotNullParameter(null, "progressDialogUtils");
            throw null;
        }
        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.gson = new Gson();
        this.incidentCode = new ObservableField<>("");
        this.incidentDesc = new ObservableField<>("");
        this.incidentTypeName = new ObservableField<>("");
        this.jobOrderCode = new ObservableField<>("");
        this.reportedBy = new ObservableField<>("");
        this.reportedOn = new ObservableField<>("");
        this.clientName = new ObservableField<>("");
        this.address = new ObservableField<>("");
        this.latitude = new ObservableDouble(0.0);
        this.longitude = new ObservableDouble(0.0);
        this.hasLocation = new ObservableField<>(Boolean.TRUE);
    }
}
