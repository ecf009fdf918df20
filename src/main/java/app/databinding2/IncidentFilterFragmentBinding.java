/*
 * Keeps a filter layout in step with a ReportFilterViewModel and an OnViewClickListener presenter.
 * Four observable strings of the view model become the text of cancelButton, doneButton,
 * firstInput and secondInput, and one shared click listener forwards clicks from five views to the
 * presenter. Setters and field callbacks only OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes those bits and runs each block whose mask they
 * hit. Edits in firstInput and secondInput travel back into empName and dortaToId through two
 * inverse listeners, which are installed on the full rebind that the constructor schedules.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.dortato.compliance.R;

import app.compliance.agency.ui.ReportFilterViewModel;
import app.ui.listener.OnViewClickListener;

/**
 * Dirty bits: 0x1 selectedClientName, 0x2 dortaToId, 0x4 viewModel, 0x8 empName, 0x10
 * selectedTypeName, 0x20 presenter, 0x40 full rebind.
 */
public class IncidentFilterFragmentBinding extends AbstractFilterBinding  {

  /**
   * Maps layout ids to binding slots for mapBindings. A view whose id is listed here lands in that
   * slot of the array handed to the private constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These views carry no binding expression, so they are found by id at indices 8 and 9 of the
    // 10-slot array.
    sViewsWithIds.put(R.id.filterText, 8);
    sViewsWithIds.put(R.id.separator, 9);
  }
  // views
  public final RelativeLayout rootLayout;
  // listeners
  public IncidentFilterFragmentBinding.FilterClickListener clickListener;
  /**
   * Runs when firstInput's text changes, once executeBindings has installed it. It reads the view
   * model from the binding at call time, so after setViewModel the edits go to the new model's
   * empName.
   */
  public InverseBindingListener firstInputWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back into viewModel.empName
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      app.compliance.agency.ui.ReportFilterViewModel viewModel = IncidentFilterFragmentBinding.this.viewModel;
      // viewModel.empName
      androidx.databinding.ObservableField<java.lang.String> viewModelEmpName = null;
      // viewModel.empName != null
      boolean viewModelEmpNameJavaLangObjectNull = false;



      // If viewModel or empName is null, the edit is dropped and nothing is thrown.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelEmpName = viewModel.empName;

        viewModelEmpNameJavaLangObjectNull = (viewModelEmpName) != (null);
        if (viewModelEmpNameJavaLangObjectNull) {




          // Setting the field notifies slot 3, which sets 0x8 and schedules a rebind of
          // firstInput.
          viewModelEmpName.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern as firstInputWatcher, reading secondInput and writing into the current view
   * model's dortaToId.
   */
  public InverseBindingListener secondInputWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back into viewModel.dortaToId
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      app.compliance.agency.ui.ReportFilterViewModel viewModel = IncidentFilterFragmentBinding.this.viewModel;
      // viewModel.dortaToId != null
      boolean viewModelDortaToIdJavaLangObjectNull = false;
      // viewModel.dortaToId
      androidx.databinding.ObservableField<java.lang.String> viewModelDortaToId = null;



      // If viewModel or dortaToId is null, the edit is dropped and nothing is thrown.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelDortaToId = viewModel.dortaToId;

        viewModelDortaToIdJavaLangObjectNull = (viewModelDortaToId) != (null);
        if (viewModelDortaToIdJavaLangObjectNull) {




          // Setting the field notifies slot 1, which sets 0x2 and schedules a rebind of
          // secondInput.
          viewModelDortaToId.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Ten slots: the root at 0, seven bound views at 1 to 7, and the two id-only views at 8 and 9.
   */
  public IncidentFilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and returns an array of 10 views. The null argument
    // means no included layouts. The count must cover the highest slot used in sViewsWithIds,
    // which is 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // the layout's views are mapped once and handed over here
  private IncidentFilterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observed-field slots, matching cases 0 to 4 in onFieldChange and the updateRegistration
    // calls.
    super(bindingComponent, root, 5
        , (com.dortato.compliance.utils.fonts.FontSemiBoldButton) bindings[6]
        , (com.dortato.compliance.utils.fonts.FontSemiBoldButton) bindings[7]
        , (com.dortato.compliance.utils.fonts.FontRegularButton) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.dortato.compliance.utils.fonts.FontBoldText) bindings[8]
        , (com.dortato.compliance.utils.fonts.FontRegularButton) bindings[5]
        , (com.dortato.compliance.utils.fonts.FontRegularEditText) bindings[2]
        , (android.view.View) bindings[9]
        , (com.dortato.compliance.utils.fonts.FontRegularEditText) bindings[3]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.confirmButton.setTag(null);
    this.resetButton.setTag(null);
    this.cancelButton.setTag(null);
    this.searchIcon.setTag(null);
    this.doneButton.setTag(null);
    // Slot 0 is the root view itself, kept in this class rather than passed to the base
    // constructor.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstInput.setTag(null);
    this.secondInput.setTag(null);
    // Stores this binding on the root so a later lookup on that view returns it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks everything dirty and schedules the first pass. Until executeBindings runs, the views
    // show only what the layout itself set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Every mask tested in executeBindings includes 0x40, so this one bit runs every
            // block.
            mDirtyFlags = 0x40L;
    }
    // requestRebind only schedules executeBindings, so several setter calls in a row fold into one
    // pass over their combined bits.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from the moment any setter or field callback sets a bit until executeBindings clears
      // the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Only fieldId 0 marks a bit dirty; any
    // other id returns false and triggers no rebind.
    switch (localFieldId) {
      // Each cast relies on the slot holding the object registered for it. executeBindings
      // registers ObservableField<String> values in slots 0, 1, 3 and 4, and setViewModel
      // registers the view model in slot 2.
      case 0 :
        return onChangeViewModelSelectedClientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelDortaToId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModel((ReportFilterViewModel) object, fieldId);
      case 3 :
        return onChangeViewModelEmpName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelSelectedTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base class that this binding changed, so it schedules a rebind. The
   * same shape repeats below with one bit per field: 0x2, 0x4, 0x8 and 0x10.
   */
  private boolean onChangeViewModelSelectedClientName(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDortaToId(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Fires for a whole-object change of the view model itself. Bit 0x4 lies in all four text masks,
   * so every string field is re-read and re-registered.
   */
  private boolean onChangeViewModel(ReportFilterViewModel object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmpName(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedTypeName(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. Changes that arrive during the bind set fresh
      // bits and schedule another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDortaToIdGet = null;
    // presenter
    app.ui.listener.OnViewClickListener presenter = IncidentFilterFragmentBinding.this.presenter;
    // viewModel
    app.compliance.agency.ui.ReportFilterViewModel viewModel = IncidentFilterFragmentBinding.this.viewModel;
    // viewModel.empName.get()
    java.lang.String viewModelEmpNameGet = null;
    // viewModel.empName
    androidx.databinding.ObservableField<java.lang.String> viewModelEmpName = null;
    // viewModel.dortaToId
    androidx.databinding.ObservableField<java.lang.String> viewModelDortaToId = null;
    // viewModel.selectedClientName
    androidx.databinding.ObservableField<java.lang.String> viewModelSelectedClientName = null;
    // viewModel.selectedClientName.get()
    java.lang.String viewModelSelectedClientNameGet = null;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // click listener forwarding to the presenter, null without one
    IncidentFilterFragmentBinding.FilterClickListener presenterClickListener = null;
    // viewModel.selectedTypeName
    androidx.databinding.ObservableField<java.lang.String> viewModelSelectedTypeName = null;
    // viewModel.selectedTypeName.get()
    java.lang.String viewModelSelectedTypeNameGet = null;

    // 0x5f covers every view-model-derived bit plus 0x40, so a presenter-only change (0x20) skips
    // reading the view model.
    if ((dirtyFlags & 0x5fL) != 0) {


      // Each mask combines the field's own bit, 0x4 for a replaced view model and 0x40; for
      // example 0x45 = 0x1 | 0x4 | 0x40.
      if ((dirtyFlags & 0x45L) != 0) {

          // viewModel
          viewModel = IncidentFilterFragmentBinding.this.viewModel;
          // viewModel.selectedClientName
          viewModelSelectedClientName = viewModel != null ? viewModel.selectedClientName : null;
          // Re-registering moves slot 0's observer to the current field, or drops it when the
          // field is null.
          updateRegistration(0, viewModelSelectedClientName);


          // With a null view model or field, the text stays null and cancelButton is cleared.
          if (viewModelSelectedClientName != null) {
            // read viewModel.selectedClientName.get()
            viewModelSelectedClientNameGet = viewModelSelectedClientName.get();
          }
      }
      // 0x46 = 0x2 | 0x4 | 0x40, meaning dortaToId changed, the view model was replaced, or a full
      // rebind. As above, a null model or field leaves the text null.
      if ((dirtyFlags & 0x46L) != 0) {

          // viewModel
          viewModel = IncidentFilterFragmentBinding.this.viewModel;
          // viewModel.dortaToId
          viewModelDortaToId = viewModel != null ? viewModel.dortaToId : null;
          // Slot 1 now observes this field, so a later set on it arrives in
          // onChangeViewModelDortaToId.
          updateRegistration(1, viewModelDortaToId);


          if (viewModelDortaToId != null) {
            // read viewModel.dortaToId.get()
            viewModelDortaToIdGet = viewModelDortaToId.get();
          }
      }
      // 0x4c = 0x8 | 0x4 | 0x40, for empName, which is also the field that firstInputWatcher
      // writes into.
      if ((dirtyFlags & 0x4cL) != 0) {

          // viewModel
          viewModel = IncidentFilterFragmentBinding.this.viewModel;
          // viewModel.empName
          viewModelEmpName = viewModel != null ? viewModel.empName : null;
          // Slot 3 ties later empName changes, including those coming from firstInputWatcher, to
          // bit 0x8.
          updateRegistration(3, viewModelEmpName);


          if (viewModelEmpName != null) {
            // read viewModel.empName.get()
            viewModelEmpNameGet = viewModelEmpName.get();
          }
      }
      // 0x54 = 0x10 | 0x4 | 0x40, for selectedTypeName, which is shown on doneButton.
      if ((dirtyFlags & 0x54L) != 0) {

          // viewModel
          viewModel = IncidentFilterFragmentBinding.this.viewModel;
          // viewModel.selectedTypeName
          viewModelSelectedTypeName = viewModel != null ? viewModel.selectedTypeName : null;
          updateRegistration(4, viewModelSelectedTypeName);


          if (viewModelSelectedTypeName != null) {
            // read viewModel.selectedTypeName.get()
            viewModelSelectedTypeNameGet = viewModelSelectedTypeName.get();
          }
      }
    }
    // 0x60 is the presenter bit plus the full-rebind bit.
    if ((0x60L & dirtyFlags) != 0) {

        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          // One listener instance is reused; later rebinds only swap its presenter.
          if (clickListener == null) {
            // Created on the first pass that sees a presenter, then kept in the public
            // clickListener field for later passes.
            clickListener = new IncidentFilterFragmentBinding.FilterClickListener();
          }
          // All five views share this instance, so this one assignment changes where every click
          // goes.
          clickListener.presenter = presenter;
          // With a null presenter this stays null, so all five views below lose their click
          // handlers.
          presenterClickListener = clickListener;


        }
    }
    // The text writes run after all reads. Example: setViewModel sets 0x4, which hits 0x45, 0x46,
    // 0x4c and 0x54 but not 0x60, so all four texts are rewritten while the click listeners stay
    // as they are.
    if ((dirtyFlags & 0x45L) != 0) {

        TextViewBindingAdapter.setText(this.cancelButton, viewModelSelectedClientNameGet);
    }
    if ((dirtyFlags & 0x54L) != 0) {

        // doneButton shows selectedTypeName. A null model or field clears it.
        TextViewBindingAdapter.setText(this.doneButton, viewModelSelectedTypeNameGet);
    }
    if ((dirtyFlags & 0x4cL) != 0) {

        // TextViewBindingAdapter.setText leaves the view alone when the new text matches what is
        // shown, so the value firstInputWatcher just wrote does not reset firstInput.
        TextViewBindingAdapter.setText(this.firstInput, viewModelEmpNameGet);
    }
    // Runs for 0x20 or 0x40. Example: setPresenter alone sets 0x20, so only this block and the
    // presenter block above run.
    if ((dirtyFlags & 0x60L) != 0) {

        this.confirmButton.setOnClickListener(presenterClickListener);
        this.resetButton.setOnClickListener(presenterClickListener);
        this.cancelButton.setOnClickListener(presenterClickListener);
        this.searchIcon.setOnClickListener(presenterClickListener);
        this.doneButton.setOnClickListener(presenterClickListener);
    }
    // The watchers are attached only on a full rebind (0x40), which the constructor requests.
    if ((dirtyFlags & 0x40L) != 0) {

        // Only the InverseBindingListener is passed. The three null callbacks attach no other
        // per-change handling.
        TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstInputWatcher);
        TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondInputWatcher);
    }
    if ((dirtyFlags & 0x46L) != 0) {

        // secondInput's text is written after the watchers are in place, under mask 0x46.
        TextViewBindingAdapter.setText(this.secondInput, viewModelDortaToIdGet);
    }
  }
  /**
   * Stores the model, marks 0x4 and schedules a pass. The views change only when executeBindings
   * runs, not during this call.
   */
  @Override
  public void setViewModel(ReportFilterViewModel ViewModel) {
    // Slot 2 now observes the new view model. Bit 0x4 sits in all four text masks, so every text
    // field and its registration is refreshed.
    updateRegistration(2, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Tells property observers of this binding that the view model variable changed, before the
    // rebind is requested.
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setPresenter(OnViewClickListener Presenter) {
    // The presenter is a plain listener, not an observable, so unlike setViewModel there is no
    // updateRegistration. Only another call to this setter marks 0x20.
    this.presenter = Presenter;
    synchronized(this) {
      // 0x20 reaches only the click-listener block.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  // Listener Stub Implementations
  public static class FilterClickListener implements android.view.View.OnClickListener{
    /**
     * Set by executeBindings before the listener is attached to any view.
     */
    public OnViewClickListener presenter;

    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view through, so the presenter tells the five views apart by the view
      // it receives.
      this.presenter.onViewClick(arg0);
    }
  }
}
