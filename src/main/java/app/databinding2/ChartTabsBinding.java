/*
 * Binds a DashboardViewModel and a click handler to the chart tabs views: three range buttons, a
 * custom-range button bar, start and end date texts, an image and an included pie-chart binding.
 * Setters and observable callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes those bits and updates only the views whose masks match. Two inverse
 * listeners carry user edits of the date texts back into the model's start and end fields, closing
 * a two-way loop with the text updates.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularText;

import app.ui.listener.OnViewClickListener;
import app.compliance.agency.ui.DashboardViewModel;

/**
 * Binding for the chart tabs layout. Dirty-flag bits: 0x1 customEndDate, 0x2 dateRange, 0x4
 * pieChartsLayout, 0x8 customStartDate, 0x10 model, 0x20 click handler, 0x40 full rebind.
 * Registration slot n sets bit 1 << n.
 */
public class ChartTabsBinding extends ChartTabsBindingBase {

    /**
     * Sized to the same 12 slots passed to mapBindings, so every bindings[] index the constructor
     * reads, 0 to 11, exists.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 8, the scroll view, hosts the included pie-chart layout, and slot 9
        // receives that include's binding object rather than a plain view.
        sIncludes.setIncludes(8,new String[]{"layout_pie_charts"},new int[]{9},new int[]{R.layout.layout_pie_charts});

        // Views with an id but no binding expression still get slots, 10 and 11, so the
        // constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.buttons, 11);
    }

    public final NestedScrollView rootScrollView;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor then replaces this with
     * the full-rebind bit alone.
     */
    public long mDirtyFlags = -1;
    /**
     * Created on the first pass that has a non-null handler and reused afterwards; later handler
     * changes only swap its handler field.
     */
    public ChartClickListener clickListener;
    /**
     * Copies the title text into model.customStartDate when the text changes; a null model or null
     * field drops the edit. Once slot 3 is registered, the set notifies it, so onFieldChange marks
     * bit 0x8 and the next pass writes the value back to the title.
     */
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String startDate = TextViewBindingAdapter.getTextString(titleText);
            final DashboardViewModel model = ChartTabsBinding.this.model;

            if(model != null){
                final ObservableField<String> customStartDate = model.customStartDate;
                if(customStartDate != null){
                    customStartDate.set(startDate);
                }
            }
        }
    };
    /**
     * Works like the start-date listener, but for the subtitle text and model.customEndDate, which
     * feeds back through slot 0 and bit 0x1.
     */
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String endDate = TextViewBindingAdapter.getTextString(subtitleText);
            final DashboardViewModel model = ChartTabsBinding.this.model;

            if(model != null){
                final ObservableField<String> customEndDate = model.customEndDate;

                if(customEndDate != null){
                    customEndDate.set(endDate);
                }
            }
        }
    };

    /**
     * Finds the 12 slots in the inflated view tree, then delegates to the private constructor that
     * casts them.
     */
    public ChartTabsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The five local fields match the five registration slots handled in onFieldChange, 0 to 4.
     */
    private ChartTabsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 5
                        , (ImageView) bindings[7]
                        , (FontRegularButton) bindings[2]
                        , (FontRegularButton) bindings[3]
                        , (FontRegularButton) bindings[1]
                        , (LinearLayout) bindings[11]
                        , (LinearLayout) bindings[4]
                        , (ConstraintLayout) bindings[0]
                        , (BaseChartsBinding) bindings[9]
                        , (RelativeLayout) bindings[10]
                        , (FontRegularText) bindings[5]
                        , (FontRegularText) bindings[6]);

        // Clears the tags the layout used to mark bound views, now that mapBindings has located
        // them.
        this.imageView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.buttonBar.setTag(null);
        this.constraintContainer.setTag(null);
        rootScrollView = (NestedScrollView) bindings[8];
        this.rootScrollView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets the framework look up this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // default flag tag 64
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;

        // The flags are read and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being wiped when it ends.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // set again, 0, so it is executed once.
            this.mDirtyFlags = 0;
        }

        // Read once into locals so every block in this pass sees the same handler and model, even
        // if a setter runs meanwhile.
        final OnViewClickListener handler = this.clickHandler;
        final DashboardViewModel model = this.model;

        ChartClickListener listenerValue = null;

        int firstButtonBackground = 0;
        int firstButtonTextColor = 0;
        int secondButtonBackground = 0;
        int secondButtonTextColor = 0;
        int thirdButtonBackground = 0;
        int thirdButtonTextColor = 0;
        int buttonBarVisibility = 0;

        String titleTextString = null;
        String subtitleTextString = null;

        // the click listener is only rebuilt when the handler changes
        if ((dirtyFlags & 0x60L) != 0 && handler != null) {
            // 0x60 means a full rebind or a handler change. With a null handler nothing is built
            // and listenerValue stays null, so the click-wiring block below clears the views'
            // click listeners.
            listenerValue = this.clickListener;
            if (listenerValue == null) {
                listenerValue = new ChartClickListener();
                this.clickListener = listenerValue;
            }
            listenerValue.handler = handler;
        }

        // 0x5b covers every model-derived bit: end date, range, start date, model and full rebind.
        if ((dirtyFlags & 0x5bL) != 0) {

            // 0x51 means an end-date change, a model change or a full rebind. Re-registering slot
            // 0 moves observation to the current model's field, or drops it when the model is
            // null.
            if ((dirtyFlags & 0x51L) != 0) {

                final ObservableField<String> customEndDate = (model != null) ? model.customEndDate : null;
                updateRegistration(0, customEndDate);

                subtitleTextString = (customEndDate != null) ? customEndDate.get() : null;
            }

            // 0x52 means a range change, a model change or a full rebind.
            if ((dirtyFlags & 0x52L) != 0) {

                final ObservableInt dateRange = (model != null) ? model.dateRange : null;
                updateRegistration(1, dateRange);

                // A null model or field gives 0, which matches no button, so all three get the
                // unselected colours and the bar stays hidden. Example: value 3 gives secondButton
                // white text on colorDarkButton and shows the bar, while the first and third
                // buttons keep the heading colours.
                int dateRangeValue = (dateRange != null) ? dateRange.get() : 0;
                boolean dateRangeEquals1 = dateRangeValue == 1;
                boolean dateRangeEquals3 = dateRangeValue == 3;
                boolean dateRangeEquals2 = dateRangeValue == 2;

                if ((dirtyFlags & 0x52L) != 0) {
                    if (dateRangeEquals1) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    if (dateRangeEquals3) {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                    }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    if (dateRangeEquals2) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }

                boolean firstSelected = safeUnbox(dateRangeEquals1);
                firstButtonTextColor = dateRangeEquals1 ? getColorFromResource(getRoot(), R.color.colorWhite) : getColorFromResource(getRoot(), R.color.heading_button_text_color);
                secondButtonTextColor = dateRangeEquals3 ? getColorFromResource(getRoot(), R.color.colorWhite) : getColorFromResource(getRoot(), R.color.heading_button_text_color);
                // the button bar is only shown for the custom range
                buttonBarVisibility = dateRangeEquals3 ? View.VISIBLE : View.GONE;
                boolean secondSelected = safeUnbox(dateRangeEquals3);
                boolean thirdSelected = safeUnbox(dateRangeEquals2);
                thirdButtonTextColor = dateRangeEquals2 ? getColorFromResource(getRoot(), R.color.colorWhite) : getColorFromResource(getRoot(), R.color.heading_button_text_color);

                if ((dirtyFlags & 0x52L) != 0) {
                    dirtyFlags |= firstSelected ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    dirtyFlags |= secondSelected ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    dirtyFlags |= thirdSelected ? 262144L : 131072L;
                }

                firstButtonBackground = firstSelected ? getColorFromResource(getRoot(), R.color.colorDarkButton) : getColorFromResource(getRoot(), R.color.heading_button_background_color);
                secondButtonBackground = secondSelected ? getColorFromResource(getRoot(), R.color.colorDarkButton) : getColorFromResource(getRoot(), R.color.heading_button_background_color);
                thirdButtonBackground = thirdSelected ? getColorFromResource(getRoot(), R.color.colorDarkButton) : getColorFromResource(getRoot(), R.color.heading_button_background_color);
            }


            // 0x58 means a start-date change, a model change or a full rebind; this registers slot
            // 3 on the current model's field.
            if ((dirtyFlags & 0x58L) != 0) {
                final ObservableField<String> customStartDate = (model != null) ? model.customStartDate : null;
                updateRegistration(3, customStartDate);

                titleTextString = (customStartDate != null) ? customStartDate.get() : null;
            }
        }

        // All six clickable views share one listener, while the included pie-chart binding
        // receives the raw handler instead.
        if ((dirtyFlags & 0x60L) != 0) {
            // event handlers
            this.imageView.setOnClickListener(listenerValue);
            this.firstButton.setOnClickListener(listenerValue);
            this.secondButton.setOnClickListener(listenerValue);
            this.thirdButton.setOnClickListener(listenerValue);
            this.pieChartsLayout.setListener(handler);
            this.titleText.setOnClickListener(listenerValue);
            this.subtitleText.setOnClickListener(listenerValue);

        }

        // Same mask as the block that computes these values; outside it the locals still hold
        // their zero defaults and must not reach the views.
        if ((dirtyFlags & 0x52L) != 0) {
            this.firstButton.setBackground(new ColorDrawable(firstButtonBackground));
            this.firstButton.setTextColor(firstButtonTextColor);
            this.secondButton.setBackground(new ColorDrawable(secondButtonBackground));
            this.secondButton.setTextColor(secondButtonTextColor);
            this.thirdButton.setBackground(new ColorDrawable(thirdButtonBackground));
            this.thirdButton.setTextColor(thirdButtonTextColor);
            this.buttonBar.setVisibility(buttonBarVisibility);
        }
        // A model change or a full rebind hands the whole model to the included pie-chart binding.
        if ((dirtyFlags & 0x50L) != 0) {
            this.pieChartsLayout.setChartData(model);
        }
        // Uses the same mask as the start-date read, so the null default is never written over the
        // current title.
        if ((dirtyFlags & 0x58L) != 0)
        {
            TextViewBindingAdapter.setText(this.titleText, titleTextString);
        }
        // the text watchers are only attached on a full rebind
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.firstTextListener);

            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, this.secondTextListener);
        }
        // Uses the same mask as the end-date read, so the null default is never written over the
        // current subtitle.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextString);
        }

        // Runs on every pass so pending changes in the included binding are applied together with
        // this one's.
        this.pieChartsLayout.executePendingBindings();

    }



    @Override
    public boolean hasPendingBindings() {
        // Either dirty bits here or pending work in the included binding counts as pending.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.pieChartsLayout.hasPendingBindings()) {
            return true;
        }



        return false;
    }

    @Override
    public void invalidateAll() {

        // defaults to 0x40L value
        synchronized(this) {

            // The full-rebind bit is enough: every mask in executeBindings includes 0x40, so every
            // block runs, and only this bit attaches the text watchers.
            this.mDirtyFlags = 64;

        }

        // Invalidates the included binding too, so it also rebinds everything.
        this.pieChartsLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean callFlag = false;
        // Slots are 0 end date, 1 range, 2 pie-chart binding, 3 start date and 4 model. Only
        // whole-object notifications (BR._all) mark a bit; any other field id, or an unknown slot,
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:

                final ObservableField<String> customEndDate = (ObservableField<String>) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        // update the flag 0x01 onto the state
                        mDirtyFlags |= 0x1L;
                    }
                    callFlag = true;
                }


                return callFlag;

            case 1:

                final ObservableInt dateRange = (ObservableInt) object;

                if (fieldId == BR._all) {

                    synchronized (this) {

                        mDirtyFlags |= 0x2L;
                    }

                    callFlag = true;
                }


                return callFlag;

            case 2:
                final BaseChartsBinding pieCharts = (BaseChartsBinding) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    callFlag = true;

                }
                return callFlag;

            case 3:
                final ObservableField<String> customStartDate = (ObservableField<String>) object;
                if (fieldId == BR._all) {

                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                        callFlag = true;
                    }
                }
                return callFlag;


            case 4:
                final DashboardViewModel model = (DashboardViewModel) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    callFlag = true;

                }
                return callFlag;
        }
        return false;
    }


    @Override
    public void setModel(DashboardViewModel model) {
        // Moves slot-4 observation from the old model to the new one before storing it.
        updateRegistration(4, model);
        this.model = model;

        synchronized(this) {

            // Bit 0x10 alone makes the next pass read every model field again, register slots 0, 1
            // and 3 on the new model and pass it to the pie charts.
            mDirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHandler(OnViewClickListener handler) {

        this.clickHandler = handler;

        synchronized(this) {

            // Bit 0x20 redoes only the click wiring; the handler needs no registration because it
            // is not observed.
            mDirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(4);
        super.requestRebind();
    }


    /**
     * One instance serves every clickable view, and the handler tells them apart by the View
     * passed in.
     */
    public static class ChartClickListener implements View.OnClickListener {
        public OnViewClickListener handler;


        @Override
        public void onClick(View v) {
            handler.onViewClick(v);
        }
    }

}
