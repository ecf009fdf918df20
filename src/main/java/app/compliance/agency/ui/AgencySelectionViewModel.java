/*
 * Holds the agency-selection screen's state: the loaded agencies, bindable fields for names and
 * images, and the API, progress and preference helpers. selectAgency turns a list index into the
 * stored current agency and the shown name and image URL. Callbacks such as AgencySelectCallback,
 * ClientListCallback and LogoutClickListener reach into its public fields. So context,
 * databaseMethods and resultApi must be assigned before those callbacks run, or they throw
 * UninitializedPropertyAccessException.
 */
package app.compliance.agency.ui;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.dortato.compliance.core.api.ApiCall;

import java.util.ArrayList;
import java.util.List;

import app.config.ApiConfig;
import app.ui.base.BaseViewModel;
import app.db.ClientRepository;
import app.adapter.AgencyAdapter;
import app.adapter.SideMenuAdapter;
import app.incident.model.NavigationItem;
import app.listener.ItemSelectListener;
import app.session.model.AgencyInfo;
import app.ui.util.AppSharedPref;
import app.ui.util.ProgressHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AgencySelectionViewModel extends BaseViewModel {

    /**
     * Assigned after construction; getContext and LogoutClickListener throw if it is still null.
     */
    @SuppressLint({"StaticFieldLeak"})
    public Context context;
    public ApiCall apiCalls;
    public ProgressHelper progressDialogUtils;
    public final Gson gson = new Gson();
    public AppSharedPref preferences;

    public ArrayList<AgencyInfo> agencies = new ArrayList<>();
    public ObservableField<String> profileImageUrl = new ObservableField<>("");
    public ObservableField<String> agencyName = new ObservableField<>("");
    public ObservableField<String> agencyImageUrl = new ObservableField<>("");
    public ObservableBoolean hasSeveralAgencies = new ObservableBoolean(false);
    public ObservableInt currentStep = new ObservableInt(1);
    /**
     * Not a constructor argument; the factory fills it in right after building the model.
     */
    public ClientRepository databaseMethods;
    /**
     * Receives the parsed client list from ClientListCallback, which throws if this is unset.
     */
    public ItemSelectListener resultApi;
    public AgencySelectionViewModel(ApiCall apiCalls, ProgressHelper progressDialogUtils, AppSharedPref preferences) {

        // Rejects null for each of the three required helpers before storing them.
        Intrinsics.checkParameterIsNotNull(apiCalls, "apiCalls");

        Intrinsics.checkParameterIsNotNull(progressDialogUtils, "progressDialogUtils");

        Intrinsics.checkParameterIsNotNull(preferences, "preferences");

        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.preferences = preferences;
    }

    public List<NavigationItem> navigationViewModelList;
    public AgencyAdapter agencyAdapter;
    public SideMenuAdapter navigationAdapter;

    // Returns the context, failing if it has not been set yet.
    public static Context getContext(AgencySelectionViewModel viewModel) {
        Context context = viewModel.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return context;
    }

    /**
     * Every read uses agencies.get(agencyIndex), so an index out of range, say 2 on a two-item
     * list, throws before any preference is written.
     */
    public void selectAgency(final int agencyIndex) {
        preferences.putIntPref("CURRENT_AGENCY_ID", agencies.get(agencyIndex).getAgencyId());
        preferences.putStringPref("CURRENT_AGENCY_NAME", agencies.get(agencyIndex).getAgencyName());
        preferences.putIntPref("CURRENT_AGENCY_USER_ID", agencies.get(agencyIndex).getUserId());

        agencyName.set(agencies.get(agencyIndex).getAgencyName());
        // The URL is baseUrl followed by a fixed download path with the agency image as filename;
        // a null image name is concatenated as the text "null".
        agencyImageUrl.set(ApiConfig.serverUrl() + "DBCommons/DownloadImage?subfolder=4&filename=" + agencies.get(agencyIndex).getAgencyImage() + "");
    }
}
