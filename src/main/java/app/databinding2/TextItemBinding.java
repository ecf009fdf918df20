/*
 * Concrete binding for the text row layout. The constructor maps the root LinearLayout and the
 * label, and dirty bits record what must be rebound until executeBindings consumes them. Bit 0x1
 * marks a DashboardViewModel change in observed slot 0, and bit 0x4 marks a full invalidation.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.employee.dashboard.DashboardViewModel;

public class TextItemBinding extends AbstractTextItemBinding  {

  // views
  public final LinearLayout rootLayout;
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  public TextItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  // the layout's views are mapped once and handed over here
  private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0, which onFieldChange treats as the
    // DashboardViewModel.
    super(bindingComponent, root, 1
        , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The tags that mapBindings used to locate the views are cleared once mapping is done.
    this.rootLayout.setTag(null);
    this.label.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns the flags rather than ORing them, which drops the all-ones start value so
            // the first executeBindings sees only 0x4.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDashboardViewModel((DashboardViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDashboardViewModel(DashboardViewModel object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The 0x5 mask covers a view-model change or a full invalidation. After invalidateAll (0x4)
    // both branches run. A view-model change alone (0x1) updates the label, but 0x1 & 0x6 is 0, so
    // the click listener is left as it is.
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.label, (java.lang.String) null);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.rootLayout.setOnClickListener(null);
    }
  }
}
