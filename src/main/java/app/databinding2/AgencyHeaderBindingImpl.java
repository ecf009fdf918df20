/*
 * Fills an agency header from an AgencyViewModel. setAgency stores the model, registers it as
 * observed field 0 and marks dirty bit 0x1, then requests a rebind. executeBindings takes the
 * dirty bits and clears them under the lock. If bit 0x1 or 0x2 is set, it reads the agency name,
 * builds the image URL from the server URL and the image name, and passes both to the views. A
 * BR._all notice from the model sets the same bit 0x1, so it refreshes the header the same way.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.config.ApiConfig;
import app.employee.dashboard.AgencyViewModel;
import app.ui.util.ImageBinder;
import com.dortato.compliance.utils.fonts.FontSemiBoldText;

public class AgencyHeaderBindingImpl extends AgencyHeaderBinding {

    public long mDirtyFlags = -1L;

    public AgencyHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private AgencyHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Reserves one local field id, for the agency model, and mapBindings slots 0 to 2 hold the
        // container, image and name.
        super(dataBindingComponent, view, 1, (RelativeLayout) bindings[0], (ImageView) bindings[1], (FontSemiBoldText) bindings[2]);

        this.container.setTag(null);
        this.agencyImage.setTag(null);
        this.agencyName.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask of executeBindings, so a full invalidation reloads
            // both views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAgencyModel((AgencyViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String imageUrl = null;
        java.lang.String agencyNameText;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AgencyViewModel agencyViewModel = this.agencyModel;
        long changed = dirtyFlags & 3L;
        if (changed != 0 && agencyViewModel != null) {
            agencyNameText = agencyViewModel.agency.getAgencyName();
            // For example, an image named logo.png gives ApiConfig.serverUrl() followed by
            // DBCommons/DownloadImage?subfolder=4&filename=logo.png, with the name appended
            // unchanged.
            imageUrl = ApiConfig.serverUrl() + "DBCommons/DownloadImage?subfolder=4&filename=" + agencyViewModel.agency.getAgencyImage();
        } else {
            // With no model, both values stay null and are still passed to the image loader and to
            // setText.
            agencyNameText = null;
        }
        if (changed != 0) {
            ImageBinder.loadImage(agencyImage, imageUrl);
            TextViewBindingAdapter.setText(agencyName, agencyNameText);
        }

    }

    private boolean onChangeAgencyModel(AgencyViewModel agencyModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Property-specific notices are ignored, and only BR._all marks the model dirty.
        return false;
    }

    @Override
    public void setAgency(AgencyViewModel agencyModel) {
        // Registering first moves the listener from any earlier model to this one, so notices from
        // a replaced model no longer mark this binding dirty.
        updateRegistration(0, agencyModel);
        this.agencyModel = agencyModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
