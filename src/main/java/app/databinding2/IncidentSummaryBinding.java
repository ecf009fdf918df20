/*
 * Binds a ClientsDateViewModel incident and a click listener to an incident row layout. The
 * constructor looks up the views by array index, and invalidateAll then schedules a first pass.
 * Each setter records its variable as a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits, rebuilds texts and image URL only for the incident or full-refresh
 * bit, and reattaches the click handler only for the presenter or full-refresh bit; mDirtyFlags is
 * always read and written under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.config.ApiConfig;
import app.employee.dashboard.ClientsDateViewModel;
import app.ui.listener.OnViewClickListener;
import app.ui.util.ImageBinder;

import com.dortato.compliance.R;

public class IncidentSummaryBinding extends IncidentBaseBinding {
    public IncidentClickHandler clickHandler;
    public final RelativeLayout firstLayout;

    /**
     * Maps the llFirst id to slot 8 of the nine-slot array that mapBindings fills, so the
     * constructor can cast bindings[8] to that layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.llFirst, 8);
    }

    /**
     * Bit 0x1 marks the incident as changed, 0x2 the presenter, and 0x4 a full refresh. The
     * starting value of -1 reads as every bit set until invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1L;

    public IncidentSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }

    private IncidentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1]
                , (com.dortato.compliance.utils.fonts.FontBoldText) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[5]
                , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[4]
                , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[6]
                , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[7]
                , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[3]
        );

        // Tags on each bound view are cleared once the lookup is done. firstLayout is taken from
        // index 0 of the array.
        this.profileImageView.setTag(null);
        this.nameView.setTag(null);
        this.firstLayout = (RelativeLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.headerView.setTag(null);
        this.statusView.setTag(null);
        this.reportedOnView.setTag(null);
        this.clientView.setTag(null);
        this.dortaToIdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, which drops any separate incident or presenter bits.
            // That is harmless because 0x4 falls inside both masks, 0x5 and 0x6, so the next pass
            // refreshes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 4 route to setIncident and setPresenter. Any other id leaves state untouched
        // and returns false.
        if (3 == variableId) {
            setIncident((app.employee.dashboard.ClientsDateViewModel) variable);
        } else if (4 == variableId) {
            setPresenter((app.ui.listener.OnViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIncident(ClientsDateViewModel incident) {
        // Registers the incident as local field 0, so its change callbacks arrive in onFieldChange
        // with id 0.
        updateRegistration(0, incident);
        this.incident = incident;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPresenter(OnViewClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncident((app.employee.dashboard.ClientsDateViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks the incident dirty and returns true. A change to
     * a single property returns false and leaves the row as it is.
     */
    private boolean onChangeIncident(app.employee.dashboard.ClientsDateViewModel Incident, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during this pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String incidentReportedOn = null;
        java.lang.String incidentClientsIncStatusDesc = null;
        java.lang.String incidentClientsIncidentTName = null;
        java.lang.String incidentProfileImageUrl = null;
        java.lang.String incidentClientsClientName = null;
        app.employee.dashboard.ClientsDateViewModel Incident = incident;
        OnViewClickListener presenter = this.presenter;
        IncidentClickHandler presenterClickHandler = null;
        java.lang.String incidentClientsFullName = null;
        java.lang.String incidentClientsDortaToId = null;

        // Example: after setPresenter alone the flags are 0x2, and 0x2 & 0x5 is 0, so the texts
        // and image are left untouched. With a null incident every string stays null and is
        // written as null to the views and the image loader.
        if ((dirtyFlags & 0x5L) != 0 && Incident != null) {
            incidentClientsIncidentTName = String.valueOf(Incident.clientsModel.getIncidentTName());
            incidentReportedOn = Incident.dateUtils.formatDate(8, String.valueOf(Incident.clientsModel.getReportedOn()));
            // The URL is ApiConfig.serverUrl(), then a fixed download path, then the profile image
            // name.
            incidentProfileImageUrl = ApiConfig.serverUrl() + "DBCommons/DownloadImage?subfolder=1&filename=" + Incident.clientsModel.getProfileImage();
            // The name is built as last name, a space, then first name; a null part shows as the
            // text "null".
            incidentClientsFullName = Incident.clientsModel.getLastName() + " " + Incident.clientsModel.getFirstName();
            incidentClientsDortaToId = String.valueOf(Incident.clientsModel.getDortaToId());
            incidentClientsIncStatusDesc = String.valueOf(Incident.clientsModel.getIncStatusDesc());
            incidentClientsClientName = String.valueOf(Incident.clientsModel.getClientName());
        }
        if ((dirtyFlags & 0x6L) != 0 && presenter != null) {
            // One handler is created lazily and reused, and later passes only swap its presenter.
            presenterClickHandler = clickHandler;
            if (presenterClickHandler == null) {
                presenterClickHandler = new IncidentClickHandler();
                clickHandler = presenterClickHandler;
            }
            presenterClickHandler.presenter = presenter;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ImageBinder.loadImage(profileImageView, incidentProfileImageUrl);
            TextViewBindingAdapter.setText(nameView, incidentClientsFullName);
            TextViewBindingAdapter.setText(headerView, incidentClientsIncidentTName);
            TextViewBindingAdapter.setText(statusView, incidentClientsIncStatusDesc);
            TextViewBindingAdapter.setText(reportedOnView, incidentReportedOn);
            TextViewBindingAdapter.setText(clientView, incidentClientsClientName);
            TextViewBindingAdapter.setText(dortaToIdView, incidentClientsDortaToId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the presenter is null, presenterClickHandler stays null, so this call removes
            // the click listener from firstLayout.
            this.firstLayout.setOnClickListener(presenterClickHandler);
        }
    }

    /**
     * Forwards a click on the row to the presenter's onViewClick with the clicked view.
     * executeBindings sets the presenter before attaching the handler.
     */
    public static class IncidentClickHandler implements android.view.View.OnClickListener {
        public OnViewClickListener presenter;

        @Override
        public void onClick(android.view.View view) {
            this.presenter.onViewClick(view);
        }
    }
}
