/*
 * Concrete binding for a layout with two clickable panels, each holding a pie chart and labels.
 * The constructor has ViewDataBinding map the root's views into a 15-slot array, hands them to
 * PieChartsBinding and marks everything dirty. setPresenter or setVariable records the listener
 * and sets a dirty bit. executeBindings later clears the bits and attaches one shared
 * EmployeeClickListener, which forwards to the presenter, to both panels.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.PieChart;
import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularText;

import app.ui.listener.OnViewClickListener;

public class EmployeeHoursBinding extends PieChartsBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 3 to 14 here match
     * the indices the private constructor reads; slots 0 to 2 are not listed in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.employeeText, 3);
        sViewsWithIds.put(R.id.employeeHours, 4);
        sViewsWithIds.put(R.id.multipleClientPieChart, 5);
        sViewsWithIds.put(R.id.clientLabel, 6);
        sViewsWithIds.put(R.id.otText1, 7);
        sViewsWithIds.put(R.id.otText2, 8);
        sViewsWithIds.put(R.id.allEmployeeText, 9);
        sViewsWithIds.put(R.id.allEmployeeHours, 10);
        sViewsWithIds.put(R.id.allEmpPieChart, 11);
        sViewsWithIds.put(R.id.allEmployeeLabel, 12);
        sViewsWithIds.put(R.id.ot1, 13);
        sViewsWithIds.put(R.id.otT2, 14);
    }

    /**
     * Bit 0x1 marks a presenter change and 0x2 a full invalidate. Starting at -1 sets every bit,
     * so the first executeBindings runs the listener step.
     */
    public long mDirtyFlags = -1;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    public EmployeeHoursBinding.EmployeeClickListener clickListener;

    public EmployeeHoursBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest index, 14, read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private EmployeeHoursBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PieChart) bindings[11]
                , (FontBoldText) bindings[10]
                , (FontRegularText) bindings[12]
                , (FontBoldText) bindings[9]
                , (RelativeLayout) bindings[2]
                , (FontRegularText) bindings[6]
                , (FontBoldText) bindings[4]
                , (FontBoldText) bindings[3]
                , (PieChart) bindings[5]
                , (RelativeLayout) bindings[1]
                , (FontBoldText) bindings[13]
                , (FontBoldText) bindings[14]
                , (FontBoldText) bindings[7]
                , (FontBoldText) bindings[8]
        );

        // Clearing the tags on the panels and the root removes the markers used during mapping.
        // setRootTag then links root back to this binding before the first rebind is scheduled.
        this.allEmployeeLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.employeeLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending presenter bit is replaced. executeBindings
            // tests both bits together with 0x3, so the listener step still runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and the value must be an OnViewClickListener or the cast
        // throws. Any other id returns false so the caller knows it was ignored.
        if (4 == variableId) {
            setPresenter((OnViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable OnViewClickListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id 4 that setVariable accepts, then schedules a rebind
        // that runs executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock. A setter racing with this call therefore leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field presenter
        OnViewClickListener Presenter = presenter;
        EmployeeHoursBinding.EmployeeClickListener clickHandler = null;

        // Example: after setPresenter(p) the flags are 0x1, so the cached clickListener is reused,
        // or created once, and pointed at p.
        if ((dirtyFlags & 0x3L) != 0 && Presenter != null) {
            clickHandler = clickListener;
            if (clickHandler == null) {
                clickHandler = new EmployeeHoursBinding.EmployeeClickListener();
                clickListener = clickHandler;
            }
            clickHandler.listener = Presenter;
        }
        // With a null presenter, clickHandler stays null and both panels have their click
        // listeners cleared. With no dirty bits, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.allEmployeeLayout.setOnClickListener(clickHandler);
            this.employeeLayout.setOnClickListener(clickHandler);
        }
    }

    /**
     * A single instance is shared by both panels. It forwards the clicked view so the presenter
     * can tell the two panels apart.
     */
    public static class EmployeeClickListener implements View.OnClickListener {
        public OnViewClickListener listener;

        @Override
        public void onClick(View view) {
            listener.onViewClick(view);
        }
    }

}
