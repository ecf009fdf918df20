package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularText;

import app.adapter.MealViolationAdapter;
import app.employee.dashboard.MealAlertsViewModel;
import app.ui.util.image.ImageBinder;
import common.ui.binding.text.TextBindings;

/**
 * Binds employee details, an alert count and a list adapter from a MealAlertsViewModel, and
 * includes a header layout.
 */
public class EmployeeAlertBindingImpl extends EmployeeAlertBinding {
    public static final e_2 includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * All bits start set until the constructor's l() sets them to 512.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    static {
        // Twelve slots in total: 0 is the root, 1 to 7 are bound views, 8 is the included header,
        // and 9 to 11 are found by id.
        includedLayouts = new e_2(12);
        // The included layout_custom_header takes slot 8, which is read back as bindings[8].
        EmployeeAlertBindingImpl.includedLayouts.a(0, new String[]{"layout_custom_header"}, new int[]{8}, new int[]{R.layout.layout_custom_header});
        viewIdMap = new SparseIntArray();
        EmployeeAlertBindingImpl.viewIdMap.put(R.id.mainLayout, 9);
        EmployeeAlertBindingImpl.viewIdMap.put(R.id.llFirst, 10);
        EmployeeAlertBindingImpl.viewIdMap.put(R.id.txtEmpCount, 11);
    }

    public EmployeeAlertBindingImpl(final e.k.f_2 bindingComponent, final View root) {
        // This count of 12 must match the one used for includedLayouts and the highest slot index
        // of 11.
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 12, EmployeeAlertBindingImpl.includedLayouts, EmployeeAlertBindingImpl.viewIdMap));
    }

    // Receives the views mapped once from the root, including the header layout
    private EmployeeAlertBindingImpl(final e.k.f_2 bindingComponent, final View root, final Object[] bindings) {

        // Eight observed fields, ids 0 to 7, matching the cases in p(). Labels are mapped across
        // slots rather than in order: first is 4, second is 5, third is 3, fourth is 6.
        super(bindingComponent, root, 8, (ImageView) bindings[1], (FontBoldText) bindings[2], (RecyclerView) bindings[7], (AbstractToolbarWithFilterBinding) bindings[8], (LinearLayout) bindings[10], (RelativeLayout) bindings[9], (FontRegularText) bindings[4], (FontRegularText) bindings[5], (FontRegularText) bindings[11], (FontRegularText) bindings[3], (FontRegularText) bindings[6]);
        this.icon.setTag((Object) null);
        this.title.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.firstLabel.setTag((Object) null);
        this.secondLabel.setTag((Object) null);
        this.thirdLabel.setTag((Object) null);
        this.fourthLabel.setTag((Object) null);

        root.setTag(e.k.q.a.dataBinding, this);
        this.l();
    }

    /**
     * Dirty bits: 1 header, 2 profileImageUrl, 4 dateRange, 8 viewModel, 16 employeeName, 32
     * dortaToId, 64 empAlertCount, 128 clientName, and 512 for a full rebind.
     */
    @Override
    public void f() {
        long dirtyFlags = 0;
        String clientNameString = null;
        e.k.l_2 empAlertCount = null;
        e.k.l_2 employeeName = null;
        e.k.l_2 clientName = null;
        e.k.l_2 dateRange = null;
        String dortaToIdString = null;
        String profileImageUrlString = null;
        e.k.l_2 dortaToId = null;
        String empAlertCountString = null;
        e.k.l_2 profileImageUrl = null;
        MealViolationAdapter empAlertTypeAdapter = null;
        String employeeNameString = null;
        String dateRangeString = null;
        // Flags are read and cleared under the lock, so a change that arrives during this pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once so every block below sees the same instance.
        MealAlertsViewModel viewModel = this.viewModel;

        // 0x2fe covers bits 2 through 128 plus 512, so a pass that only has the header bit set
        // reads nothing from the model.
        if ((0x2feL & dirtyFlags) != 0x0) {
            // Each mask is the field's own bit, plus 8 for a replaced model, plus 512 for a full
            // rebind. For example, 0x20a = 512 + 8 + 2.
            if ((dirtyFlags & 0x20aL) != 0x0) {
                if (viewModel != null) {
                    profileImageUrl = viewModel.profileImageUrl;
                }
                this.v(1, profileImageUrl);
                if (!(profileImageUrl != null)) {
                } else {
                    profileImageUrlString = (String) profileImageUrl.e;
                }
            }
            // The adapter is a plain field and is not observed, so 0x208 re-reads it only when the
            // model is replaced or on a full rebind.
            if ((dirtyFlags & 0x208L) != 0x0) {
                if (viewModel != null) {
                    empAlertTypeAdapter = viewModel.empAlertTypeAdapter;
                }
            }
            // For example, if only dateRange changed, the flags are 4 and 4 & 0x20c is non-zero,
            // so only the second label is rewritten.
            if ((dirtyFlags & 0x20cL) != 0x0) {
                if (viewModel != null) {
                    dateRange = viewModel.dateRange;
                }
                this.v(2, dateRange);
                if (!(dateRange != null)) {
                } else {
                    dateRangeString = (String) dateRange.e;
                }
            }
            if ((dirtyFlags & 0x218L) != 0x0) {
                if (viewModel != null) {
                    employeeName = viewModel.employeeName;
                }
                this.v(4, employeeName);
                if (!(employeeName != null)) {
                } else {
                    employeeNameString = (String) employeeName.e;
                }
            }
            if ((dirtyFlags & 0x228L) != 0x0) {
                if (viewModel != null) {
                    dortaToId = viewModel.dortaToId;
                }
                this.v(5, dortaToId);
                if (!(dortaToId != null)) {
                } else {
                    dortaToIdString = (String) dortaToId.e;
                }
            }
            if ((dirtyFlags & 0x248L) != 0x0) {
                if (viewModel != null) {
                    empAlertCount = viewModel.empAlertCount;
                }
                this.v(6, empAlertCount);
                if (!(empAlertCount != null)) {
                } else {
                    empAlertCountString = (String) empAlertCount.e;
                }
            }
            if ((dirtyFlags & 0x288L) != 0x0) {
                if (viewModel != null) {
                    clientName = viewModel.clientName;
                }
                this.v(7, clientName);
                if (!(clientName != null)) {
                } else {
                    clientNameString = (String) clientName.e;
                }
            }
        }
        // With a null model every value stays null: the image loader receives null, the texts are
        // set to null, and the adapter is cleared.
        if ((dirtyFlags & 0x20aL) != 0x0) {
            ImageBinder.loadImage(this.icon, profileImageUrlString);
        }
        if ((dirtyFlags & 0x218L) != 0x0) {
            TextBindings.setText(this.title, employeeNameString);
        }
        if ((dirtyFlags & 0x208L) != 0x0) {
            this.recyclerView.setAdapter(empAlertTypeAdapter);
        }
        if ((dirtyFlags & 0x288L) != 0x0) {
            TextBindings.setText(this.firstLabel, clientNameString);
        }
        if ((dirtyFlags & 0x20cL) != 0x0) {
            TextBindings.setText(this.secondLabel, dateRangeString);
        }
        if ((dirtyFlags & 0x228L) != 0x0) {
            TextBindings.setText(this.thirdLabel, dortaToIdString);
        }
        if ((dirtyFlags & 0x248L) != 0x0) {
            TextBindings.setText(this.fourthLabel, empAlertCountString);
        }

        this.headerBinding.g();
        }

        /**
         * True when this binding has pending bits, or when the header's k() is true.
         */
        @Override
        public boolean k() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            if (this.headerBinding.k()) {
                return true;
            }
            return false;
        }

        /**
         * Bit 512 lies in every mask in f(), so the next pass rewrites every view.
         */
        @Override
        public void l() {
            synchronized (this) {
                dirtyFlags = 512;
            }
            this.headerBinding.l();
            this.s();
        }

        /**
         * Local ids map to dirty bits: 0 to 1, 1 to 2, 2 to 4, 3 to 8, 4 to 16, 5 to 32, 6 to 64,
         * 7 to 128.
         */
        @Override
        public boolean p(final int localFieldId, final Object object, final int fieldId) {
            switch (localFieldId) {
                case 0:
                    return this.onChangeHeaderBinding((AbstractToolbarWithFilterBinding) object, fieldId);
                case 1:
                    return this.onChangeViewModelProfileImageUrl((e.k.l_2) object, fieldId);
                case 2:
                    return this.onChangeViewModelDateRange((e.k.l_2) object, fieldId);
                case 3:
                    return this.onChangeViewModel((MealAlertsViewModel) object, fieldId);
                case 4:
                    return this.onChangeViewModelEmployeeName((e.k.l_2) object, fieldId);
                case 5:
                    return this.onChangeViewModelDortaToId((e.k.l_2) object, fieldId);
                case 6:
                    return this.onChangeViewModelEmpAlertCount((e.k.l_2) object, fieldId);
                case 7:
                    return this.onChangeViewModelClientName((e.k.l_2) object, fieldId);
            }
            return false;
        }

    /**
     * Each handler marks its bit only for field id 0; any other id returns false.
     */
    private boolean onChangeHeaderBinding(final AbstractToolbarWithFilterBinding objHeaderBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileImageUrl(final e.k.l_2 objViewModelProfileImageUrl, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateRange(final e.k.l_2 objViewModelDateRange, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(@Nullable MealAlertsViewModel objViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmployeeName(e.k.l_2 objViewModelEmployeeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelDortaToId(e.k.l_2 objViewModelDortaToId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelEmpAlertCount(e.k.l_2 objViewModelEmpAlertCount, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 64;
                }
                return true;
            }
            return false;
        }


        private boolean onChangeViewModelClientName(e.k.l_2 objViewModelClientName, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            }
            return false;
        }

    /**
     * Bit 8 lies in every view mask in f(), so replacing the model refreshes every view, the
     * adapter included.
     */
    public void setViewModel(@Nullable MealAlertsViewModel viewModel) {
        this.v(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }

        this.d(3);
        super.s();
    }

}
