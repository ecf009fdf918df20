/*
 * Binds a DepartmentFilterViewModel and a click handler to an overtime-violation screen that
 * includes a header toolbar binding and a chart content binding. Setters and observable-change
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits and, mask by mask, rereads view-model fields, re-registers their observers,
 * and pushes text, colors, visibility and listeners to the views. Four inverse listeners copy
 * edits in the text views back into the view model's observable fields. The included bindings are
 * invalidated, checked and executed along with this one.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.employee.dashboard.DepartmentFilterViewModel;
import app.ui.listener.OnViewClickListener;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularText;

public class OvertimeViolationBinding extends ViolationItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Fifteen slots in all: the root (slot 0) holds the header include, which fills slot 11,
        // and slot 10 holds the content include, which fills slot 12; the constructor casts those
        // two slots to the included binding types.
        includeBindings = new ViewDataBinding.IncludedLayouts(15);
        includeBindings.setIncludes(0,
                new String[]{"layout_custom_header"},
                new int[]{11},
                new int[]{R.layout.layout_custom_header});
        includeBindings.setIncludes(10,
                new String[]{"content_overtime_violation"},
                new int[]{12},
                new int[]{R.layout.content_overtime_violation});
        // Views with these ids are located by id instead of by binding tag, and they land in slots
        // 13 and 14.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.topLayout, 13);
        viewIdMap.put(R.id.buttons, 14);
    }

    // views
    @NonNull
    public final NestedScrollView scrollView;

    // click listener reused across rebinds
    public OvertimeClickListener clickListener;

    /**
     * One bit per source of change: 0x1 client name, 0x2 view model, 0x4 dept name, 0x8 toolbar,
     * 0x10 date range, 0x20 start date, 0x40 end date, 0x80 chart, 0x100 click handler, 0x200 full
     * invalidation. It starts with every bit set until the constructor's invalidateAll replaces it
     * with 0x200, and it is read and written under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public OvertimeViolationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includeBindings, viewIdMap));
    }

    private OvertimeViolationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, ids 0 to 7, which match the cases in onFieldChange.
        super(bindingComponent, root, 8
                , (ImageView) bindings[9]
                , (FontRegularButton) bindings[2]
                , (FontRegularButton) bindings[3]
                , (FontRegularButton) bindings[1]
                , (LinearLayout) bindings[14]
                , (FontRegularText) bindings[7]
                , (PieChartsBinding) bindings[12]
                , (FontRegularText) bindings[8]
                , (AbstractToolbarWithFilterBinding) bindings[11]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[13]
                , (FontRegularText) bindings[5]
                , (FontRegularText) bindings[6]
        );
        // Removes the binding tags that mapBindings used to find these views.
        this.iconView.setTag(null);
        this.editButton.setTag(null);
        this.saveButton.setTag(null);
        this.removeButton.setTag(null);
        this.labelText.setTag(null);
        this.countText.setTag(null);
        this.buttonsLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[10];
        this.scrollView.setTag(null);
        this.descriptionText.setTag(null);
        this.dateText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view; invalidateAll
        // then schedules the first full pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if any of its own bits is set or if either included binding still
        // has work. The lock covers only the read of dirtyFlags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (contentOTV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, with 0x200, which every mask in executeBindings
        // includes, so the next pass rebinds everything. The included bindings are invalidated as
        // well.
        synchronized (this) {
            dirtyFlags = 512L;
        }
        header.invalidateAll();
        contentOTV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the slot id that was given to updateRegistration; true tells
        // the framework a rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedClientName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((DepartmentFilterViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedDeptName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeToolbar((AbstractToolbarWithFilterBinding) object, fieldId);
            case 4 :
                return onChangeViewModelDateRange((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelCustomStartDate((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCustomEndDate((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeChartPie((PieChartsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(AbstractToolbarWithFilterBinding Toolbar, int fieldId) {
        // Each onChange handler reacts only to BR._all, the whole-object notification, and ORs in
        // its own bit; a notification for a specific property id returns false and leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                    // No mask in executeBindings tests the toolbar bit 0x8 or the chart bit 0x80;
                    // the included bindings are passed to executeBindingsOn at the end of every
                    // pass.
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedClientName(ObservableField<String> ViewModelSelectedClientName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedDeptName(ObservableField<String> ViewModelSelectedDeptName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDateRange(ObservableInt ViewModelDateRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCustomStartDate(ObservableField<String> ViewModelCustomStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCustomEndDate(ObservableField<String> ViewModelCustomEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChartPie(PieChartsBinding ChartPie, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(DepartmentFilterViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable OnViewClickListener ClickHandler) {
        // Bit 0x100, together with 0x200, forms the 0x300 mask that reattaches the listener on all
        // eight views and the content presenter.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DepartmentFilterViewModel ViewModel) {
        // Registering first sends the new view model's change callbacks to slot 1 and replaces the
        // old registration. Bit 0x2 is in every view-model mask, so all texts, colors and
        // inner-field registrations are redone.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Works in stages: it snapshots the flags, computes values from the view model under each
     * mask, and then writes them to the views under the same masks. The included bindings run
     * last.
     */
    @Override
    public void executeBindings() {

        String viewModelSelectedClientNameGet = null;
        String viewModelSelectedDeptNameGet = null;
        String viewModelCustomStartDateGet = null;
        String viewModelCustomEndDateGet = null;
        int viewModelDateRangeGet = 0;
        boolean viewModelDateRangeIsOne = false;
        boolean viewModelDateRangeIsTwo = false;
        boolean viewModelDateRangeIsThree = false;
        int viewModelDateRangeIsOneBgColorOneAndroidColorColorDarkButton = 0;
        int viewModelDateRangeIsTwoBgColorOneAndroidColorColorDarkButton = 0;
        int viewModelDateRangeIsThreeBgColorOneAndroidColorColorDarkButton = 0;
        int viewModelDateRangeIsOneBgColorAndroidColorColorWhite = 0;
        int viewModelDateRangeIsTwoBgColorAndroidColorColorWhite = 0;
        int viewModelDateRangeIsThreeBgColorAndroidColorColorWhite = 0;
        int viewModelDateRangeIsThreeViewVISIBLEViewGONE = 0;
        long dirtyFlagsLocal = 0;
        OvertimeClickListener clickHandlerListener = null;
        ObservableField<String> ViewModelSelectedClientName = null;
        OnViewClickListener ClickHandler = null;
        DepartmentFilterViewModel ViewModel = null;
        ObservableField<String> ViewModelCustomEndDate = null;
        ObservableField<String> ViewModelSelectedDeptName = null;
        ObservableInt ViewModelDateRange = null;
        ObservableField<String> ViewModelCustomStartDate = null;


        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The fields are read once into locals, so the whole pass works on one view model and one
        // handler.
        ViewModel = viewModel;
        ClickHandler = clickHandler;

        // 0x277 covers every view-model-related bit. With a null ViewModel each inner block still
        // runs, registers null, and leaves its value at the default null or 0.
        if ((dirtyFlagsLocal & 0x277L) != 0L) {

            if ((dirtyFlagsLocal & 0x203L) != 0L) {

                if (ViewModel != null) {
                    // read ViewModel.selectedClientName
                    ViewModelSelectedClientName = ViewModel.selectedClientName;
                }
                // Registering, even null, replaces whatever observable slot 0 held before, so a
                // field of a replaced view model no longer notifies this binding.
                updateRegistration(0, ViewModelSelectedClientName);


                if (ViewModelSelectedClientName != null) {
                    // read ViewModel.selectedClientName.get()
                    viewModelSelectedClientNameGet = ViewModelSelectedClientName.get();
                }
            }

            if ((dirtyFlagsLocal & 0x206L) != 0L) {


                if (ViewModel != null) {
                    // read ViewModel.selectedDeptName
                    ViewModelSelectedDeptName = ViewModel.selectedDeptName;
                }
                updateRegistration(2, ViewModelSelectedDeptName);


                if (ViewModelSelectedDeptName != null) {
                    // read ViewModel.selectedDeptName.get()
                    viewModelSelectedDeptNameGet = ViewModelSelectedDeptName.get();
                }
            }

            // 0x212 is the full invalidation, the view model or the date range; this block derives
            // all button colors and the layout visibility from one int.
            if ((dirtyFlagsLocal & 0x212L) != 0L) {

                if (ViewModel != null) {
                    // read ViewModel.dateRange
                    ViewModelDateRange = ViewModel.dateRange;
                }
                updateRegistration(4, ViewModelDateRange);


                if (ViewModelDateRange != null) {
                    // read ViewModel.dateRange.get()
                    viewModelDateRangeGet = ViewModelDateRange.get();
                }


                // read ViewModel.dateRange.get() == 1
                viewModelDateRangeIsOne = viewModelDateRangeGet == 1;
                // read ViewModel.dateRange.get() == 2
                viewModelDateRangeIsTwo = viewModelDateRangeGet == 2;
                // read ViewModel.dateRange.get() == 3
                viewModelDateRangeIsThree = viewModelDateRangeGet == 3;
                // Bits from 0x400 upward exist only in this local copy and record which side of
                // each date-range comparison was taken.
                if((dirtyFlagsLocal & 0x212L) != 0) {
                    if (viewModelDateRangeIsOne) {
                        dirtyFlagsLocal |= 0x800000L;
                                dirtyFlagsLocal |= 0x800L;
                    } else {
                        dirtyFlagsLocal |= 0x400000L;
                                dirtyFlagsLocal |= 0x400L;
                    }
                }
                if((dirtyFlagsLocal & 0x212L) != 0) {
                    if (viewModelDateRangeIsTwo) {
                        dirtyFlagsLocal |= 0x2000L;
                                dirtyFlagsLocal |= 0x8000L;
                    } else {
                        dirtyFlagsLocal |= 0x1000L;
                                dirtyFlagsLocal |= 0x4000L;
                    }
                }
                if((dirtyFlagsLocal & 0x212L) != 0) {
                    if (viewModelDateRangeIsThree) {
                        dirtyFlagsLocal |= 0x20000L;
                                dirtyFlagsLocal |= 0x80000L;
                                dirtyFlagsLocal |= 0x200000L;
                    } else {
                        dirtyFlagsLocal |= 0x10000L;
                                dirtyFlagsLocal |= 0x40000L;
                                dirtyFlagsLocal |= 0x100000L;
                    }
                }


                // read ViewModel.dateRange == 1 ? @color/colorWhite : @color/heading_button_text_color
                viewModelDateRangeIsOneBgColorAndroidColorColorWhite = (viewModelDateRangeIsOne) ? ContextCompat.getColor(getRoot().getContext(), R.color.colorWhite)
                        : ContextCompat.getColor(getRoot().getContext(), R.color.heading_button_text_color);
                // read ViewModel.dateRange == 2 ? @color/colorWhite : @color/heading_button_text_color
                viewModelDateRangeIsTwoBgColorAndroidColorColorWhite = (viewModelDateRangeIsTwo) ? ContextCompat.getColor(getRoot().getContext(), R.color.colorWhite)
                        : ContextCompat.getColor(getRoot().getContext(), R.color.heading_button_text_color);
                // read ViewModel.dateRange == 3 ? @color/colorWhite : @color/heading_button_text_color
                viewModelDateRangeIsThreeBgColorAndroidColorColorWhite = (viewModelDateRangeIsThree)?
                        ContextCompat.getColor(getRoot().getContext(), R.color.colorWhite) : ContextCompat.getColor(getRoot().getContext(), R.color.heading_button_text_color);
                // read ViewModel.dateRange == 3 ? View.VISIBLE : View.GONE
                viewModelDateRangeIsThreeViewVISIBLEViewGONE = (viewModelDateRangeIsThree) ? View.VISIBLE : View.GONE;
                // read ViewModel.dateRange == 1 ? @color/colorDarkButton : @color/heading_button_background_color
                viewModelDateRangeIsOneBgColorOneAndroidColorColorDarkButton = (viewModelDateRangeIsOne) ?
                        ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkButton) : ContextCompat.getColor(getRoot().getContext(), R.color.heading_button_background_color);
                // read ViewModel.dateRange == 2 ? @color/colorDarkButton : @color/heading_button_background_color
                viewModelDateRangeIsTwoBgColorOneAndroidColorColorDarkButton = (viewModelDateRangeIsTwo) ?
                        ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkButton) : ContextCompat.getColor(getRoot().getContext(), R.color.heading_button_background_color);
                // read ViewModel.dateRange == 3 ? @color/colorDarkButton : @color/heading_button_background_color
                viewModelDateRangeIsThreeBgColorOneAndroidColorColorDarkButton = (viewModelDateRangeIsThree)?
                        ContextCompat.getColor(getRoot().getContext(), R.color.colorDarkButton) : ContextCompat.getColor(getRoot().getContext(), R.color.heading_button_background_color);
            }

            // 0x222 is the full invalidation, the view model or the start date.
            if ((dirtyFlagsLocal & 0x222L) != 0L) {

                if (ViewModel != null) {
                    // read ViewModel.customStartDate
                    ViewModelCustomStartDate = ViewModel.customStartDate;
                }
                updateRegistration(5, ViewModelCustomStartDate);


                if (ViewModelCustomStartDate != null) {
                    // read ViewModel.customStartDate.get()
                    viewModelCustomStartDateGet = ViewModelCustomStartDate.get();
                }
            }

            // 0x242 is the full invalidation, the view model or the end date.
            if ((dirtyFlagsLocal & 0x242L) != 0L) {

                if (ViewModel != null) {
                    // read ViewModel.customEndDate
                    ViewModelCustomEndDate = ViewModel.customEndDate;
                }
                updateRegistration(6, ViewModelCustomEndDate);


                if (ViewModelCustomEndDate != null) {
                    // read ViewModel.customEndDate.get()
                    viewModelCustomEndDateGet = ViewModelCustomEndDate.get();
                }
            }
        }

        // One OvertimeClickListener is created lazily and reused, and only its target is replaced.
        // With a null handler the local stays null, so the views below lose their listeners while
        // clickListener keeps its old target.
        if ((dirtyFlagsLocal & 0x300L) != 0L) {

                if (ClickHandler != null) {
                    // read ClickHandler
                    clickHandlerListener = clickListener;
                    if (clickHandlerListener == null) {
                        clickHandlerListener = new OvertimeClickListener();
                        clickListener = clickHandlerListener;
                    }
                    // value is set before the listener is attached below, so a listener attached
                    // here already carries its target.
                    clickHandlerListener.value = ClickHandler;
                }
        }

        // All eight views share one listener, so the handler receives the clicked View and must
        // tell the views apart. The content binding gets the raw handler, which can be null.
        if ((dirtyFlagsLocal & 0x300L) != 0L) {
            this.iconView.setOnClickListener(clickHandlerListener);
            this.editButton.setOnClickListener(clickHandlerListener);
            this.saveButton.setOnClickListener(clickHandlerListener);
            this.removeButton.setOnClickListener(clickHandlerListener);
            this.labelText.setOnClickListener(clickHandlerListener);

            this.contentOTV.setPresenter(ClickHandler);

            this.countText.setOnClickListener(clickHandlerListener);
            this.descriptionText.setOnClickListener(clickHandlerListener);
            this.dateText.setOnClickListener(clickHandlerListener);
        }
        // dateRange 1 gives editButton the dark background and white text, 2 does the same for
        // removeButton, and 3 does it for saveButton and also shows buttonsLayout. Any other
        // value, including the 0 used when ViewModel or dateRange is null, gives all three buttons
        // the heading colors and hides buttonsLayout. Example: with 3, editButton and removeButton
        // keep the heading colors, saveButton turns dark with white text, and buttonsLayout is
        // VISIBLE.
        if ((dirtyFlagsLocal & 0x212L) != 0L) {
            this.editButton.setBackground(new ColorDrawable(viewModelDateRangeIsOneBgColorOneAndroidColorColorDarkButton));
            this.editButton.setTextColor(viewModelDateRangeIsOneBgColorAndroidColorColorWhite);
            this.saveButton.setBackground(new ColorDrawable(viewModelDateRangeIsThreeBgColorOneAndroidColorColorDarkButton));
            this.saveButton.setTextColor(viewModelDateRangeIsThreeBgColorAndroidColorColorWhite);
            this.removeButton.setBackground(new ColorDrawable(viewModelDateRangeIsTwoBgColorOneAndroidColorColorDarkButton));
            this.removeButton.setTextColor(viewModelDateRangeIsTwoBgColorAndroidColorColorWhite);
            this.buttonsLayout.setVisibility(viewModelDateRangeIsThreeViewVISIBLEViewGONE);
        }

        // labelText shows the client name, countText the dept name, descriptionText the start date
        // and dateText the end date. Each is rewritten when its own field, the view model or a
        // full invalidation is flagged.
        if ((dirtyFlagsLocal & 0x203L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, viewModelSelectedClientNameGet);
        }
        // The watchers are attached only on a full invalidation, the first pass or a later
        // invalidateAll. They read viewModel when they are called, so a new view model needs no
        // new watcher.
        if ((dirtyFlagsLocal & 0x200L) != 0L) {
            // two-way bindings from the text views back to the view model
            TextViewBindingAdapter.setTextWatcher(this.labelText, null,
                    null, null, titleUpdater);
            TextViewBindingAdapter.setTextWatcher(this.countText, null,
                    null, null, subtitleUpdater);
            TextViewBindingAdapter.setTextWatcher(this.descriptionText, null,
                    null, null, dateUpdater);
            TextViewBindingAdapter.setTextWatcher(this.dateText, null,
                    null, null, timeUpdater);
        }

        if ((dirtyFlagsLocal & 0x206L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, viewModelSelectedDeptNameGet);
        }
        if ((dirtyFlagsLocal & 0x222L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelCustomStartDateGet);
        }
        if ((dirtyFlagsLocal & 0x242L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, viewModelCustomEndDateGet);
        }
        executeBindingsOn(header);
        executeBindingsOn(contentOTV);
    }

    /**
     * Copies labelText's current text into selectedClientName. That write fires slot 0 in
     * onFieldChange, which schedules a rebind that sets the text on labelText again. It does
     * nothing if there is no view model or field.
     */
    public InverseBindingListener titleUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String titleUpdated = TextViewBindingAdapter.getTextString(OvertimeViolationBinding.this.labelText);
            final DepartmentFilterViewModel viewModel = OvertimeViolationBinding.this.viewModel;
            if (viewModel != null) {
                if (viewModel.selectedClientName != null) {
                    viewModel.selectedClientName.set(titleUpdated);
                }
            }
        }
    };

    /**
     * Same pattern for countText and selectedDeptName: the field the view shows is the field the
     * edit is written to.
     */
    public InverseBindingListener subtitleUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String subtitleUpdated = TextViewBindingAdapter.getTextString(OvertimeViolationBinding.this.countText);
            final DepartmentFilterViewModel viewModel = OvertimeViolationBinding.this.viewModel;
            if (viewModel != null) {
                if (viewModel.selectedDeptName != null) {
                    viewModel.selectedDeptName.set(subtitleUpdated);
                }
            }
        }
    };

    /**
     * Writes dateText into customEndDate, the field that dateText is displayed from under the
     * 0x242 mask.
     */
    public InverseBindingListener timeUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String timeUpdated = TextViewBindingAdapter.getTextString(OvertimeViolationBinding.this.dateText);
            final DepartmentFilterViewModel viewModel = OvertimeViolationBinding.this.viewModel;
            if (viewModel != null) {
                if (viewModel.customEndDate != null) {
                    viewModel.customEndDate.set(timeUpdated);
                }
            }
        }
    };

    /**
     * Writes descriptionText into customStartDate, the field that descriptionText is displayed
     * from under the 0x222 mask.
     */
    public InverseBindingListener dateUpdater = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dateUpdated = TextViewBindingAdapter.getTextString(OvertimeViolationBinding.this.descriptionText);
            final DepartmentFilterViewModel viewModel = OvertimeViolationBinding.this.viewModel;
            if (viewModel != null) {
                if (viewModel.customStartDate != null) {
                    viewModel.customStartDate.set(dateUpdated);
                }
            }
        }
    };

    /**
     * Forwards each click, with the clicked view, to value. As a static nested class it keeps no
     * reference to the enclosing binding.
     */
    public static class OvertimeClickListener implements android.view.View.OnClickListener{
        public OnViewClickListener value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onViewClick(view);
        }
    }
}
