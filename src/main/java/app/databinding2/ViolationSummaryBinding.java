/*
 * Binds a chart dashboard to a DashboardViewModel and an OnViewClickListener, colouring two
 * buttons by the model's overtime tab and routing clicks from five views to the listener. Setters
 * and observable callbacks only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings() later takes and clears those bits and updates just the views whose inputs
 * changed. The overtimeTab observable sits in slot 0 and the view model in slot 1, so a change to
 * either returns through onFieldChange(). Views are located once by mapBindings() and handed to
 * BaseChartsBinding.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.github.mikephil.charting.charts.PieChart;
import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBlackButton;
import com.dortato.compliance.utils.fonts.FontSemiBoldText;

import app.compliance.agency.ui.DashboardViewModel;
import app.ui.listener.OnViewClickListener;

public class ViolationSummaryBinding extends BaseChartsBinding {

    /**
     * Maps ids of views that carry no binding expression to their slots 6 to 15 in the 16-slot
     * array that mapBindings() fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first rebind that has a non-null listener and reused afterwards;
     * executeBindings() only swaps its handler, so one instance serves all five views.
     */
    public ClickListener clickListenerImpl;
    // Dirty bits: 1 selected tab, 2 view model, 4 click handler, 8 invalidate all
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mealViolation, 6);
        sparseIntArray.put(R.id.mealViolationCount, 7);
        sparseIntArray.put(R.id.mealPieChart, 8);
        sparseIntArray.put(R.id.incident, 9);
        sparseIntArray.put(R.id.incidentCount, 10);
        sparseIntArray.put(R.id.incidentPieChart, 11);
        sparseIntArray.put(R.id.overTimeLayout, 12);
        sparseIntArray.put(R.id.overTimeText, 13);
        sparseIntArray.put(R.id.buttonLayout, 14);
        sparseIntArray.put(R.id.overTimePieChart, 15);
    }

    public ViolationSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // Collects the layout's views into a 16-element array, one per slot, which the private
        // constructor casts to their widget types.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    /**
     * Passes 2 as the local field count, matching the two observable slots registered later: 0 for
     * the selected tab and 1 for the view model.
     */
    private ViolationSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (LinearLayout) bindings[14], (FontBlackButton) bindings[3],
                (RelativeLayout) bindings[0], (FontBlackButton) bindings[4], (FontSemiBoldText) bindings[9],
                (FontSemiBoldText) bindings[10], (RelativeLayout) bindings[2], (PieChart) bindings[11],
                (PieChart) bindings[8], (FontSemiBoldText) bindings[6], (FontSemiBoldText) bindings[7],
                (RelativeLayout) bindings[1], (RelativeLayout) bindings[12], (PieChart) bindings[15],
                (LinearLayout) bindings[5], (FontSemiBoldText) bindings[13]);
        // Starts with every bit set until invalidateAll() below replaces the value with 8, invalidate all.
        this.mDirtyFlags = -1;
        // Clears the binding tags on six mapped views, then tags the root with this binding so it
        // can be looked up from the view.
        this.confirmButton.setTag(null);
        this.firstRow.setTag(null);
        this.cancelButton.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.footerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ensures the first executeBindings() applies listeners and colours even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the same lock the setters use. A change arriving
        // during this pass sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass uses one consistent listener and
        // model.
        OnViewClickListener onViewClickListener = this.mListener;
        DashboardViewModel dashboardViewModel = this.mChartData;
        ObservableInt selectedTab = null;
        ClickListener clickListener;
        // Bits 4 (listener) and 8 (invalidate all). With a null listener, clickListener stays null
        // and the click listeners are removed from all five views.
        if ((dirtyFlags & 12) != 0 && onViewClickListener != null) {
            clickListener = this.clickListenerImpl;
            if (clickListener == null) {
                clickListener = new ClickListener();
                this.clickListenerImpl = clickListener;
            }
            clickListener.handler = onViewClickListener;
        } else {
            clickListener = null;
        }
        // Bits 1 (tab), 2 (model) and 8 (invalidate all) decide whether the button colours are
        // recomputed.
        long modelFlags = dirtyFlags & 11;
        int confirmBackground = 0;
        int confirmTextColor;
        int cancelBackground;
        int cancelTextColor;
        if (modelFlags != 0) {
            if (dashboardViewModel != null) {
                selectedTab = dashboardViewModel.overtimeTab;
            }
            // Re-registers slot 0 on the current tab observable, or drops it when that is null, so
            // later tab changes arrive as onFieldChange(0, ...).
            updateRegistration(0, selectedTab);
            // A missing model or tab counts as 0, so neither button is highlighted; 1 highlights
            // the confirm button and 2 the cancel button.
            int selected = selectedTab != null ? selectedTab.get() : 0;
            boolean cancelActive = selected == 2;
            boolean confirmActive = selected == 1;
            if (modelFlags != 0) {
                dirtyFlags |= cancelActive ? 2048 : 1024;
            }
            if ((dirtyFlags & 11) != 0) {
                dirtyFlags |= confirmActive ? 32 : 16;
            }
            boolean cancelHighlighted = safeUnbox(cancelActive);
            // Example: with selected 2 the cancel button gets colorWhite text on colorDarkButton,
            // while the confirm button gets the heading_button text and background colours; with
            // selected 1 the roles swap.
            cancelTextColor = cancelActive ? getColorFromResource(getRoot(), R.color.colorWhite) : getColorFromResource(getRoot(), R.color.heading_button_text_color);
            confirmTextColor = confirmActive ? getColorFromResource(getRoot(), R.color.colorWhite) : getColorFromResource(getRoot(), R.color.heading_button_text_color);
            boolean confirmHighlighted = safeUnbox(confirmActive);
            if ((dirtyFlags & 11) != 0) {
                dirtyFlags |= cancelHighlighted ? 128 : 64;
            }
            if ((dirtyFlags & 11) != 0) {
                dirtyFlags |= confirmHighlighted ? 512 : 256;
            }
            cancelBackground = cancelHighlighted ? getColorFromResource(getRoot(), R.color.colorDarkButton) : getColorFromResource(getRoot(), R.color.heading_button_background_color);
            confirmBackground = confirmHighlighted ? getColorFromResource(getRoot(), R.color.colorDarkButton) : getColorFromResource(getRoot(), R.color.heading_button_background_color);
        } else {
            // These zeros are never shown, because the colours are applied only under the same bit
            // mask that computed them.
            cancelBackground = 0;
            cancelTextColor = 0;
            confirmTextColor = 0;
        }
        // Runs on a listener change or a full invalidation, giving all five views the shared
        // ClickListener, or null when no listener is set.
        if ((dirtyFlags & 12) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
            this.cancelButton.setOnClickListener(clickListener);
            this.secondRow.setOnClickListener(clickListener);
            this.thirdRow.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
        }
        // A new ColorDrawable is built on each pass because only the colour int is kept between
        // passes.
        if ((dirtyFlags & 11) != 0) {
            this.confirmButton.setBackground(new ColorDrawable(confirmBackground));
            this.confirmButton.setTextColor(confirmTextColor);
            this.cancelButton.setBackground(new ColorDrawable(cancelBackground));
            this.cancelButton.setTextColor(cancelTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for the next executeBindings().
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with invalidate all, so the next executeBindings() refreshes both the
            // listeners and the colours.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected-tab observable and slot 1 the view model, as registered in
        // executeBindings() and setChartData(). An unknown slot returns false, which requests no
        // rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModel((DashboardViewModel) object, fieldId);
        }
        return onChangeSelectedTab((ObservableInt) object, fieldId);
    }

    private boolean onChangeSelectedTab(ObservableInt selectedTab, int fieldId) {
        // Only a whole-object change, fieldId 0, marks the tab dirty; any other property id
        // returns false and leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(DashboardViewModel dashboardViewModel, int fieldId) {
        // Same rule as for the tab: only fieldId 0 sets bit 2, so changes reported for single
        // properties of the model are ignored here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setChartData(DashboardViewModel dashboardViewModel) {
        // Moves the slot-1 observation to the new model before storing it, so callbacks from the
        // previous model no longer mark this binding dirty.
        updateRegistration(1, dashboardViewModel);
        this.mChartData = dashboardViewModel;
        // Bit 2 makes the next executeBindings() reread the selected tab from the new model.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setListener(OnViewClickListener onViewClickListener) {
        this.mListener = onViewClickListener;
        // Bit 4 makes the next executeBindings() reinstall the listener on all five views.
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards clicks to handler. executeBindings() attaches this listener only after assigning a non-null
     * handler, so handler is not null when a click arrives.
     */
    public static class ClickListener implements android.view.View.OnClickListener {
        public OnViewClickListener handler;

        @Override
        public void onClick(View view) {
            this.handler.onViewClick(view);
        }
    }
}
