package app.employee.dashboard;

import android.content.Context;

import app.ui.base.BaseViewModel;
import app.listener.ItemSelectListener;
import app.ui.util.DateUtils;
import app.ui.util.ProgressHelper;
import e.k.k_2;
import e.k.l_2;
import collections.util.f_2;

import com.google.gson.Gson;
import com.dortato.compliance.core.api.ApiCall;

/**
 * State for the incident details screen. IncidentDetailsCallback fills it.
 */
public final class IncidentViewModel extends BaseViewModel {
    public DateUtils dateUtils;
    public Context mContext;
    public ItemSelectListener result;
    public ApiCall apiCalls;
    public ProgressHelper progressDialogUtils;
    public final Gson gson;
    public l_2<String> incidentCode;
    public l_2<String> incidentDesc;
    public l_2<String> incidentTypeName;
    public l_2<String> jobOrderCode;
    public l_2<String> reportedBy;
    public l_2<String> reportedOn;
    public l_2<String> clientName;
    public l_2<String> address;
    public k_2 latitude;
    public k_2 longitude;
    public l_2<Boolean> isLoading;

    /**
     * apiCalls and progressDialogUtils must be non-null. dateUtils, mContext and result are not
     * set here; IncidentViewModelFactory sets dateUtils.
     */
    public IncidentViewModel(ApiCall apiCalls, ProgressHelper progressDialogUtils) {
        if (apiCalls == null) {
            f_2.f("apiCalls");
            throw null;
        }
        if (progressDialogUtils == null) {
            f_2.f("progressDialogUtils");
            throw null;
        }
        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.gson = new Gson();
        this.incidentCode = new l_2<>("");
        this.incidentDesc = new l_2<>("");
        this.incidentTypeName = new l_2<>("");
        this.jobOrderCode = new l_2<>("");
        this.reportedBy = new l_2<>("");
        this.reportedOn = new l_2<>("");
        this.clientName = new l_2<>("");
        this.address = new l_2<>("");
        // Coordinates start at 0.0. The callback treats 0.0 as having no location and skips the
        // address lookup.
        this.latitude = new k_2(0.0);
        this.longitude = new k_2(0.0);
        // Starts TRUE. The callback sets FALSE only when it skips the lookup.
        this.isLoading = new l_2<>(Boolean.TRUE);
    }
}
