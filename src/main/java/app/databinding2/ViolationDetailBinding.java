/*
 * Binds a MealViolationsViewModel and a click handler to a violation-detail screen with three
 * range buttons, several labels, a count list and an included toolbar header. Setters and
 * field-change callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the object lock and updates just the views whose masks
 * intersect them. Each view-model observable is registered under its own local id, so a change to
 * one field re-reads only that field, while a new view model or invalidateAll re-reads all of
 * them. The included header is invalidated along with this binding and executed at the end of each
 * pass.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularText;

import app.adapter.MealViolationCountAdapter;
import app.employee.dashboard.MealViolationsViewModel;
import app.ui.listener.OnViewClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

public class ViolationDetailBinding extends DashboardBinding  {

    /**
     * The 20 slots match the bindings array read in the constructor, indices 0 to 19.
     */
    public static final ViewDataBinding.IncludedLayouts SPECIAL_INCLUDES =
        new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Index 1 is the RelativeLayout that holds the include. Its inflated layout_custom_header
        // binding lands in slot 15, which the private constructor casts to
        // AbstractToolbarWithFilterBinding.
        SPECIAL_INCLUDES.setIncludes(1, new String[] {"layout_custom_header"}, new int[] {15}, new int[] {R.layout.layout_custom_header});
        // Views that carry ids but no binding expressions are found by id and placed in slots 16
        // to 19 of the same bindings array.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll1, 16);
        VIEWS_WITH_IDS.put(R.id.buttons, 17);
        VIEWS_WITH_IDS.put(R.id.image, 18);
        VIEWS_WITH_IDS.put(R.id.txtViolationCount, 19);
    }
    /**
     * Filled from slot 0 of the bindings array; unlike the other views, it is assigned in this
     * class rather than in the superclass constructor.
     */
    public final NestedScrollView scrollView;
    /**
     * Cached so repeated binding passes reuse one listener instance and only swap its handler.
     */
    public ClickListener clickListener;

    /**
     * Registers the model as observed local field 5, so that its whole-object change reaches
     * onChangeViewModel, and then sets bit 0x20. Every view-model mask in executeBindings contains
     * 0x20, so a new model makes the next pass re-read all its fields and move each field
     * registration from the old model to the new one.
     */
    @Override
    public void setViewModel(MealViolationsViewModel TheViewModel) {
        updateRegistration(5, TheViewModel);
        this.viewModel = TheViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Stores the handler and sets bit 0x200, which only the 0x600 listener mask reads. The handler
     * is a plain interface, so unlike the view model it is not registered for change callbacks.
     */
    @Override
    public void setItemAdapter(OnViewClickListener TheItemAdapter) {
        this.itemAdapter = TheItemAdapter;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here, or if the included header has its own
     * unexecuted changes, because executeBindings runs both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites dirtyFlags with 0x400 instead of ORing it in. That bit is part of every mask
     * tested in executeBindings, so the next pass rewrites every view regardless of which narrower
     * bits were pending. The header is invalidated too, so it redraws in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x400L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The framework calls this when an observable registered under a local id changes. Ids 0 to 8
     * match the updateRegistration calls and the field count of 9 passed to the superclass. An id
     * outside that range falls through and returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartmentName((ObservableField) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((AbstractToolbarWithFilterBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEndDate((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelStartDate((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelDateRange((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModel((MealViolationsViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelMealViolationCountText((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelIsEmpty((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelClientName((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets one bit, and only for BR._all, the id an ObservableField reports
     * when its value is set; any other property id returns false. For example, a new
     * departmentName value arrives as local id 0 and sets 0x1, so the next pass intersects only
     * the 0x421 mask and rewrites only subtitleText.
     */
    private boolean onChangeViewModelDepartmentName(ObservableField ViewModelDepartmentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside every mask in executeBindings. The header's own changes are applied by
     * the executePendingBindings call at the end of each pass.
     */
    private boolean onChangeHeaderBinding(AbstractToolbarWithFilterBinding HeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(ObservableField ViewModelEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(ObservableField ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateRange(ObservableInt ViewModelDateRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MealViolationsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMealViolationCountText(ObservableField ViewModelMealViolationCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableField ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientName(ObservableField ViewModelClientName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the inflated view tree once and fills the slot array, using
     * SPECIAL_INCLUDES for the included header and VIEWS_WITH_IDS for id-only views.
     */
    public ViolationDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, SPECIAL_INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Passes 9 as the observed field count, one for each local id handled in onFieldChange, and
     * hands each array slot to the superclass parameter of the matching view.
     */
    private ViolationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (FontRegularButton) bindings[3]
            , (FontRegularButton) bindings[4]
            , (FontRegularButton) bindings[2]
            , (LinearLayout) bindings[17]
            , (AbstractToolbarWithFilterBinding) bindings[15]
            , (ImageView) bindings[18]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[14]
            , (FontRegularText) bindings[8]
            , (FontRegularText) bindings[9]
            , (FontBoldText) bindings[12]
            , (FontBoldText) bindings[11]
            , (FontRegularText) bindings[6]
            , (FontBoldText) bindings[13]
            , (FontRegularText) bindings[7]
            , (FontBoldText) bindings[19]
        );
        // Clearing the tags removes the markers that mapBindings used to locate bound views, so
        // the views start with empty tags.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.secondIcon.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.boldTitle.setTag(null);
        this.boldSubtitle.setTag(null);
        this.labelText.setTag(null);
        this.boldLabel.setTag(null);
        this.footerText.setTag(null);
        // initial binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full pass. Without it, the views keep their layout defaults until a
        // setter or field change requests a rebind.
        invalidateAll();
    }


    /**
     * Forwards each click to handler.onViewClick. executeBindings assigns handler before attaching
     * this listener, and attaches null instead when there is no handler, so handler is set
     * whenever this binding has attached the listener.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        public OnViewClickListener handler;
        @Override
        public void onClick(android.view.View view) {
            this.handler.onViewClick(view);
        }
    }

    /**
     * Copies and clears dirtyFlags under the lock, so a change that arrives mid-pass sets fresh
     * bits and schedules another pass instead of being lost. Each block below runs when flags
     * intersect its mask, and each mask combines the bit of the field it reads with 0x20 (new view
     * model) and 0x400 (invalidateAll).
     */
    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        OnViewClickListener handler = this.itemAdapter;
        MealViolationsViewModel model = this.viewModel;
        ClickListener listener;
        // The listener is rebuilt only on 0x200 or 0x400. With a null handler, null is attached
        // further down, which clears the click listeners on all eight views.
        if ((flags & 0x600L) != 0L && handler != null) {
            listener = clickListener;
            if (listener == null) {
                listener = new ClickListener();
                clickListener = listener;
            }
            listener.handler = handler;
        } else {
            listener = null;
        }
        int firstBackground;
        String endDate;
        int firstTextColor;
        int thirdBackground;
        MealViolationCountAdapter countAdapter;
        int thirdTextColor;
        int secondTextColor;
        int emptyVisibility;
        int listVisibility;
        int leftLayoutVisibility;
        int secondBackground;
        String startDate;
        String departmentName;
        String clientName;
        String countText;
        // 0x5fd holds every dirty bit except 0x2 and 0x200, so a change that touches only the
        // header or only the handler skips all view-model reads.
        if ((flags & 0x5fdL) != 0L) {
            // The adapter is fetched only when the model itself is new or everything was
            // invalidated. A null model yields a null adapter, which is then set on the list.
            countAdapter = (flags & 0x420L) != 0L && model != null ? model.getCountAdapter() : null;
            if ((flags & 0x421L) != 0L) {
                // Registering local id 0 against the current model's field moves the change
                // listener to that field. With a null model, null is registered and the text
                // becomes null. The blocks for ids 2, 3, 4, 6, 7 and 8 follow the same pattern.
                ObservableField departmentNameField = model != null ? model.departmentName : null;
                updateRegistration(0, departmentNameField);
                departmentName = departmentNameField != null ? (String) departmentNameField.get() : null;
            } else {
                departmentName = null;
            }
            if ((flags & 0x424L) != 0L) {
                ObservableField endDateField = model != null ? model.endDate : null;
                updateRegistration(2, endDateField);
                endDate = endDateField != null ? (String) endDateField.get() : null;
            } else {
                endDate = null;
            }
            if ((flags & 0x428L) != 0L) {
                ObservableField startDateField = model != null ? model.startDate : null;
                updateRegistration(3, startDateField);
                startDate = startDateField != null ? (String) startDateField.get() : null;
            } else {
                startDate = null;
            }
            // 0x430 is the dateRange bit 0x10 combined with the new-model bit and the invalidate
            // bit.
            long dateRangeFlags = flags & 0x430L;
            if (dateRangeFlags != 0L) {
                ObservableInt dateRangeField = model != null ? model.dateRange : null;
                updateRegistration(4, dateRangeField);
                // A missing model or field counts as 0, which matches none of the three buttons.
                int dateRange = dateRangeField != null ? dateRangeField.get() : 0;
                // dateRange 1 selects the first button, 3 the second, 2 the third
                boolean isFirst = dateRange == 1;
                boolean isSecond = dateRange == 3;
                boolean isThird = dateRange == 2;
                if (dateRangeFlags != 0L) {
                    flags |= isFirst ? 0x10000000L : 0x8000000L;
                }
                if ((flags & 0x430L) != 0L) {
                    flags |= isSecond ? (0x4000L | 0x400000L) : (0x2000L | 0x200000L);
                }
                if ((flags & 0x430L) != 0L) {
                    flags |= isThird ? 0x10000L : 0x8000L;
                }
                boolean firstSelected = ViewDataBinding.safeUnbox(isFirst);
                // For example, dateRange 3 makes only isSecond true. The second button then gets
                // colorWhite text on colorDarkButton, the other two keep heading_button_text_color
                // on heading_button_background_color, and leftLayout becomes VISIBLE. Any value
                // other than 3 sets leftLayout to GONE.
                firstTextColor = isFirst ? getColorFromResource(getRoot(), R.color.colorWhite)
                        : getColorFromResource(getRoot(), R.color.heading_button_text_color);
                leftLayoutVisibility = isSecond ? View.VISIBLE : View.GONE;
                boolean secondSelected = ViewDataBinding.safeUnbox(isSecond);
                secondTextColor = isSecond ? getColorFromResource(getRoot(), R.color.colorWhite)
                        : getColorFromResource(getRoot(), R.color.heading_button_text_color);
                thirdTextColor = isThird ? getColorFromResource(getRoot(), R.color.colorWhite)
                        : getColorFromResource(getRoot(), R.color.heading_button_text_color);
                boolean thirdSelected = ViewDataBinding.safeUnbox(isThird);
                if ((flags & 0x430L) != 0L) {
                    flags |= firstSelected ? 0x4000000L : 0x2000000L;
                }
                if ((flags & 0x430L) != 0L) {
                    flags |= secondSelected ? 0x40000L : 0x20000L;
                }
                if ((flags & 0x430L) != 0L) {
                    flags |= thirdSelected ? 0x1000L : 0x800L;
                }
                // The first and third backgrounds read the color directly from the root view's
                // resources, while the second uses getColorFromResource. All three choose
                // colorDarkButton when selected.
                firstBackground = getRoot().getContext().getResources().getColor(
                        firstSelected ? R.color.colorDarkButton : R.color.heading_button_background_color);
                secondBackground = secondSelected ? getColorFromResource(getRoot(), R.color.colorDarkButton)
                        : getColorFromResource(getRoot(), R.color.heading_button_background_color);
                thirdBackground = getRoot().getContext().getResources().getColor(
                        thirdSelected ? R.color.colorDarkButton : R.color.heading_button_background_color);
            } else {
                // These zero defaults never reach the views, because their write block is guarded
                // by the same 0x430 mask that skipped this branch.
                thirdBackground = 0;
                thirdTextColor = 0;
                firstTextColor = 0;
                firstBackground = 0;
                secondTextColor = 0;
                secondBackground = 0;
                leftLayoutVisibility = 0;
            }
            if ((flags & 0x460L) != 0L) {
                ObservableField countTextField = model != null ? model.mealViolationCountText : null;
                updateRegistration(6, countTextField);
                countText = countTextField != null ? (String) countTextField.get() : null;
            } else {
                countText = null;
            }
            long emptyFlags = flags & 0x4a0L;
            if (emptyFlags != 0L) {
                ObservableField isEmptyField = model != null ? model.isEmpty : null;
                updateRegistration(7, isEmptyField);
                // safeUnbox turns a null Boolean into false. So a missing model or an unset
                // isEmpty shows the list and hides boldLabel, while true hides the list and shows
                // boldLabel.
                boolean isEmpty = ViewDataBinding.safeUnbox(isEmptyField != null ? (Boolean) isEmptyField.get() : null);
                if (emptyFlags != 0L) {
                    flags |= isEmpty ? (0x100000L | 0x1000000L) : (0x80000L | 0x800000L);
                }
                listVisibility = isEmpty ? View.GONE : View.VISIBLE;
                emptyVisibility = !isEmpty ? View.GONE : View.VISIBLE;
            } else {
                listVisibility = 0;
                emptyVisibility = 0;
            }
            // 0x520 is the clientName bit 0x100 combined with 0x20 and 0x400.
            if ((flags & 0x520L) != 0L) {
                ObservableField clientNameField = model != null ? model.clientName : null;
                updateRegistration(8, clientNameField);
                clientName = clientNameField != null ? (String) clientNameField.get() : null;
            } else {
                clientName = null;
            }
        } else {
            // Reached when only 0x2 or 0x200 is set. Every view-model write below tests a mask
            // that excludes both bits, so these defaults are never applied.
            clientName = null;
            secondBackground = 0;
            departmentName = null;
            countAdapter = null;
            endDate = null;
            startDate = null;
            countText = null;
            emptyVisibility = 0;
            secondTextColor = 0;
            firstBackground = 0;
            thirdTextColor = 0;
            thirdBackground = 0;
            leftLayoutVisibility = 0;
            firstTextColor = 0;
            listVisibility = 0;
        }
        // Views are written only after all values are computed, each under the same mask that
        // computed its value, so a view is touched only when its source changed.
        if ((flags & 0x430L) != 0L) {
            this.firstButton.setBackground(new ColorDrawable(firstBackground));
            this.firstButton.setTextColor(firstTextColor);
            this.secondButton.setBackground(new ColorDrawable(secondBackground));
            this.secondButton.setTextColor(secondTextColor);
            this.thirdButton.setBackground(new ColorDrawable(thirdBackground));
            this.thirdButton.setTextColor(thirdTextColor);
            this.leftLayout.setVisibility(leftLayoutVisibility);
        }
        // The same listener, or null, goes to all eight clickable views; the handler tells them
        // apart by the View it receives.
        if ((flags & 0x600L) != 0L) {
            this.firstButton.setOnClickListener(listener);
            this.secondButton.setOnClickListener(listener);
            this.thirdButton.setOnClickListener(listener);
            this.secondIcon.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
            this.subtitleText.setOnClickListener(listener);
            this.labelText.setOnClickListener(listener);
            this.footerText.setOnClickListener(listener);
        }
        if ((flags & 0x420L) != 0L) {
            this.recyclerView.setAdapter(countAdapter);
        }
        if ((flags & 0x4a0L) != 0L) {
            this.recyclerView.setVisibility(listVisibility);
            this.boldLabel.setVisibility(emptyVisibility);
        }
        if ((flags & 0x520L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, clientName);
        }
        if ((flags & 0x421L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, departmentName);
        }
        if ((flags & 0x460L) != 0L) {
            // One count field feeds two views, so both are rewritten together.
            TextViewBindingAdapter.setText(this.boldTitle, countText);
            TextViewBindingAdapter.setText(this.boldSubtitle, countText);
        }
        if ((flags & 0x428L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, startDate);
        }
        if ((flags & 0x424L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, endDate);
        }
        // Runs the header's pending work in every pass, even when none of this binding's bits
        // concerned it.
        this.headerBinding.executePendingBindings();
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces that with
     * 0x400. It is read and written under synchronized(this) throughout this class.
     */
    public long dirtyFlags = -1L;
}
