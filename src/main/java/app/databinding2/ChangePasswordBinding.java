/*
 * Binds the change-password layout to a SettingsViewModel and an OnViewClickListener. Setters and
 * observed field changes set bits in mDirtyFlags and request a rebind. executeBindings() then
 * takes and clears the bits under the lock, reads only the view-model fields whose bits are set,
 * pushes them into the views and rebinds the included header last. Edits flow back through three
 * InverseBindingListeners that write field text into the matching ObservableField. The constructor
 * ends with invalidateAll(), so the first pass attaches the text watchers and reads every field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.ui.listener.OnViewClickListener;
import app.settings.privacy.SettingsViewModel;

public class ChangePasswordBinding extends BaseChangePasswordBinding {
  /**
   * 19 is the size of the bindings array: slots 0 to 5 are tagged views, slot 6 is the included
   * header and slots 7 to 18 come from sViewsWithIds.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);

  public static final SparseIntArray sViewsWithIds;
  static {
    // Declares that the view in slot 0 includes layout_custom_simple_header, whose binding lands
    // in slot 6 and becomes includedHeader.
    sIncludes.setIncludes(0, new String[] {"layout_custom_simple_header"}, new int[] {6}, new int[] {com.dortato.compliance.R.layout.layout_custom_simple_header});
    // Maps view ids to their slots; the constructor casts these slots into the base class
    // parameters, e.g. emailHeading from slot 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dortato.compliance.R.id.mainLayout, 7);
    sViewsWithIds.put(com.dortato.compliance.R.id.shadow_view_email, 8);
    sViewsWithIds.put(com.dortato.compliance.R.id.emailHeading, 9);
    sViewsWithIds.put(com.dortato.compliance.R.id.oldPasswordShadow, 10);
    sViewsWithIds.put(com.dortato.compliance.R.id.oldPasswordRL, 11);
    sViewsWithIds.put(com.dortato.compliance.R.id.passwordHeading, 12);
    sViewsWithIds.put(com.dortato.compliance.R.id.newPasswordShadow, 13);
    sViewsWithIds.put(com.dortato.compliance.R.id.newPasswordRL, 14);
    sViewsWithIds.put(com.dortato.compliance.R.id.newPasswordHeading, 15);
    sViewsWithIds.put(com.dortato.compliance.R.id.repeatPasswordShadow, 16);
    sViewsWithIds.put(com.dortato.compliance.R.id.repeatPasswordRL, 17);
    sViewsWithIds.put(com.dortato.compliance.R.id.repeatPasswordHeading, 18);
  }
  // views
  public final RelativeLayout headerContainer;
  // variables
  public OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers
  public InverseBindingListener emailCheckListener = new InverseBindingListener() {
    // Runs after each edit of emailField once setTextWatcher attaches it on the initial pass; a
    // null view model or null newPassword field drops the edit.
    @Override
    public void onChange() {
      // viewModel.newPassword.set(emailField text)
      String text = TextViewBindingAdapter.getTextString(emailField);
      SettingsViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelNewPassword = viewModel.newPassword;
        if (viewModelNewPassword != null) {
          // Setting the field notifies local field 4, which sets 0x10 and rebinds;
          // TextViewBindingAdapter.setText returns early on unchanged text, so the echo does not
          // loop back into this listener.
          viewModelNewPassword.set(text);
        }
      }
    }
  };
  /**
   * Same pattern for oldPasswordField into viewModel.oldPassword, whose change sets flag 0x2.
   */
  public InverseBindingListener oldPasswordCheckListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // viewModel.oldPassword.set(oldPasswordField text)
      String text = TextViewBindingAdapter.getTextString(oldPasswordField);
      SettingsViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelOldPassword = viewModel.oldPassword;
        if (viewModelOldPassword != null) {
          viewModelOldPassword.set(text);
        }
      }
    }
  };
  /**
   * Same pattern for repeatPasswordField into viewModel.repeatPassword, whose change sets flag
   * 0x8.
   */
  public InverseBindingListener repeatPasswordCheckListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // viewModel.repeatPassword.set(repeatPasswordField text)
      String text = TextViewBindingAdapter.getTextString(repeatPasswordField);
      SettingsViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelRepeatPassword = viewModel.repeatPassword;
        if (viewModelRepeatPassword != null) {
          viewModelRepeatPassword.set(text);
        }
      }
    }
  };

  /**
   * -1 marks every flag dirty until invalidateAll() in the constructor resets it to 0x80, the initial-pass
   * bit.
   */
  public long mDirtyFlags = -1L;
  /**
   * mapBindings walks the inflated tree once and fills the 19-slot array used by the private
   * constructor.
   */
  public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ChangePasswordBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six observed local fields, matching cases 0 to 5 in onFieldChange().
    super(bindingComponent, root, 6
      , (com.dortato.compliance.utils.fonts.FontRegularButton) bindings[5]
      , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[1]
      , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[9]
      , (app.databinding2.AbstractToolbarTextBinding) bindings[6]
      , (android.widget.RelativeLayout) bindings[7]
      , (com.dortato.compliance.utils.fonts.FontRegularEditText) bindings[3]
      , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[15]
      , (android.widget.RelativeLayout) bindings[14]
      , (com.loopeer.shadow.ShadowView) bindings[13]
      , (com.dortato.compliance.utils.fonts.FontRegularEditText) bindings[2]
      , (android.widget.RelativeLayout) bindings[11]
      , (com.loopeer.shadow.ShadowView) bindings[10]
      , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[12]
      , (com.dortato.compliance.utils.fonts.FontRegularEditText) bindings[4]
      , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[18]
      , (android.widget.RelativeLayout) bindings[17]
      , (com.loopeer.shadow.ShadowView) bindings[16]
      , (com.loopeer.shadow.ShadowView) bindings[8]
      );
    // Clears the layout tags that mapBindings used to locate slots 0 to 5.
    this.submitButton.setTag(null);
    this.headingText.setTag(null);
    // headerContainer is slot 0, the view that sIncludes names as the parent of the included
    // header.
    this.headerContainer = (android.widget.RelativeLayout) bindings[0];
    this.headerContainer.setTag(null);
    this.emailField.setTag(null);
    this.oldPasswordField.setTag(null);
    this.repeatPasswordField.setTag(null);
    // Tagging root with this binding lets DataBindingUtil.getBinding(root) find it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set by another thread during this pass survive
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnViewClickListener listener = mListener;
    SettingsViewModel viewModel = mViewModel;
    OnClickListenerImpl androidViewViewOnClickListener = null;
    String viewModelOldPasswordGet = null;
    String viewModelUsernameGet = null;
    String viewModelRepeatPasswordGet = null;
    String viewModelNewPasswordGet = null;

    // A single wrapper is reused and only its value changes. With 0xc0 set and a null listener the
    // wrapper stays null, so the later setOnClickListener call removes the submit button's click
    // handler.
    if ((dirtyFlags & 0xc0L) != 0 && listener != null) {
        // read listener
        androidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener;
        if (androidViewViewOnClickListener == null) {
            androidViewViewOnClickListener = new OnClickListenerImpl();
            mListenerOnClickAndroidViewViewOnClickListener = androidViewViewOnClickListener;
        }
        androidViewViewOnClickListener.value = listener;
    }
    // 0xbe covers the four field bits, the view-model bit and the initial bit; a pass with only
    // 0x1 for the header or 0x40 for the listener skips all view-model reads.
    if ((dirtyFlags & 0xbeL) != 0) {
        // 0xa2 is oldPassword (0x2), viewModel (0x20) or initial (0x80), so a new view model rereads
        // every field. For example, 0x20 & 0xa2 is nonzero.
        if ((dirtyFlags & 0xa2L) != 0) {
            // read viewModel.oldPassword.get()
            ObservableField<String> viewModelOldPassword = viewModel != null ? viewModel.oldPassword : null;
            // The first argument matches the localFieldId that onFieldChange() maps to this field's flag: 1
            // maps to 0x2.
            updateRegistration(1, viewModelOldPassword);
            if (viewModelOldPassword != null) {
                viewModelOldPasswordGet = viewModelOldPassword.get();
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // read viewModel.username.get()
            ObservableField<String> viewModelUsername = viewModel != null ? viewModel.username : null;
            // Same check for username: 0xa4 is username (0x4), view model (0x20) or initial
            // (0x80), and the value goes into headingText.
            updateRegistration(2, viewModelUsername);
            if (viewModelUsername != null) {
                viewModelUsernameGet = viewModelUsername.get();
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // read viewModel.repeatPassword.get()
            ObservableField<String> viewModelRepeatPassword = viewModel != null ? viewModel.repeatPassword : null;
            updateRegistration(3, viewModelRepeatPassword);
            if (viewModelRepeatPassword != null) {
                viewModelRepeatPasswordGet = viewModelRepeatPassword.get();
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // read viewModel.newPassword.get()
            ObservableField<String> viewModelNewPassword = viewModel != null ? viewModel.newPassword : null;
            // newPassword (local field 4, flag 0x10) feeds emailField, the same view whose edits
            // write back into newPassword.
            updateRegistration(4, viewModelNewPassword);
            if (viewModelNewPassword != null) {
                viewModelNewPasswordGet = viewModelNewPassword.get();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xc0L) != 0) {
        this.submitButton.setOnClickListener(androidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xa4L) != 0) {
        TextViewBindingAdapter.setText(this.headingText, viewModelUsernameGet);
    }
    if ((dirtyFlags & 0xb0L) != 0) {
        TextViewBindingAdapter.setText(this.emailField, viewModelNewPasswordGet);
    }
    // Watchers are attached only on the initial pass; invalidateAll() sets 0x80 again and
    // reattaches them.
    if ((dirtyFlags & 0x80L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailCheckListener);
        TextViewBindingAdapter.setTextWatcher(this.oldPasswordField, null, null, null, oldPasswordCheckListener);
        TextViewBindingAdapter.setTextWatcher(this.repeatPasswordField, null, null, null, repeatPasswordCheckListener);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
        TextViewBindingAdapter.setText(this.oldPasswordField, viewModelOldPasswordGet);
    }
    if ((dirtyFlags & 0xa8L) != 0) {
        TextViewBindingAdapter.setText(this.repeatPasswordField, viewModelRepeatPasswordGet);
    }
    // Runs on every pass, whatever bits were set.
    this.includedHeader.executePendingBindings();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included header also counts, since executeBindings() flushes it.
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x80 alone is enough because every mask in executeBindings()
        // includes it.
        mDirtyFlags = 0x80;
    }
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    long flag;
    // Maps the localFieldId given to updateRegistration() to its dirty bit, e.g. 3 to 0x8 for
    // repeatPassword.
    switch (localFieldId) {
      case 0:
        flag = 0x1L;
        break;
      case 1:
        flag = 0x2L;
        break;
      case 2:
        flag = 0x4L;
        break;
      case 3:
        flag = 0x8L;
        break;
      case 4:
        flag = 0x10L;
        break;
      case 5:
        flag = 0x20L;
        break;
      default:
        return false;
    }
    // ObservableField.set() notifies with BR._all, so a field change sets its bit and returns true
    // to schedule a rebind; any other property id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setListener(OnViewClickListener listener) {
    mListener = listener;
    synchronized(this) {
        // 0x40 makes executeBindings() rebuild the submit button's click wrapper.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setViewModel(SettingsViewModel viewModel) {
    // Local field 5 with flag 0x20; setting it forces every view-model read in executeBindings().
    updateRegistration(5, viewModel);
    mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  // Listener Stub Implementations

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
      /**
       * Set by executeBindings() before the wrapper is installed on the button, and replaced on
       * each listener change while the same wrapper instance stays in use.
       */
      public OnViewClickListener value;
      @Override
      public void onClick(android.view.View arg0) {
          this.value.onViewClick(arg0);
      }
  }
  /* flag mapping
      flag 0 (0x1L): includedHeader
      flag 1 (0x2L): viewModel.oldPassword
      flag 2 (0x4L): viewModel.username
      flag 3 (0x8L): viewModel.repeatPassword
      flag 4 (0x10L): viewModel.newPassword
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): listener
      flag 7 (0x80L): null
    flag mapping end*/
}
