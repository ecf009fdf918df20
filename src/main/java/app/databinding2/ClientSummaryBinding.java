/*
 * Fills one alert row from a ClientsViewModel and sends row clicks to an OnViewClickListener.
 * setData and setItem store their variable, set a dirty bit and request a rebind. executeBindings
 * later takes and clears the bits, builds the texts and image URL from data.clientsModel, and
 * writes only the views whose mask matches. Every read and write of mDirtyFlags holds this
 * object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.employee.dashboard.ClientsViewModel;
import app.config.ApiConfig;
import app.ui.listener.OnViewClickListener;
import app.ui.util.ImageBinder;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularText;

/**
 * Binds one alert row from ClientsViewModel. Dirty bits: 0x1 data, 0x2 item, 0x4 full rebind. The
 * masks 0x5 and 0x6 are each variable plus the full rebind.
 */
public class ClientSummaryBinding extends AbstractClientSummaryBinding {
    /**
     * Maps ids of views that have no expressions to their binding slots, which mapBindings uses
     * when it fills the slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // llFirst has no expression but still takes slot 8 of the 9 mapped slots.
        sViewsWithIds.put(R.id.llFirst, 8);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    public ClientSummaryBinding.AlertClickListener clickListener;

    // state
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and returns 9 slots, and the private constructor casts
     * them to the superclass's view parameters.
     */
    public ClientSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ClientSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: only the model itself, as id 0, is observed.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (FontBoldText) bindings[2]
                , (LinearLayout) bindings[8]
                , (FontRegularText) bindings[5]
                , (FontRegularText) bindings[4]
                , (FontRegularText) bindings[6]
                , (FontRegularText) bindings[7]
                , (FontRegularText) bindings[3]
        );

        // Clearing the tags removes the layout's binding markers from the views. setRootTag then
        // tags root with this binding, so it can be found from the view.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.setRootTag(root);
        // The first executeBindings writes every view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 lies in both masks, so every view rebinds.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial full-rebind bit, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3 and 4 are the same ids that setData and setItem pass to notifyPropertyChanged.
        boolean variableSet = true;
        // Unknown ids return false. A variable of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setData((ClientsViewModel) variable);
        } else if (4 == variableId) {
            setItem((OnViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ClientsViewModel Data) {
        // Id 0 must match the case handled in onFieldChange.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable OnViewClickListener Item) {
        // item is not registered for changes, so only calls to setItem mark bit 0x2.
        this.item = Item;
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
                // Only slot 0 is ever registered, by setData, so other ids return false.
                return onChangeData((ClientsViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeData(ClientsViewModel Data, int fieldId) {
        // A change reported for a single property id returns false and marks nothing, so it does
        // not rebind the row.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are copied and cleared under the lock, a setter that runs during
            // binding sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field data
        ClientsViewModel data = this.data;
        // field item
        OnViewClickListener Item = item;
        java.lang.String profileImageUrl = null;
        java.lang.String alertTitleText = null;
        java.lang.String dateRangeText = null;
        java.lang.String dortaToIdText = null;
        java.lang.String fullNameText = null;
        java.lang.String empAlertCountText = null;
        java.lang.String clientNameText = null;
        ClientSummaryBinding.AlertClickListener clickHandler = null;

        // With data null every string stays null, so the texts are cleared and loadImage gets a
        // null URL. Fields of clientsModel are not observed; their changes show only after setData
        // or a whole-model change.
        if ((dirtyFlags & 0x5L) != 0 && data != null) {
            // String.valueOf and string concatenation turn a null value into the text "null"
            // rather than clearing the view.
            alertTitleText = String.valueOf(data.clientsModel.getAlertTitle());
            // Start and end use the same format code and are joined as "<start> - <end>".
            dateRangeText = data.dateUtils.formatDate(8, String.valueOf(data.clientsModel.getStartDate())) + " - " + data.dateUtils.formatDate(8, String.valueOf(data.clientsModel.getEndDate()));
            // The image name is appended unchanged after the fixed download path on
            // ApiConfig.serverUrl().
            profileImageUrl = ApiConfig.serverUrl() + "DBCommons/DownloadImage?subfolder=1&filename=" + data.clientsModel.getProfileImage();
            // The last name comes first, then one space, then the first name.
            fullNameText = data.clientsModel.getLastName() + " " + data.clientsModel.getFirstName();
            dortaToIdText = String.valueOf(data.clientsModel.getDortaToId());
            empAlertCountText = String.valueOf(data.clientsModel.getEmpAlertCount());
            clientNameText = String.valueOf(data.clientsModel.getClientName());
        }
        // When Item is null, clickHandler stays null, so the row loses its click listener.
        if ((dirtyFlags & 0x6L) != 0 && Item != null) {
            clickHandler = clickListener;
            if (clickHandler == null) {
                // The listener object is created once and reused. Later passes only change its
                // target.
                clickHandler = new ClientSummaryBinding.AlertClickListener();
                clickListener = clickHandler;
            }
            clickHandler.listener = Item;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This block and the text block use the same 0x5 mask as the computation above, so
            // views are written only in passes that recomputed their values.
            ImageBinder.loadImage(this.avatarImage, profileImageUrl);
            TextViewBindingAdapter.setText(this.nameText, fullNameText);
            TextViewBindingAdapter.setText(this.firstText, alertTitleText);
            TextViewBindingAdapter.setText(this.secondText, clientNameText);
            TextViewBindingAdapter.setText(this.thirdText, dateRangeText);
            TextViewBindingAdapter.setText(this.fourthText, empAlertCountText);
            TextViewBindingAdapter.setText(this.fifthText, dortaToIdText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The whole row is the click target.
            this.rootLayout.setOnClickListener(clickHandler);
        }
    }

    /**
     * Forwards a row click to listener. executeBindings sets listener before it attaches this
     * object to the row.
     */
    public static class AlertClickListener implements View.OnClickListener {
        public OnViewClickListener listener;

        @Override
        public void onClick(View view) {
            listener.onViewClick(view);
        }
    }

}
