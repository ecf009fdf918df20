/*
 * Binds the incident filter form to a ViolationsViewModel. Four of the model's
 * ObservableField<String> values are shown in buttons and inputs, two inputs write back into the
 * model, and five views send clicks to one OnViewClickListener. Setters and field-change callbacks
 * only set dirty bits and request a rebind. executeBindings snapshots the bits, re-registers
 * listeners on the fields it reads, and updates only the views whose masks match. The view model
 * sits in slot 2 and its four fields in slots 0, 1, 3 and 4, so a change to one field rebinds only
 * the view that shows it.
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

import app.employee.dashboard.ViolationsViewModel;
import app.ui.listener.OnViewClickListener;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularEditText;
import com.dortato.compliance.utils.fonts.FontSemiBoldButton;

/**
 * Binding for the incident filter. Dirty bits: 0x1 selectedClientName, 0x2 searchDortaToId, 0x4
 * viewModel, 0x8 selectedViolationTypeName, 0x10 searchEmpName, 0x20 clickHandler, 0x40 full
 * invalidation. confirmButton shows selectedClientName and deleteButton shows
 * selectedViolationTypeName. noteInput is two-way with searchEmpName and descriptionInput with
 * searchDortaToId.
 */
public class IncidentFilterBinding extends ActionFormBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // These views have ids but no expressions. The constructor casts their slots, 8 and 9.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.filterText, 8);
        viewIdMap.put(R.id.separator, 9);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    // click listener reused across rebinds
    public FilterClickListener clickListener;

    /**
     * The value -1 has every bit set until the constructor's invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    public IncidentFilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private IncidentFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, 0 to 4, match the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (FontSemiBoldButton) bindings[6]
                , (FontSemiBoldButton) bindings[7]
                , (FontRegularButton) bindings[4]
                , (ImageView) bindings[1]
                , (FontBoldText) bindings[8]
                , (FontRegularButton) bindings[5]
                , (FontRegularEditText) bindings[2]
                , (View) bindings[9]
                , (FontRegularEditText) bindings[3]
        );
        // Clearing the tags removes the layout's binding markers, and the root is then tagged with
        // this binding so it can be found from the view.
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.photoView.setTag(null);
        this.deleteButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteInput.setTag(null);
        this.descriptionInput.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Only 0x40 is set, so the first pass binds every view and also installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in every mask in executeBindings, so a full invalidation rebinds all
            // views.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id is the slot index given to updateRegistration for that object, so the
        // switch and the registration calls must change together.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedClientName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchDortaToId((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((ViolationsViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedViolationTypeName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchEmpName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedClientName(ObservableField<String> ViewModelSelectedClientName, int fieldId) {
        // Only a whole-field change is acted on. ObservableField.set reports its changes this way,
        // so each set on selectedClientName marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchDortaToId(ObservableField<String> ViewModelSearchDortaToId, int fieldId) {
        // This follows the same rule as selectedClientName, for bit 0x2 and descriptionInput.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedViolationTypeName(ObservableField<String> ViewModelSelectedViolationTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchEmpName(ObservableField<String> ViewModelSearchEmpName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ViolationsViewModel ViewModel, int fieldId) {
        // A whole-object change of the view model sets 0x4, which lies in all four text masks, so
        // every text view is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable OnViewClickListener ClickHandler) {
        // The field is assigned before bit 0x20 is set, so the next pass reads the new handler.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ViolationsViewModel ViewModel) {
        // This moves the slot 2 listener to the new object. Bit 0x4 is in 0x45, 0x46, 0x4c and
        // 0x54, so all text views refresh.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        String viewModelSelectedClientNameGet = null;
        String viewModelSearchDortaToIdGet = null;
        String viewModelSelectedViolationTypeNameGet = null;
        ObservableField<String> ViewModelSelectedClientName = null;
        FilterClickListener clickHandlerListener = null;
        ViolationsViewModel ViewModel = null;
        String viewModelSearchEmpNameGet = null;
        ObservableField<String> ViewModelSelectedViolationTypeName = null;
        long dirtyFlagsLocal = 0;
        ObservableField<String> ViewModelSearchEmpName = null;
        OnViewClickListener ClickHandler = null;
        ObservableField<String> ViewModelSearchDortaToId = null;


        // Flags are snapshotted and cleared under the lock, so changes made during binding trigger
        // another pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The variables are read once into locals, so the whole pass works with one view model and
        // one handler.
        ClickHandler = clickHandler;
        ViewModel = viewModel;

        // The listener is created lazily and reused, and only its target changes. A null handler
        // leaves the local null, so the views below lose their listeners.
        if ((dirtyFlagsLocal & 0x60L) != 0L) {

            if (ClickHandler != null)
            {
                clickHandlerListener = clickListener;
                if (clickHandlerListener == null) {
                    clickHandlerListener = new FilterClickListener();
                    clickListener = clickHandlerListener;
                }
                clickHandlerListener.value = ClickHandler;
            }
        }

        // 0x5f covers every view-model bit plus full invalidation. The block is skipped when only
        // the handler changed.
        if ((dirtyFlagsLocal & 0x5fL) != 0L) {
            // For example, if only searchEmpName changed (0x10), only the 0x54 test passes, so
            // noteInput alone is read and refreshed. If only the handler changed (0x20), this
            // whole block is skipped.
            if ((dirtyFlagsLocal & 0x45L) != 0L) {
                if (ViewModel != null) {
                    // read ViewModel.selectedClientName
                    ViewModelSelectedClientName = ViewModel.selectedClientName;
                }
                // Registration is redone on each read, so the listener follows the current view
                // model's field. A null view model clears it and yields null text.
                updateRegistration(0, ViewModelSelectedClientName);


                if (ViewModelSelectedClientName != null) {
                    // read ViewModel.selectedClientName.get()
                    viewModelSelectedClientNameGet = ViewModelSelectedClientName.get();
                }
            }
            if ((dirtyFlagsLocal & 0x46L) != 0L) {

                if (ViewModel != null) {
                    // read ViewModel.searchDortaToId
                    ViewModelSearchDortaToId = ViewModel.searchDortaToId;
                }
                updateRegistration(1, ViewModelSearchDortaToId);


                if (ViewModelSearchDortaToId != null) {
                    // read ViewModel.searchDortaToId.get()
                    viewModelSearchDortaToIdGet = ViewModelSearchDortaToId.get();
                }
            }
            if ((dirtyFlagsLocal & 0x4cL) != 0L) {
                if(ViewModel != null)
                {
                   // read ViewModel.selectedViolationTypeName
                    ViewModelSelectedViolationTypeName = ViewModel.selectedViolationTypeName;
                }
                updateRegistration(3, ViewModelSelectedViolationTypeName);
                if (ViewModelSelectedViolationTypeName != null) {
                    // read ViewModel.selectedViolationTypeName.get()
                    viewModelSelectedViolationTypeNameGet = ViewModelSelectedViolationTypeName.get();
                }
            }
            if ((dirtyFlagsLocal & 0x54L) != 0L) {
                if((ViewModel != null)) {
                    // read ViewModel.searchEmpName
                    ViewModelSearchEmpName = ViewModel.searchEmpName;
                }
                updateRegistration(4, ViewModelSearchEmpName);
                if (ViewModelSearchEmpName != null) {
                    // read ViewModel.searchEmpName.get()
                    viewModelSearchEmpNameGet = ViewModelSearchEmpName.get();
                }
            }
        }

        if ((dirtyFlagsLocal & 0x60L) != 0L) {
            // All five views share one listener, so the handler can only tell them apart by the
            // view it receives.
            this.saveButton.setOnClickListener(clickHandlerListener);
            this.cancelButton.setOnClickListener(clickHandlerListener);
            this.confirmButton.setOnClickListener(clickHandlerListener);
            this.photoView.setOnClickListener(clickHandlerListener);
            this.deleteButton.setOnClickListener(clickHandlerListener);
        }

        if ((dirtyFlagsLocal & 0x45L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmButton, viewModelSelectedClientNameGet);
        }
        if ((dirtyFlagsLocal & 0x4cL) != 0L) {
            TextViewBindingAdapter.setText(this.deleteButton, viewModelSelectedViolationTypeNameGet);
        }
        if ((dirtyFlagsLocal & 0x54L) != 0L) {
            TextViewBindingAdapter.setText(this.noteInput, viewModelSearchEmpNameGet);
        }

        // Watchers are installed only on full invalidation. descriptionInput's watcher is already
        // in place when its text is set below, while noteInput's text was set above, before its
        // watcher.
        if ((dirtyFlagsLocal & 0x40L) != 0L) {
            // two-way bindings from the inputs back to the view model
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null,
                        null, null, titleUpdater);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null,
                    null, null, subtitleUpdater);
        }

        if ((dirtyFlagsLocal & 0x46L) != 0L) {
            // setText leaves an unchanged text alone, so a write-back through subtitleUpdater ends
            // after one round instead of looping.
            TextViewBindingAdapter.setText(this.descriptionInput, viewModelSearchDortaToIdGet);
        }

    }
    /**
     * This copies noteInput back into searchEmpName. The edit is dropped when the view model or
     * the field is null.
     */
    public InverseBindingListener titleUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String titleUpdated = TextViewBindingAdapter.getTextString(IncidentFilterBinding.this.noteInput);
            final ViolationsViewModel viewModel = IncidentFilterBinding.this.viewModel;
            if (viewModel != null) {
                if (viewModel.searchEmpName != null) {
                    // Setting the field notifies slot 4, which marks 0x10 and schedules a rebind
                    // of noteInput.
                    viewModel.searchEmpName.set(titleUpdated);
                }
            }
        }
    };

    /**
     * This copies descriptionInput back into searchDortaToId, under the same null rule.
     */
    public InverseBindingListener subtitleUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String subtitleUpdated = TextViewBindingAdapter.getTextString(IncidentFilterBinding.this.descriptionInput);
            final ViolationsViewModel viewModel = IncidentFilterBinding.this.viewModel;
            if (viewModel != null) {
                if (viewModel.searchDortaToId != null) {
                    // Setting the field notifies slot 1, which marks 0x2 and schedules a rebind of
                    // descriptionInput.
                    viewModel.searchDortaToId.set(subtitleUpdated);
                }
            }
        }
    };

    /**
     * This forwards clicks to value. executeBindings sets value before attaching the listener, and
     * a null value would throw.
     */
    public static class FilterClickListener implements android.view.View.OnClickListener{
        public OnViewClickListener value;
        @Override
        public void onClick(android.view.View view) {
            // This click listener keeps the same target until the next pass that has 0x20 or 0x40
            // set.
            this.value.onViewClick(view);
        }
    }
}
