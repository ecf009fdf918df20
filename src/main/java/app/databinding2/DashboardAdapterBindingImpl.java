/*
 * Connects the dashboard row layout to a binding object. mapBindings finds the root and six
 * id-mapped views, the private constructor passes them to the base class in its parameter order,
 * and the root is tagged with this binding. With no variables, every rebind only clears the dirty
 * flags, so hasPendingBindings turns false after the first executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.PieChart;
import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBlackButton;
import com.dortato.compliance.utils.fonts.FontRegularText;

/**
 * Binding for the dashboard adapter layout; it has no expressions and observes nothing.
 */
public class DashboardAdapterBindingImpl extends DashboardAdapterBinding {
  /**
   * This map is filled once in the static block. Static initialization runs before any instance
   * exists, so the ids are in place when the constructor calls mapBindings.
   */
  @Nullable public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Every bit is set, the same as -1; the constructor's invalidateAll() then sets the value to 1.
   */
  public long dirtyFlags = 0xffff_ffff_ffff_ffffL;


  static {
    // Slots 1 to 6 must match the casts in the private constructor; slot 0 is the root.
    viewIdMap.put(R.id.violationType, 1);
    viewIdMap.put(R.id.violationCount, 2);
    viewIdMap.put(R.id.buttonLayout, 3);
    viewIdMap.put(R.id.clientButton, 4);
    viewIdMap.put(R.id.employeeButton, 5);
    viewIdMap.put(R.id.pieChart, 6);
  }


  public DashboardAdapterBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Seven slots: the root plus the six mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  // Receives the views mapped once from the root
  private DashboardAdapterBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {

    // Slots are passed in the superclass parameter order, not in slot order. For example, the root
    // at slot 0 comes fourth, and the type text at slot 1 comes last.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3],
        (FontBlackButton) bindings[4], (FontBlackButton) bindings[5],
        (ConstraintLayout) bindings[0],
        (PieChart) bindings[6],
        (FontRegularText) bindings[2],
        (FontRegularText) bindings[1]);


    // rootLayout is assigned by the superclass constructor, so this line must come after super.
    rootLayout.setTag(null);
    // Tagging the root with this binding lets data binding find the binding object from the view
    // later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // This sets dirtyFlags to 1 and requests a rebind, whose executeBindings clears it again.
    this.invalidateAll();
  }

  /**
   * Nothing is bound, so an update only clears the pending bits.
   */
  @Override public void executeBindings() {

    synchronized (this) {
      this.dirtyFlags = 0;
    }


  }


  @Override public boolean hasPendingBindings() {

    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public void invalidateAll() {

    synchronized (this) {
      // Any nonzero value marks a pending binding, and 1 is enough because executeBindings tests
      // no bit.
      this.dirtyFlags = 1;
    }
    this.requestRebind();
  }

  /**
   * There are no observed fields, so no change is ever reported.
   */
  @Override public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {

    return false;
  }

}
