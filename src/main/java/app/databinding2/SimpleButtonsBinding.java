/*
 * Binds one OnViewClickListener to a layout with a submit button and two texts. setListener() sets
 * bit 0x1 and requests a rebind. executeBindings() takes and clears the flags under the lock and,
 * when the listener bit or the initial bit 0x2 is set, installs one shared click wrapper on all
 * three views. No observable fields are registered, so only setListener() and invalidateAll()
 * cause work.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.listener.OnViewClickListener;

public class SimpleButtonsBinding extends BaseSimpleButtonsBinding {
  // views
  public final LinearLayout rootLayout;
  // variables
  public OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  /**
   * -1 marks all flags dirty until invalidateAll() resets them to 0x2, the initial-pass bit.
   */
  public long mDirtyFlags = -1L;
  public SimpleButtonsBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots, no includes and no id-mapped views, so slots 0 to 3 are all found by tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private SimpleButtonsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are no observed local fields, so onFieldChange() always returns false.
    super(bindingComponent, root, 0
      , (com.dortato.compliance.utils.fonts.FontRegularButton) bindings[1]
      , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[2]
      , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[3]
      );
    this.submitButton.setTag(null);
    // rootLayout is slot 0; the other three slots go to the base class.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnViewClickListener listener = mListener;
    OnClickListenerImpl androidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // read listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);


        // A null listener leaves the wrapper null, so the calls below remove the click handlers
        // from all three views.
        if (listenerJavaLangObjectNull) {
            androidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener;
            if (androidViewViewOnClickListener == null) {
                androidViewViewOnClickListener = new OnClickListenerImpl();
                mListenerOnClickAndroidViewViewOnClickListener = androidViewViewOnClickListener;
            }
            // The wrapper is created once and reused; only its target changes.
            androidViewViewOnClickListener.value = listener;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // The same wrapper goes on every view, and the listener receives the tapped view as its
        // argument to tell them apart.
        this.submitButton.setOnClickListener(androidViewViewOnClickListener);
        this.titleText.setOnClickListener(androidViewViewOnClickListener);
        this.subtitleText.setOnClickListener(androidViewViewOnClickListener);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 rather than ORing still covers the listener work, since the only mask used
        // is 0x3.
        mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public void setListener(OnViewClickListener listener) {
    mListener = listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Listener Stub Implementations

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
      public OnViewClickListener value;
      @Override
      public void onClick(android.view.View arg0) {
          this.value.onViewClick(arg0);
      }
  }
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
