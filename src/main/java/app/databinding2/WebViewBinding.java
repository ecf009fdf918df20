/*
 * Concrete binding for a policy web page screen: a LinearLayout root that holds an included simple
 * header binding and a WebView. The change callbacks and invalidateAll set dirty bits 0x1 (header
 * changed), 0x2 (PolicyViewModel changed) and 0x4 (full invalidation). Both invalidation and
 * pending-binding checks are also passed on to the header binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.dortato.compliance.R;

import app.settings.privacy.PolicyViewModel;

public class WebViewBinding extends BaseWebBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized for three bindings. The root at index 0 includes layout_custom_simple_header as
    // binding index 1, and the WebView id is mapped to index 2, which matches the casts of
    // bindings[1] and bindings[2] below.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_custom_simple_header"},
            new int[] {1},
            new int[] {R.layout.layout_custom_simple_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
  }
  // views
  public final LinearLayout rootLayout;

  public WebViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  // the layout's views are mapped once and handed over here
  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 means slot 0 watches the header binding and slot 1 watches the
    // PolicyViewModel, as onFieldChange dispatches them.
    super(bindingComponent, root, 2
        , (AbstractToolbarTextBinding) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The included header is invalidated as well, so its own views are rebound together with this
    // layout.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((AbstractToolbarTextBinding) object, fieldId);
      case 1 :
        return onChangePolicyViewModel((PolicyViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderBinding(AbstractToolbarTextBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePolicyViewModel(PolicyViewModel object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read because this layout binds no views of its own;
      // only the header's pending bindings are run.
      mDirtyFlags = 0;
    }
    executeBindingsOn(headerBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
