/*
 * Binds an overtime filter dialog to a ViolationsViewModel and a click presenter. Six string
 * fields flow out to three buttons and three edit texts, and edits in the three edit texts are
 * written back by inverse listeners. Setters and field callbacks only OR a bit into mDirtyFlags
 * and queue a rebind. executeBindings then snapshots the bits and re-reads and re-registers only
 * the fields whose mask they hit. Registration slots 0 to 6 connect each observable to
 * onFieldChange, and setViewModel re-points slot 4 before it stores the model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularEditText;
import com.dortato.compliance.utils.fonts.FontSemiBoldButton;

import app.ui.listener.OnViewClickListener;
import app.employee.dashboard.ViolationsViewModel;

/**
 * Binding for the overtime filter layout. Dirty-flag bits: 1 selectedDepartmentName, 2
 * selectedClientName, 4 selectedOtTypeName, 8 searchDortaToId, 16 viewModel, 32
 * selectedViolationTypeName, 64 searchEmpName, 128 presenter, 256 full rebind. Registration slot n
 * sets bit 1 << n, so slot 5 sets 32.
 */
public class OvertimeFilterBinding extends DialogBaseBinding {

    /**
     * Shared by all instances. mapBindings reads it to place views that have an id but no binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression take slots 10 and 11, after the tagged views
        // 0 to 9. That is why mapBindings is given an array size of 12.
        sViewsWithIds.put(R.id.filterText, 10);
        sViewsWithIds.put(R.id.separator, 11);

    }

    // views
    public final RelativeLayout rootLayout;
    /**
     * Reused across rebinds. Only its handler is swapped when the presenter changes.
     */
    public FilterClickListener clickListener;


    // holds the current state of data bindings
    public long mDirtyFlags = -1;
    // inverse listeners write the edited text back to the view model
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        // Called by the watcher that executeBindings puts on searchEdit during a full rebind.
        @Override
        public void onChange() {
            // Writes the search field's text into selectedOtTypeName. The edit is dropped when the
            // view model or that field is null.
            String filterNameValue = TextViewBindingAdapter.getTextString(OvertimeFilterBinding.this.searchEdit);
            // The view model is read when the text changes, so a later setViewModel redirects
            // edits without the watcher being reattached.
            final ViolationsViewModel viewModel = OvertimeFilterBinding.this.viewModel;
            if (viewModel != null) {
                final ObservableField<String> filterNameObservableField = viewModel.selectedOtTypeName;
                if (filterNameObservableField != null) {
                    // This set() makes slot 2 report a change, which sets bit 4. Mask 276 then
                    // writes the same text back to searchEdit.
                    filterNameObservableField.set(filterNameValue);
                }
            }
        }

    };
    /**
     * The two-way link for startDateEdit, attached on a full rebind like the others.
     */
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text of startDateEdit is stored in searchEmpName. A null view model or field drops
            // the edit.
            final String startDateText = TextViewBindingAdapter.getTextString(OvertimeFilterBinding.this.startDateEdit);


            // searchEmpName is slot 6, so a successful set marks bit 64. Of the text masks only
            // 336 contains it, so only startDateEdit is rewritten.
            if (viewModel != null)
                if (viewModel.searchEmpName != null)
                    viewModel.searchEmpName.set(startDateText);

        }
    };
    /**
     * The two-way link for endDateEdit.
     */
    public InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text of endDateEdit is stored in searchDortaToId, under the same null checks.
            final String endDateText = TextViewBindingAdapter.getTextString(endDateEdit);
            // searchDortaToId is slot 3. Its set marks bit 8, which of the text masks only 280
            // contains, so only endDateEdit is rewritten.
            if (viewModel != null)
                if(viewModel.searchDortaToId != null)
                viewModel.searchDortaToId.set(endDateText);
        }
    };

    /**
     * mapBindings walks the inflated root and fills the 12-entry array that the private
     * constructor reads by index.
     */
    public OvertimeFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array: slots 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // constructor
    private OvertimeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registration slots, 0 to 6. These match the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
                // views
                , (FontSemiBoldButton) bindings[8]
                , (FontSemiBoldButton) bindings[9]
                , (ImageView) bindings[1]
                , (FontBoldText) bindings[10]
                , (FontRegularButton) bindings[5]
                , (FontRegularButton) bindings[6]
                , (FontRegularEditText) bindings[4], (FontRegularButton) bindings[7], (FontRegularEditText) bindings[2], (View) bindings[11], (FontRegularEditText) bindings[3]);
        // mapBindings has already located these views, so their tags are cleared.
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.closeIcon.setTag(null);
        // Slot 0 is the layout root.
        rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addButton.setTag(null);
        this.deleteButton.setTag(null);
        this.searchEdit.setTag(null);
        this.clearButton.setTag(null);
        this.startDateEdit.setTag(null);
        this.endDateEdit.setTag(null);
        // calling set Tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // initiates variables
        invalidateAll();
    }


    /**
     * Example: setViewModel alone leaves dirtyFlags at 16. 384 & 16 is 0, so click listeners stay
     * as they are. 383 & 16 is non-zero and all six field masks contain 16, so every field is
     * re-read, re-registered and written.
     */
    @Override
    public void executeBindings() {
        // Flags are snapshotted and cleared under the lock. A change arriving during this pass
        // sets new bits, which are kept for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These text locals are final, so every branch below, including the outer else, assigns
        // each one exactly once.
        final String stringValueOtTypeVM;

        final OnViewClickListener presenterValue = this.presenter;
        final ViolationsViewModel vmValue = this.viewModel;
        final String stringValueSearchEmpNameVM;
        final String stringValueSearchDortaToIdVM;
        final String stringValueSelectedViolationTypeName;
        final String stringValueSelectedDepartmentNameVM;
        final String stringValueSelectedClientNameVM;
        // initialize listener
        FilterClickListener presenterClickListener = null;
        // the click listener is only rebuilt when the presenter changes
        if ((dirtyFlags & 384L) != 0) {
            // With a null presenter the listener stays null, so the setOnClickListener calls below
            // detach clicks from all six views.
            if (presenterValue != null) {
                // The existing listener is reused, so the views keep the same object and only its
                // handler changes.
                final FilterClickListener existingClickListener = this.clickListener;
                if (existingClickListener == null) {
                    presenterClickListener = new FilterClickListener();
                    this.clickListener = presenterClickListener;

                } else {
                    presenterClickListener = existingClickListener;
                }
                // declare handler
                presenterClickListener.handler = presenterValue;

            }
        }
        // 383 is every data bit plus 256, leaving out only the presenter bit 128. A presenter-only
        // change skips these reads. The nulls it leaves are never written, because each setter
        // below checks its own mask.
        if ((dirtyFlags & 383L) != 0) {
            // 273 = 256 | 16 | 1, so this re-reads on a full rebind, a new view model or a
            // selectedDepartmentName change. The other masks follow the same pattern with their
            // own field bit.
            if ((dirtyFlags & 273L) != 0) {
                final ObservableField viewModelSelectedDepartmentName = (vmValue != null) ? vmValue.selectedDepartmentName : null;
                // Re-registering here moves slot 0 onto the current view model's field whenever
                // the view model changes.
                updateRegistration(0, viewModelSelectedDepartmentName);
                stringValueSelectedDepartmentNameVM = (viewModelSelectedDepartmentName != null) ? (java.lang.String) viewModelSelectedDepartmentName.get() : null;
            } else {
                stringValueSelectedDepartmentNameVM = null;
            }
            // 274 = 256 | 16 | 2 covers selectedClientName, which is shown on addButton.
            if ((dirtyFlags & 274L) != 0) {
                final ObservableField viewModelSelectedClientName = (vmValue != null) ? vmValue.selectedClientName : null;
                updateRegistration(1, viewModelSelectedClientName);
                stringValueSelectedClientNameVM = (viewModelSelectedClientName != null) ? (java.lang.String) viewModelSelectedClientName.get() : null;
            } else {
                stringValueSelectedClientNameVM = null;
            }
            // 276 = 256 | 16 | 4 covers selectedOtTypeName, which is shown in searchEdit.
            if ((dirtyFlags & 276L) != 0) {
                final ObservableField viewModelSelectedOtTypeName = (vmValue != null) ? vmValue.selectedOtTypeName : null;
                updateRegistration(2, viewModelSelectedOtTypeName);
                stringValueOtTypeVM = (viewModelSelectedOtTypeName != null) ? (java.lang.String) viewModelSelectedOtTypeName.get() : null;
            } else {
                stringValueOtTypeVM = null;
            }
            // 280 = 256 | 16 | 8 covers searchDortaToId, which is shown in endDateEdit.
            if ((dirtyFlags & 280L) != 0) {
                final ObservableField viewModelSearchDortaToId = (vmValue != null) ? vmValue.searchDortaToId : null;
                updateRegistration(3, viewModelSearchDortaToId);
                stringValueSearchDortaToIdVM = (viewModelSearchDortaToId != null) ? (java.lang.String) viewModelSearchDortaToId.get() : null;
            } else {
                stringValueSearchDortaToIdVM = null;
            }
            if ((dirtyFlags & 304L) != 0) {
                final ObservableField viewModelSelectedViolationTypeName = (vmValue != null) ? vmValue.selectedViolationTypeName : null;
                // Slot 5 and bit 32 belong to selectedViolationTypeName, because slot 4 is taken
                // by the view model itself.
                updateRegistration(5, viewModelSelectedViolationTypeName);
                stringValueSelectedViolationTypeName = (viewModelSelectedViolationTypeName != null) ? (java.lang.String) viewModelSelectedViolationTypeName.get() : null;
            } else {
                stringValueSelectedViolationTypeName = null;
            }
            // 336 = 256 | 64 | 16 covers searchEmpName, which is shown in startDateEdit.
            if ((dirtyFlags & 336L) != 0) {
                final ObservableField viewModelSearchEmpName = (vmValue != null) ? vmValue.searchEmpName : null;
                updateRegistration(6, viewModelSearchEmpName);
                stringValueSearchEmpNameVM = (viewModelSearchEmpName != null) ? (java.lang.String) viewModelSearchEmpName.get() : null;
            } else {
                stringValueSearchEmpNameVM = null;
            }
        } else {
            stringValueSearchEmpNameVM = null;
            stringValueSearchDortaToIdVM = null;
            stringValueOtTypeVM = null;
            stringValueSelectedClientNameVM = null;
            stringValueSelectedDepartmentNameVM = null;
            stringValueSelectedViolationTypeName = null;
        }

        // Uses the same mask as the listener build above, so whenever the build is skipped these
        // calls are skipped too.
        if ((dirtyFlags & 384L) != 0) {
            // All six views share one listener, so onViewClick receives the clicked view to tell
            // them apart.
            this.saveButton.setOnClickListener(presenterClickListener);
            this.cancelButton.setOnClickListener(presenterClickListener);
            this.closeIcon.setOnClickListener(presenterClickListener);
            this.addButton.setOnClickListener(presenterClickListener);
            this.deleteButton.setOnClickListener(presenterClickListener);
            this.clearButton.setOnClickListener(presenterClickListener);
        }
        if ((dirtyFlags & 274L) != 0) {
            // addButton shows selectedClientName, and a null value clears it.
            TextViewBindingAdapter.setText(this.addButton, stringValueSelectedClientNameVM);
        }
        if ((dirtyFlags & 273L) != 0) {
            // deleteButton shows selectedDepartmentName.
            TextViewBindingAdapter.setText(this.deleteButton, stringValueSelectedDepartmentNameVM);
        }
        if ((dirtyFlags & 276L) != 0) {
            // updates the data for viewModel.selectedOtTypeName value
            TextViewBindingAdapter.setText(this.searchEdit, stringValueOtTypeVM);
        }
        // the text watchers are only attached on a full rebind
        if ((dirtyFlags & 256L) != 0) {
            // Each watcher carries only the change callback and leaves the before, on and after
            // hooks null.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit,
                    null, null, null, this.firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.startDateEdit,
                    null, null, null,
                    this.secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.endDateEdit, null, null, null,
                    this.thirdTextListener);
        }

        if ((dirtyFlags & 304L) != 0) {
            // clearButton shows selectedViolationTypeName.
            TextViewBindingAdapter.setText(this.clearButton, stringValueSelectedViolationTypeName);
        }
        if ((dirtyFlags & 336L) != 0) {
            TextViewBindingAdapter.setText(this.startDateEdit, stringValueSearchEmpNameVM);
        }
        if ((dirtyFlags & 280L) != 0) {
            // A missing view model gives null text, which clears endDateEdit.
            TextViewBindingAdapter.setText(this.endDateEdit, stringValueSearchDortaToIdVM);
        }
    }


    /**
     * True from construction until the first pass, because the flags start at -1 and are then set
     * to 256.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // if the condition gets true, that means UI got changed
            // elements should be prepared with changes
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // marks every binding dirty
        synchronized (this) {
            // Assigned rather than OR-ed. 256 is in every mask tested in executeBindings, so any
            // bits it overwrites are still covered.
            this.mDirtyFlags = 256;
        }
        // Queues the pass instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Cases 0 to 6 are the registration slots used in executeBindings and setViewModel.
            // Only fieldId 0 marks the slot dirty; any other id returns false and causes no
            // rebind.
            case 0:
                return onChangeViewModelSelectedDepartmentName(
                        (ObservableField<String>) object, fieldId);

            case 1:
                return onChangeViewModelSelectedClientName((ObservableField<String>) object, fieldId);

            case 2:
                return onChangeViewModelSelectedOtTypeName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSearchDortaToId((ObservableField<String>) object, fieldId);

            case 4:
                return onChangeViewModel((ViolationsViewModel) object, fieldId);

            case 5:
                return onChangeViewModelSelectedViolationTypeName((ObservableField<String>) object, fieldId);

            case 6:
                // Slot 6 is searchEmpName. It sets bit 64, just as the helper methods do for the
                // other slots.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        // update the flag 0x40 onto the state
                        mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Bit 1 hits mask 273, so only deleteButton is rewritten.
     */
    private boolean onChangeViewModelSelectedDepartmentName(ObservableField<String> field, int fieldId) {
        // update the current state
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;

    }

    /**
     * Bit 2 hits mask 274, so only addButton is rewritten.
     */
    private boolean onChangeViewModelSelectedClientName(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 hits mask 276, so only searchEdit is rewritten.
     */
    private boolean onChangeViewModelSelectedOtTypeName(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 8 hits mask 280, so only endDateEdit is rewritten.
     */
    private boolean onChangeViewModelSearchDortaToId(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    /**
     * Called for slot 4, the view model itself. Bit 16 is in every field mask, so all fields are
     * re-read.
     */
    private boolean onChangeViewModel(ViolationsViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // update the flag 0x10 onto the state
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 hits mask 304, so only clearButton is rewritten.
     */
    private boolean onChangeViewModelSelectedViolationTypeName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // update the flag 0x20 onto the state
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }


    /**
     * setter function
     *
     * @param presenter Presenter
     */
    @Override
    public void setPresenter(OnViewClickListener presenter) {
        // Only the click-listener step reads this bit, so no field is re-read or re-registered.
        this.presenter = presenter;
        // declares Flag
        synchronized (this) {
            // 0x80 is the presenter bit. It is tested together with 256 as mask 384.
            mDirtyFlags |= 0x80L;
        }
        // Tells property observers of this binding that variable 4 changed, then queues a pass.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ViolationsViewModel viewModel) {
        // viewModel
        this.updateRegistration(4, viewModel);
        // Slot 4 was re-registered just above, so onFieldChange case 4 follows the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        // Variable id 12 is announced to observers, and the queued pass re-reads every field
        // through bit 16.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public static class FilterClickListener implements android.view.View.OnClickListener {
        /**
         * Assigned by executeBindings whenever mask 384 hits and the presenter is non-null.
         */
        public OnViewClickListener handler;

        @Override
        public void onClick(View v) {
            // handler is assigned before this listener is attached in executeBindings. A null
            // presenter detaches the listener instead.
            handler.onViewClick(v);
        }
    }
}
