/*
 * Concrete binding for the employee alerts layout that copies six observable string fields and an
 * adapter from a MealAlertsViewModel into the views and refreshes the included header. Changes
 * arrive through onFieldChange or setViewModel, each of which ORs a bit into dirtyFlags under the
 * object lock; executeBindings takes and clears those bits in one synchronized step, re-reads only
 * the model fields whose masks overlap them, and writes only the matching views. Each
 * ObservableField it reads is re-registered under its local id, so later changes to that field
 * come back as a bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularText;

import app.adapter.MealViolationAdapter;
import app.employee.dashboard.MealAlertsViewModel;
import app.ui.util.ImageBinder;

public class EmployeeAlertBindingImpl extends EmployeeAlertBinding {
    /**
     * Describes the single include: inside the root at slot 0, the layout_custom_header view goes
     * to slot 8 of the 12-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding tag to their slots: mainLayout 9, llFirst 10,
     * txtEmpCount 11.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * All bits start set until the constructor's invalidateAll() sets them to 512.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        EmployeeAlertBindingImpl.includedLayouts.setIncludes(0, new String[]{"layout_custom_header"}, new int[]{8}, new int[]{R.layout.layout_custom_header});
        viewIdMap = new SparseIntArray();
        EmployeeAlertBindingImpl.viewIdMap.put(R.id.mainLayout, 9);
        EmployeeAlertBindingImpl.viewIdMap.put(R.id.llFirst, 10);
        EmployeeAlertBindingImpl.viewIdMap.put(R.id.txtEmpCount, 11);
    }

    /**
     * mapBindings walks the root once and fills a 12-entry array using the include table and the
     * id map, and the private constructor then reads the views from it.
     */
    public EmployeeAlertBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, EmployeeAlertBindingImpl.includedLayouts, EmployeeAlertBindingImpl.viewIdMap));
    }

    // Receives the views mapped once from the root, including the header layout
    private EmployeeAlertBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {

        // Eight observed fields, ids 0 to 7, matching the cases in onFieldChange(). Labels are mapped across
        // slots rather than in order: first is 4, second is 5, third is 3, fourth is 6.
        super(bindingComponent, root, 8, (ImageView) bindings[1], (FontBoldText) bindings[2], (RecyclerView) bindings[7], (AbstractToolbarWithFilterBinding) bindings[8], (LinearLayout) bindings[10], (RelativeLayout) bindings[9], (FontRegularText) bindings[4], (FontRegularText) bindings[5], (FontRegularText) bindings[11], (FontRegularText) bindings[3], (FontRegularText) bindings[6]);
        // Clears the layout tags that mapBindings used to find these views.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);

        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come last: it touches header, which the super constructor has set, and it schedules
        // the first full pass.
        this.invalidateAll();
    }

    /**
     * Dirty bits: 1 header, 2 profileImageUrl, 4 dateRange, 8 viewModel, 16 employeeName, 32
     * dortaToId, 64 empAlertCount, 128 clientName, and 512 for a full rebind.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String clientNameString = null;
        ObservableField<String> empAlertCount = null;
        ObservableField<String> employeeName = null;
        ObservableField<String> clientName = null;
        ObservableField<String> dateRange = null;
        String dortaToIdString = null;
        String profileImageUrlString = null;
        ObservableField<String> dortaToId = null;
        String empAlertCountString = null;
        ObservableField<String> profileImageUrl = null;
        MealViolationAdapter empAlertTypeAdapter = null;
        String employeeNameString = null;
        String dateRangeString = null;
        // Taking and zeroing the bits together means a change flagged during this pass stays set
        // for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        MealAlertsViewModel viewModel = this.viewModel;

        // 0x2fe is 512 plus bits 2 through 128, so every bit but 1 triggers reading the model; a
        // header-only change with flags 1 skips straight to the header refresh.
        if ((0x2feL & dirtyFlags) != 0x0) {
            // 0x20a is full rebind 512, model 8 and image URL 2. With a null model the field stays
            // null, the registration for id 1 is updated with null, and the image is loaded with a
            // null URL.
            if ((dirtyFlags & 0x20aL) != 0x0) {
                if (viewModel != null) {
                    profileImageUrl = viewModel.profileImageUrl;
                }
                this.updateRegistration(1, profileImageUrl);
                if (profileImageUrl != null) {
                    profileImageUrlString = profileImageUrl.get();
                }
            }
            // The adapter is a plain field, not observed, so only a full rebind or a new model
            // (mask 0x208) resets it.
            if ((dirtyFlags & 0x208L) != 0x0) {
                if (viewModel != null) {
                    empAlertTypeAdapter = viewModel.empAlertTypeAdapter;
                }
            }
            // Worked example: a dateRange change sets 4, and 4 & 0x20c = 4 while 4 shares no bit
            // with the other masks, so only dateRange is re-read here and only secondLabel is
            // rewritten below.
            if ((dirtyFlags & 0x20cL) != 0x0) {
                if (viewModel != null) {
                    dateRange = viewModel.dateRange;
                }
                this.updateRegistration(2, dateRange);
                if (dateRange != null) {
                    dateRangeString = dateRange.get();
                }
            }
            if ((dirtyFlags & 0x218L) != 0x0) {
                if (viewModel != null) {
                    employeeName = viewModel.employeeName;
                }
                this.updateRegistration(4, employeeName);
                if (employeeName != null) {
                    employeeNameString = employeeName.get();
                }
            }
            // The local named dortaToId holds the model's employeeId field, registered as id 5 and
            // shown in thirdLabel.
            if ((dirtyFlags & 0x228L) != 0x0) {
                if (viewModel != null) {
                    dortaToId = viewModel.employeeId;
                }
                this.updateRegistration(5, dortaToId);
                if (dortaToId != null) {
                    dortaToIdString = dortaToId.get();
                }
            }
            if ((dirtyFlags & 0x248L) != 0x0) {
                if (viewModel != null) {
                    empAlertCount = viewModel.empAlertCount;
                }
                this.updateRegistration(6, empAlertCount);
                if (empAlertCount != null) {
                    empAlertCountString = empAlertCount.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0x0) {
                if (viewModel != null) {
                    clientName = viewModel.clientName;
                }
                this.updateRegistration(7, clientName);
                if (clientName != null) {
                    clientNameString = clientName.get();
                }
            }
        }
        // Writes use the same masks as the reads above, so a view is only touched when its value
        // was re-read; an unread value would still be null here.
        if ((dirtyFlags & 0x20aL) != 0x0) {
            ImageBinder.loadImage(this.icon, profileImageUrlString);
        }
        if ((dirtyFlags & 0x218L) != 0x0) {
            TextViewBindingAdapter.setText(this.title, employeeNameString);
        }
        if ((dirtyFlags & 0x208L) != 0x0) {
            this.recyclerView.setAdapter(empAlertTypeAdapter);
        }
        // clientName goes to firstLabel, dateRange to secondLabel, the ID to thirdLabel and the
        // alert count to fourthLabel.
        if ((dirtyFlags & 0x288L) != 0x0) {
            TextViewBindingAdapter.setText(this.firstLabel, clientNameString);
        }
        if ((dirtyFlags & 0x20cL) != 0x0) {
            TextViewBindingAdapter.setText(this.secondLabel, dateRangeString);
        }
        if ((dirtyFlags & 0x228L) != 0x0) {
            TextViewBindingAdapter.setText(this.thirdLabel, dortaToIdString);
        }
        if ((dirtyFlags & 0x248L) != 0x0) {
            TextViewBindingAdapter.setText(this.fourthLabel, empAlertCountString);
        }

        // Runs on every pass, whatever the bits, so pending header changes are flushed together
        // with this layout.
        this.header.executePendingBindings();
        }

        /**
         * True when this binding has pending bits, or when the header's hasPendingBindings() is true.
         */
        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            if (this.header.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        /**
         * Bit 512 lies in every mask in executeBindings(), so the next pass rewrites every view.
         */
        @Override
        public void invalidateAll() {
            synchronized (this) {
                dirtyFlags = 512;
            }
            // Invalidating the header here makes the header.executePendingBindings() at the end of
            // the next pass rewrite its views too.
            this.header.invalidateAll();
            this.requestRebind();
        }

        @Override
        public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            // Local ids: 0 header, 1 image URL, 2 date range, 3 model, 4 name, 5 ID, 6 alert
            // count, 7 client name; their handlers set bits 1, 2, 4, 8, 16, 32, 64 and 128 in that
            // order.
            switch (localFieldId) {
                case 0:
                    return this.onChangeHeaderBinding((AbstractToolbarWithFilterBinding) object, fieldId);
                case 1:
                    return this.onChangeViewModelProfileImageUrl((ObservableField<String>) object, fieldId);
                case 2:
                    return this.onChangeViewModelDateRange((ObservableField<String>) object, fieldId);
                case 3:
                    return this.onChangeViewModel((MealAlertsViewModel) object, fieldId);
                case 4:
                    return this.onChangeViewModelEmployeeName((ObservableField<String>) object, fieldId);
                case 5:
                    return this.onChangeViewModelDortaToId((ObservableField<String>) object, fieldId);
                case 6:
                    return this.onChangeViewModelEmpAlertCount((ObservableField<String>) object, fieldId);
                case 7:
                    return this.onChangeViewModelClientName((ObservableField<String>) object, fieldId);
            }
            return false;
        }

    /**
     * Only a BR._all notification sets a bit and returns true; any other field id is ignored and
     * returns false, and the same holds for every handler below.
     */
    private boolean onChangeHeaderBinding(final AbstractToolbarWithFilterBinding objHeaderBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileImageUrl(final ObservableField<String> objViewModelProfileImageUrl, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateRange(final ObservableField<String> objViewModelDateRange, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(@Nullable MealAlertsViewModel objViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmployeeName(ObservableField<String> objViewModelEmployeeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelDortaToId(ObservableField<String> objViewModelDortaToId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelEmpAlertCount(ObservableField<String> objViewModelEmpAlertCount, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 64;
                }
                return true;
            }
            return false;
        }


        private boolean onChangeViewModelClientName(ObservableField<String> objViewModelClientName, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            }
            return false;
        }

    /**
     * Bit 8 lies in every view mask in executeBindings(), so replacing the model refreshes every view, the
     * adapter included.
     */
    public void setViewModel(@Nullable MealAlertsViewModel viewModel) {
        // Registering under id 3 first lets later BR._all notifications from the new model arrive
        // through onChangeViewModel.
        this.updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }

        // Property id 3 is announced to this binding's own listeners before the rebind is
        // requested.
        this.notifyPropertyChanged(3);
        // requestRebind only schedules the pass; the views change later, when executeBindings
        // runs.
        super.requestRebind();
    }

}
