/*
 * Keeps a filter form in step with a ReportFilterViewModel. Model fields flow out to three edit
 * texts and three buttons, and edits in the three edit texts flow back through the inverse
 * listeners. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and touches only the views whose mask they hit. Each
 * observable field is watched through a numbered registration slot that executeBindings re-points
 * at the current model's field, and onFieldChange turns a change in that slot back into its bit.
 * The constructor must finish assigning views before invalidateAll requests the first full pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.compliance.agency.ui.ReportFilterViewModel;
import app.ui.listener.OnViewClickListener;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularEditText;
import com.dortato.compliance.utils.fonts.FontSemiBoldButton;

/**
 * Binds the meal filter. Three edit texts are two-way bound to labels of ReportFilterViewModel,
 * three buttons show selected names, and six views share one click listener. Dirty bits: 0x1
 * selectedClientName, 0x2 dortaToId, 0x4 data, 0x8 selectedDepartmentName, 0x10 empId,
 * 0x20 empName, 0x40 selectedTypeName, 0x80 item, 0x100 full rebind.
 */
public class MealFilterFragmentBinding extends FilterFormBinding  {

    /**
     * Passed to mapBindings so these ids land at fixed indexes of the bindings array, which the
     * private constructor then casts by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have no binding expression but still get a slot: filterText at 10 and
        // separator at 11 of the 12 mapped slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterText, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    public FilterClickListener clickListener;
    // Inverse binding listeners: write the edited text back into the view model
    public InverseBindingListener filterTextCallback = new InverseBindingListener() {
        // Called by the text watcher that executeBindings puts on filterInput, once for each
        // change to its text.
        @Override
        public void onChange() {
            // filterInput text -> data.empId
            java.lang.String text = TextViewBindingAdapter.getTextString(filterInput);
            // data != null
            boolean dataNotNull = false;
            // data.empId
            ObservableField<java.lang.String> dataEmpId = null;
            // data
            ReportFilterViewModel data = MealFilterFragmentBinding.this.data;
            // data.empId != null
            boolean dataEmpIdNotNull = false;

            // The model is read when the text changes, so this keeps working after setData without
            // being reattached. With no model or no empId the edit is dropped and the view
            // keeps its text.
            dataNotNull = (data) != (null);
            if (dataNotNull) {
                // empId is read from the model on every change, so if the model's ObservableField
                // is replaced, later edits go to the new field.
                dataEmpId = data.empId;

                dataEmpIdNotNull = (dataEmpId) != (null);
                if (dataEmpIdNotNull) {
                    // set() notifies local field 4, which marks 0x10 and rebinds filterInput with
                    // the text it already holds.
                    dataEmpId.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern, writing nameInput into empName.
     */
    public InverseBindingListener searchTextCallback = new InverseBindingListener() {
        // Called by the watcher on nameInput. A successful set() on empName makes slot 5 report a
        // change, which sets bit 0x20 and queues a rebind of nameInput alone through mask 0x124.
        @Override
        public void onChange() {
            // nameInput text -> data.empName
            java.lang.String text = TextViewBindingAdapter.getTextString(nameInput);
            // data.empName != null
            boolean dataEmpNameNotNull = false;
            // data
            ReportFilterViewModel data = MealFilterFragmentBinding.this.data;
            // data != null
            boolean dataNotNull = false;
            // data.empName
            ObservableField<java.lang.String> dataEmpName = null;

            dataNotNull = (data) != (null);
            if (dataNotNull) {
                dataEmpName = data.empName;

                dataEmpNameNotNull = (dataEmpName) != (null);
                if (dataEmpNameNotNull) {
                    // With a null model or a null empName field nothing is written, and nameInput
                    // keeps what was typed.
                    dataEmpName.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern, writing amountInput into dortaToId.
     */
    public InverseBindingListener clientTextCallback = new InverseBindingListener() {
        // Called by the watcher on amountInput. dortaToId is slot 1, so a successful set marks
        // 0x2, and of the text masks only 0x106 contains it, so only amountInput is rewritten.
        @Override
        public void onChange() {
            // amountInput text -> data.dortaToId
            java.lang.String text = TextViewBindingAdapter.getTextString(amountInput);
            // data.dortaToId
            ObservableField<java.lang.String> dataDortaToId = null;
            // data
            ReportFilterViewModel data = MealFilterFragmentBinding.this.data;
            // data != null
            boolean dataNotNull = false;
            // data.dortaToId != null
            boolean dataDortaToIdNotNull = false;

            dataNotNull = (data) != (null);
            if (dataNotNull) {
                dataDortaToId = data.dortaToId;

                dataDortaToIdNotNull = (dataDortaToId) != (null);
                if (dataDortaToIdNotNull) {
                    dataDortaToId.set(((java.lang.String) (text)));
                }
            }
        }
    };

    // state
    public long mDirtyFlags = -1L;

    /**
     * The 12 passed to mapBindings must cover the highest index in use, which is 11 for separator.
     */
    public MealFilterFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots from the layout, and slot 0 is the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MealFilterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable ids, 0 to 6, as used by updateRegistration and
        // onFieldChange. Each cast must fit the view at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 7
                , (FontSemiBoldButton) bindings[8]
                , (FontSemiBoldButton) bindings[9]
                , (FontRegularButton) bindings[5]
                , (ImageView) bindings[1]
                , (FontRegularButton) bindings[6]
                , (FontRegularEditText) bindings[4]
                , (FontBoldText) bindings[10]
                , (FontRegularEditText) bindings[2]
                , (View) bindings[11]
                , (FontRegularButton) bindings[7]
                , (FontRegularEditText) bindings[3]
        );

        // mapBindings has already found these views by their tags, so the tags are cleared. The
        // binding keeps its own field references.
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.clientButton.setTag(null);
        this.closeIcon.setTag(null);
        this.departmentButton.setTag(null);
        this.filterInput.setTag(null);
        // rootLayout is assigned here and not passed to super, because slot 0 is not part of the
        // superclass arguments.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput.setTag(null);
        this.typeButton.setTag(null);
        this.amountInput.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        this.setRootTag(root);
        // This runs last, after every field is assigned, because the rebind reads those fields.
        invalidateAll();
    }

    /**
     * Also called from the constructor, where it replaces the initial -1 with a plain full-rebind
     * bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 lies in every mask tested in
                // executeBindings, so all views rebind and the text watchers get attached.
                mDirtyFlags = 0x100L;
        }
        // Queues a pass instead of running executeBindings at once, so several setters in a row
        // are applied together.
        requestRebind();
    }

    /**
     * True from construction until the first pass has cleared the flags. After that it is false
     * until a setter or a field change sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false. A variable of the wrong type throws ClassCastException from the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 4 and 12 are the same variable ids that setItem and setData pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
            if (4 == variableId) {
                setItem((OnViewClickListener) variable);
            }
            else if (12 == variableId) {
                setData((ReportFilterViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0x80. Only the click-listener step reads this bit, through mask 0x180, so no text
     * field is re-read.
     */
    @Override
    public void setItem(@Nullable OnViewClickListener Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property observers of this binding that variable 4 changed, then queues the pass
        // that applies it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable ReportFilterViewModel Data) {
        // Local id 2 observes the model itself, and passing null drops the old registration.
        updateRegistration(2, Data);
        // Stored after the registration, so onFieldChange case 2 and the inverse listeners refer
        // to the same model.
        this.data = Data;
        synchronized(this) {
            // 0x4 is in every field mask, so a new model re-reads all six fields.
            mDirtyFlags |= 0x4L;
        }
        // 0x4 is not in mask 0x180, so a new model leaves the click listeners as they are.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Returns true only when a bit was set, which tells the caller a rebind is needed. Ids outside
     * 0 to 6 fall through and return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must match the ids given to updateRegistration: 0 client name, 1 incident, 2
        // model, 3 department, 4 meal, 5 overtime, 6 type.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSelectedClientName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataDortaToId((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeData((ReportFilterViewModel) object, fieldId);
            case 3 :
                return onChangeDataSelectedDepartmentName((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataEmpId((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataEmpName((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataSelectedTypeName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeDataSelectedClientName(ObservableField<java.lang.String> DataSelectedClientName, int fieldId) {
        // ObservableField.set notifies with id 0, so every set() on selectedClientName ends here.
        // It sets 0x1, which among the text masks hits only 0x105, so only clientButton is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A dortaToId change sets 0x2, which re-reads only amountInput through mask 0x106.
     */
    private boolean onChangeDataDortaToId(ObservableField<java.lang.String> DataDortaToId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to one property of the model (fieldId other than 0) is ignored here. Only a
     * whole-model change re-reads its fields.
     */
    private boolean onChangeData(ReportFilterViewModel Data, int fieldId) {
        // Reached through slot 2, which setData points at the current model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 hits only mask 0x10c, so only departmentButton is rewritten.
     */
    private boolean onChangeDataSelectedDepartmentName(ObservableField<java.lang.String> DataSelectedDepartmentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 hits only mask 0x114, so only filterInput is rewritten.
     */
    private boolean onChangeDataEmpId(ObservableField<java.lang.String> DataEmpId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 hits only mask 0x124, so only nameInput is rewritten.
     */
    private boolean onChangeDataEmpName(ObservableField<java.lang.String> DataEmpName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 hits only mask 0x144, so only typeButton is rewritten.
     */
    private boolean onChangeDataSelectedTypeName(ObservableField<java.lang.String> DataSelectedTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setItem alone, dirtyFlags is 0x80. Mask 0x180 rebuilds the click listener,
     * while 0x17f & 0x80 is 0, so every field read and text write is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. Bits set during binding then trigger another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        OnViewClickListener Item = item;
        // field data
        ReportFilterViewModel data = this.data;
        // field data.selectedClientName
        ObservableField<java.lang.String> dataSelectedClientName = null;
        // field data.dortaToId
        ObservableField<java.lang.String> dataDortaToId = null;
        // These locals stay null unless their mask hits. Each setText below is guarded by the same
        // mask, so a null left by a skipped read is never written.
        java.lang.String dataDortaToIdGet = null;
        java.lang.String dataSelectedClientNameGet = null;
        // field data.selectedDepartmentName
        ObservableField<java.lang.String> dataSelectedDepartmentName = null;
        // field data.empId
        ObservableField<java.lang.String> dataEmpId = null;
        java.lang.String dataEmpIdGet = null;
        java.lang.String dataSelectedDepartmentNameGet = null;
        java.lang.String dataEmpNameGet = null;
        // field data.empName
        ObservableField<java.lang.String> dataEmpName = null;
        java.lang.String dataSelectedTypeNameGet = null;
        // field data.selectedTypeName
        ObservableField<java.lang.String> dataSelectedTypeName = null;
        // Stays null when the 0x180 block is skipped, but then the setOnClickListener block is
        // skipped as well.
        FilterClickListener clickHandler = null;

        // When Item is null, clickHandler stays null, so the six views lose their click listener
        // on this pass.
        if ((dirtyFlags & 0x180L) != 0 && Item != null) {
            // One listener instance is reused across rebinds, and only its target is replaced.
            clickHandler = clickListener;
            // Created on the first pass that has a non-null item, then kept in clickListener for
            // later passes.
            if (clickHandler == null) {
                clickHandler = new FilterClickListener();
                clickListener = clickHandler;
            }
            clickHandler.listener = Item;
        }
        // 0x17f is every bit except item.
        if ((dirtyFlags & 0x17fL) != 0) {

                // 0x105 = 0x100 | 0x4 | 0x1, so this block runs on a full rebind, a new model or a
                // selectedClientName change. Each mask below pairs 0x100 and 0x4 with one field
                // bit in the same way.
                if ((dirtyFlags & 0x105L) != 0) {
                    // read data.selectedClientName
                    dataSelectedClientName = (data != null) ? data.selectedClientName : null;
                    // This re-registers on whatever field the model now holds, so a replaced
                    // ObservableField is watched instead of the old one. A null model or field
                    // gives null text, which clears the view.
                    updateRegistration(0, dataSelectedClientName);
                    // read data.selectedClientName.get()
                    dataSelectedClientNameGet = (dataSelectedClientName != null) ? dataSelectedClientName.get() : null;
                }
                if ((dirtyFlags & 0x106L) != 0) {
                    // read data.dortaToId
                    dataDortaToId = (data != null) ? data.dortaToId : null;
                    // Slot 1 ties dortaToId to bit 0x2 in onFieldChange.
                    updateRegistration(1, dataDortaToId);
                    // read data.dortaToId.get()
                    dataDortaToIdGet = (dataDortaToId != null) ? dataDortaToId.get() : null;
                }
                if ((dirtyFlags & 0x10cL) != 0) {
                    // read data.selectedDepartmentName
                    dataSelectedDepartmentName = (data != null) ? data.selectedDepartmentName : null;
                    // Slot 3 ties selectedDepartmentName to bit 0x8.
                    updateRegistration(3, dataSelectedDepartmentName);
                    // read data.selectedDepartmentName.get()
                    dataSelectedDepartmentNameGet = (dataSelectedDepartmentName != null) ? dataSelectedDepartmentName.get() : null;
                }
                if ((dirtyFlags & 0x114L) != 0) {
                    // read data.empId
                    dataEmpId = (data != null) ? data.empId : null;
                    // Slot 4 ties empId to bit 0x10.
                    updateRegistration(4, dataEmpId);
                    // read data.empId.get()
                    dataEmpIdGet = (dataEmpId != null) ? dataEmpId.get() : null;
                }
                if ((dirtyFlags & 0x124L) != 0) {
                    // read data.empName
                    dataEmpName = (data != null) ? data.empName : null;
                    // Slot 5 ties empName to bit 0x20.
                    updateRegistration(5, dataEmpName);
                    // read data.empName.get()
                    dataEmpNameGet = (dataEmpName != null) ? dataEmpName.get() : null;
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    // read data.selectedTypeName
                    dataSelectedTypeName = (data != null) ? data.selectedTypeName : null;
                    // Slot 6 ties selectedTypeName to bit 0x40.
                    updateRegistration(6, dataSelectedTypeName);
                    // read data.selectedTypeName.get()
                    dataSelectedTypeNameGet = (dataSelectedTypeName != null) ? dataSelectedTypeName.get() : null;
                }
        }
        // All six views get the same listener, so onViewClick has to tell them apart by the view
        // it is passed.
        if ((dirtyFlags & 0x180L) != 0) {
            this.saveButton.setOnClickListener(clickHandler);
            this.cancelButton.setOnClickListener(clickHandler);
            this.clientButton.setOnClickListener(clickHandler);
            this.closeIcon.setOnClickListener(clickHandler);
            this.departmentButton.setOnClickListener(clickHandler);
            this.typeButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // clientButton shows selectedClientName, and a null value clears it.
            TextViewBindingAdapter.setText(this.clientButton, dataSelectedClientNameGet);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            TextViewBindingAdapter.setText(this.departmentButton, dataSelectedDepartmentNameGet);
        }
        // TextViewBindingAdapter.setText skips text equal to the current text. Echoing a value the
        // watcher just wrote back therefore does not reset the view.
        if ((dirtyFlags & 0x114L) != 0) {
            TextViewBindingAdapter.setText(this.filterInput, dataEmpIdGet);
        }
        // Watchers are attached only on a full rebind. The callbacks read this.data themselves, so
        // a new model needs no new watcher.
        if ((dirtyFlags & 0x100L) != 0) {
            // Each watcher carries only the change callback. The three nulls mean no before, on or
            // after hooks are run.
            TextViewBindingAdapter.setTextWatcher(this.filterInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, filterTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, clientTextCallback);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // nameInput shows empName.
            TextViewBindingAdapter.setText(this.nameInput, dataEmpNameGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.typeButton, dataSelectedTypeNameGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            // amountInput shows dortaToId. The order of these text writes does not matter, because
            // each one reads only its own local.
            TextViewBindingAdapter.setText(this.amountInput, dataDortaToIdGet);
        }
    }

    /**
     * Forwards clicks to whichever listener executeBindings last assigned.
     */
    public static class FilterClickListener implements View.OnClickListener {
        /**
         * Written by executeBindings on every pass where 0x180 hits and item is non-null.
         */
        public OnViewClickListener listener;

        @Override
        public void onClick(View view) {
            listener.onViewClick(view);
        }
    }

}
