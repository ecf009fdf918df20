/*
 * Concrete binding for a toolbar layout with a text view and a filter image, with no binding
 * expressions and no observed fields. The constructor maps the four views once, hands the image,
 * toolbar and text to AbstractToolbarTextBinding, and tags the root with this binding; dirtyFlags
 * is set by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontRegularText;

public class ToolbarBindingImpl extends AbstractToolbarTextBinding   {
 /**
  * Id-to-slot table: toolbar 1, toolbar_text 2, filter 3, with the root at slot 0.
  */
 public static final SparseIntArray viewIdMap;
 /**
  * All bits start set; the constructor's call to invalidateAll() then replaces them with 1.
  */
 public long dirtyFlags = -1;
 public final RelativeLayout rootLayout;
 static{
     viewIdMap = new SparseIntArray();
     viewIdMap.put(R.id.toolbar, 1);
     viewIdMap.put(R.id.toolbar_text, 2);
     viewIdMap.put(R.id.filter, 3);
 }
public ToolbarBindingImpl(final DataBindingComponent bindingComponent, final View root){
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
}

// Receives the views mapped once from the root
private ToolbarBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings){
    // The super call takes views out of slot order: filter from slot 3 first, then toolbar from 1
    // and text from 2.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (Toolbar) bindings[1], (FontRegularText) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
}
  @Override
  public void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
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
        dirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



}
