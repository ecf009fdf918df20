/*
 * Keeps the overtime filter views in step with a ReportFilterViewModel and one click listener. The
 * setters and the onChange handlers only OR bits into mDirtyFlags under the object lock and then
 * request a rebind. executeBindings later takes a snapshot of those bits, re-registers and reads
 * only the observables whose masks match, and pushes text and listeners to the views. Edits in the
 * three inputs flow the other way through the InverseBindingListener fields, which write straight
 * into the model's ObservableFields. The constructor must end with invalidateAll, so the first
 * pass sets every view and attaches the text watchers.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.compliance.agency.ui.ReportFilterViewModel;
import app.ui.listener.OnViewClickListener;
import com.dortato.compliance.R;
import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularEditText;
import com.dortato.compliance.utils.fonts.FontSemiBoldButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

/**
 * Data binding for the overtime filter layout. It pushes ReportFilterViewModel text fields into three
 * buttons and three inputs, writes the three inputs back into the model, and sends clicks from six
 * views to one OnViewClickListener. The bits in mDirtyFlags pick which parts a rebind touches; the
 * mapping is listed at the end of the class.
 */
public class OvertimeFilterFragmentBinding extends FilterFieldsBindingBase  {

    /**
     * Views with no binding expression, keyed by view id to their slot in the bindings array.
     * Slots 10 and 11 must match the casts in the private constructor.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // filterText goes into slot 10, which the private constructor passes to the base class as
        // its FontBoldText argument.
        sViewIds.put(R.id.filterText, 10);
        // separator goes into slot 11, which is passed as the plain View argument, the
        // second-to-last in the super call.
        sViewIds.put(R.id.separator, 11);
    }
    /**
     * Null until executeBindings first runs with a non-null handler. From then on the same
     * instance is kept and only its presenter is replaced.
     */
    public ClickHandler clickListener;
    /**
     * Two-way binding from firstInput into model.empId. The model is read when the edit
     * happens, so a model swapped in by setModel gets later edits. If the model or empId is
     * null, the edit is dropped.
     */
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.empId.get()
            //         is model.empId.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(firstInput);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.empId
            ObservableField<String> modelEmpId = null;
            // model
            ReportFilterViewModel model = OvertimeFilterFragmentBinding.this.model;


            // The model is read once into a local above, so the null check and the later use see
            // the same object even if setModel runs in between.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelEmpId = model.empId;

                // The boolean is reused for the second check. From here on it means empId is
                // non-null, not that the model is non-null.
                modelJavaLangObjectNull = (modelEmpId) != (null);
                if (modelJavaLangObjectNull) {




                    // Once executeBindings has registered empId as local field 4, a change written
                    // here comes back through onFieldChange as bit 0x10, and the next pass writes
                    // the value to firstInput again.
                    modelEmpId.set(((String) (text)));
                }
            }
        }
    };
    /**
     * Same as firstTextListener, from secondInput into model.empName.
     */
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.empName.get()
            //         is model.empName.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(secondInput);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.empName
            ObservableField<String> modelEmpName = null;
            // model
            ReportFilterViewModel model = OvertimeFilterFragmentBinding.this.model;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelEmpName = model.empName;

                modelJavaLangObjectNull = (modelEmpName) != (null);
                if (modelJavaLangObjectNull) {




                    // With empName registered as local field 5, this write is reported back as bit
                    // 0x20, and the next pass writes secondInput from it.
                    modelEmpName.set(((String) (text)));
                }
            }
        }
    };
    /**
     * Same as firstTextListener, from thirdInput into model.dortaToId.
     */
    public InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dortaToId.get()
            //         is model.dortaToId.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(thirdInput);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.dortaToId
            ObservableField<String> modelDortaToId = null;
            // model
            ReportFilterViewModel model = OvertimeFilterFragmentBinding.this.model;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelDortaToId = model.dortaToId;

                modelJavaLangObjectNull = (modelDortaToId) != (null);
                if (modelJavaLangObjectNull) {




                    // With dortaToId registered as local field 1, this write is reported back as
                    // bit 0x2, and the next pass writes thirdInput from it.
                    modelDortaToId.set(((String) (text)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; invalidateAll in the constructor then leaves only the full-rebind
     * bit 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    /**
     * Entry point for an already inflated view tree. mapBindings gathers the views once, and the
     * private constructor does the rest.
     */
    public OvertimeFilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots, indices 0 to 11. The count must cover every index cast in the private
        // constructor, up to 11 for the separator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    /**
     * The order here matters. super gets the cast views first, then the tags are cleared, then
     * root is tagged, and only then does invalidateAll run, so the first pass finds every view
     * field set.
     */
    private OvertimeFilterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local field ids, 0 to 6, that onFieldChange handles.
        super(bindingComponent, root, 7
                , (FontSemiBoldButton) bindings[8]
                , (FontSemiBoldButton) bindings[9]
                , (ImageView) bindings[1]
                , (FontBoldText) bindings[10]
                , (FontRegularButton) bindings[5]
                , (FontRegularButton) bindings[6]
                , (FontRegularEditText) bindings[4]
                , (FontRegularButton) bindings[7]
                , (FontRegularEditText) bindings[2]
                , (View) bindings[11]
                , (FontRegularEditText) bindings[3]);
        // The placeholder tags used to find the bound views are cleared once the views are mapped.
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.closeIcon.setTag(null);
        // bindings[0] is the root layout itself. It is kept only in this class and is not passed
        // to the base.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clientButton.setTag(null);
        this.departmentButton.setTag(null);
        this.firstInput.setTag(null);
        this.typeButton.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        // Lets the root view resolve back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full pass. Nothing from the model reaches the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every setter and handler uses this same lock, so the overwrite cannot interleave with a
        // bit being ORed in elsewhere.
        synchronized(this) {
                // Sets only bit 8. Every mask in executeBindings includes 0x100, so this runs
                // every block, including the text-watcher setup that needs bit 8.
                mDirtyFlags = 0x100L;
        }
        // Called outside the lock. It only schedules a later executeBindings, which takes the lock
        // again on its own.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only when the last executeBindings used up every bit and nothing has set
        // one since.
        return false;
    }

    @Override
    public void setHandler(OnViewClickListener Handler) {
        // The handler is stored before its dirty bit is set, so the rebind it schedules sees the
        // new handler.
        this.clickHandler = Handler;
        synchronized(this) {
            // Flag 7 selects only the click-listener block (mask 0x180).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        // Asking for a rebind instead of binding at once lets several setter calls in a row be
        // handled by one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setModel(ReportFilterViewModel Model) {
        // Local id 2. Changes to the whole model come back through onFieldChange as onChangeModel,
        // and re-registering drops the observer on the previous model.
        updateRegistration(2, Model);
        this.model = Model;
        synchronized(this) {
            // Flag 2 is part of all six field masks (0x105, 0x106, 0x10c, 0x114, 0x124, 0x144), so
            // a new model re-reads and re-registers every field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        // Example: after setModel(m) only 0x4 is set. 0x4 overlaps 0x105, 0x106, 0x10c, 0x114,
        // 0x124 and 0x144, so all six field blocks run. 0x4 & 0x180 is 0 and 0x4 & 0x100 is 0, so
        // the click listeners and text watchers are left alone.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Returning true requests a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            // Ids 0, 1, 3, 4, 5 and 6 are the fields registered in executeBindings, and id 2 is
            // the model registered in setModel. Each case number must match the id used at its
            // registration.
            case 0 :
                return onChangeModelSelectedClientName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelDortaToId((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModel((ReportFilterViewModel) object, fieldId);
            case 3 :
                return onChangeModelSelectedDepartmentName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelEmpId((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelEmpName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeModelSelectedTypeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * In this handler and the ones below, only fieldId 0 (a change of the whole observable) sets
     * the flag; other property ids are ignored.
     */
    private boolean onChangeModelSelectedClientName(ObservableField<String> ModelSelectedClientName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // With 0x1 alone, only the selectedClientName block and the clientButton text
                    // write run.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDortaToId(ObservableField<String> ModelDortaToId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // With 0x2 alone, only the dortaToId block and the thirdInput text write run.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(ReportFilterViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-model notification behaves like setModel: every field is re-read and
                    // re-registered.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedDepartmentName(ObservableField<String> ModelSelectedDepartmentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // With 0x8 alone, only departmentButton is updated.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmpId(ObservableField<String> ModelEmpId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // With 0x10 alone, only firstInput is updated.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmpName(ObservableField<String> ModelEmpName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // With 0x20 alone, only secondInput is updated.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedTypeName(ObservableField<String> ModelSelectedTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // With 0x40 alone, only typeButton is updated.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A change that arrives during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass is bound against the same handler even if
        // setHandler runs meanwhile.
        OnViewClickListener Handler = clickHandler;
        // localize variables for thread safety
        // model.empId
        ObservableField<String> modelEmpId = null;
        // model.empName
        ObservableField<String> modelEmpName = null;
        // model.dortaToId.get()
        String modelDortaToIdGet = null;
        // model.selectedTypeName
        ObservableField<String> modelSelectedTypeName = null;
        // model.selectedTypeName.get()
        String modelSelectedTypeNameGet = null;
        // model.selectedClientName
        ObservableField<String> modelSelectedClientName = null;
        // model.selectedClientName.get()
        String modelSelectedClientNameGet = null;
        // model.empName.get()
        String modelEmpNameGet = null;
        // model.selectedDepartmentName
        ObservableField<String> modelSelectedDepartmentName = null;
        // model.selectedDepartmentName.get()
        String modelSelectedDepartmentNameGet = null;
        // model
        ReportFilterViewModel model = this.model;
        // model.empId.get()
        String modelEmpIdGet = null;
        // model.dortaToId
        ObservableField<String> modelDortaToId = null;
        // click listener forwarding to Handler::onViewClick
        ClickHandler handlerOnViewClick = null;


        // Runs on a handler change or a full rebind. With a null handler, handlerOnViewClick stays
        // null and the listeners below are removed.
        if (((dirtyFlags & 0x180L) != 0) && (Handler != null)) {
            // One ClickHandler is reused across rebinds; only its presenter is replaced.
            handlerOnViewClick = clickListener;
            if (handlerOnViewClick == null) {
                handlerOnViewClick = new ClickHandler();
                clickListener = handlerOnViewClick;
            }
            // Swapping the presenter on the shared instance leaves the same listener object on the
            // views. The setOnClickListener calls below attach it again in any case.
            handlerOnViewClick.presenter = Handler;
        }
        // 0x17f covers flags 0 to 6 plus flag 8, meaning any model-side change.
        if ((dirtyFlags & 0x17fL) != 0) {



                // 0x105 is selectedClientName (0x1), model (0x4) and full rebind (0x100).
                if ((dirtyFlags & 0x105L) != 0) {




                        // With a null model the local stays null, but the block still runs. The
                        // registration is dropped and the button gets null text.
                        if (model != null) {
                            // read model.selectedClientName
                            modelSelectedClientName = model.selectedClientName;
                        }
                        // Called even with null, so the observer on an earlier field object is
                        // released.
                        updateRegistration(0, modelSelectedClientName);


                        if (modelSelectedClientName != null) {
                            // read model.selectedClientName.get()
                            modelSelectedClientNameGet = modelSelectedClientName.get();
                        }
                }
                // 0x106 is dortaToId (0x2), model and full rebind.
                if ((dirtyFlags & 0x106L) != 0) {




                        if (model != null) {
                            // read model.dortaToId
                            modelDortaToId = model.dortaToId;
                        }
                        // Local id 1 must match case 1 in onFieldChange; renumbering one side
                        // means renumbering the other.
                        updateRegistration(1, modelDortaToId);


                        if (modelDortaToId != null) {
                            // read model.dortaToId.get()
                            modelDortaToIdGet = modelDortaToId.get();
                        }
                }
                // 0x10c is selectedDepartmentName (0x8), model and full rebind.
                if ((dirtyFlags & 0x10cL) != 0) {




                        if (model != null) {
                            // read model.selectedDepartmentName
                            modelSelectedDepartmentName = model.selectedDepartmentName;
                        }
                        // Id 3 pairs with the selectedDepartmentName case in onFieldChange.
                        updateRegistration(3, modelSelectedDepartmentName);


                        if (modelSelectedDepartmentName != null) {
                            // read model.selectedDepartmentName.get()
                            modelSelectedDepartmentNameGet = modelSelectedDepartmentName.get();
                        }
                }
                // 0x114 is empId (0x10), model and full rebind.
                if ((dirtyFlags & 0x114L) != 0) {




                        if (model != null) {
                            // read model.empId
                            modelEmpId = model.empId;
                        }
                        // Id 4 also receives the notifications caused by firstTextListener writing
                        // into empId.
                        updateRegistration(4, modelEmpId);


                        if (modelEmpId != null) {
                            // read model.empId.get()
                            modelEmpIdGet = modelEmpId.get();
                        }
                }
                // 0x124 is empName (0x20), model and full rebind.
                if ((dirtyFlags & 0x124L) != 0) {




                        if (model != null) {
                            // read model.empName
                            modelEmpName = model.empName;
                        }
                        // Id 5 also receives the notifications caused by secondTextListener
                        // writing into empName.
                        updateRegistration(5, modelEmpName);


                        if (modelEmpName != null) {
                            // read model.empName.get()
                            modelEmpNameGet = modelEmpName.get();
                        }
                }
                // 0x144 is selectedTypeName (0x40), model and full rebind.
                if ((dirtyFlags & 0x144L) != 0) {




                        if (model != null) {
                            // read model.selectedTypeName
                            modelSelectedTypeName = model.selectedTypeName;
                        }
                        // Id 6 pairs with the selectedTypeName case. No input writes back to this
                        // field, so it only changes from the model side.
                        updateRegistration(6, modelSelectedTypeName);


                        if (modelSelectedTypeName != null) {
                            // read model.selectedTypeName.get()
                            modelSelectedTypeNameGet = modelSelectedTypeName.get();
                        }
                }
        }
        // All six clickable views share one listener; the clicked view is passed through as the
        // View argument.
        if ((dirtyFlags & 0x180L) != 0) {
            // Example: a pass with only 0x80 set and a null handler skips the first block.
            // handlerOnViewClick stays null, so all six views lose their click listener.
            this.saveButton.setOnClickListener(handlerOnViewClick);
            this.cancelButton.setOnClickListener(handlerOnViewClick);
            this.closeIcon.setOnClickListener(handlerOnViewClick);
            this.clientButton.setOnClickListener(handlerOnViewClick);
            this.departmentButton.setOnClickListener(handlerOnViewClick);
            this.typeButton.setOnClickListener(handlerOnViewClick);
        }
        // A null model or field passes null as the text.
        if ((dirtyFlags & 0x105L) != 0) {
            // Example: selectedClientName changes, and onFieldChange sets 0x1. The 0x105 block
            // reads the new value, and among the text writes only this one runs.
            TextViewBindingAdapter.setText(this.clientButton, modelSelectedClientNameGet);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            TextViewBindingAdapter.setText(this.departmentButton, modelSelectedDepartmentNameGet);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, modelEmpIdGet);
        }
        // Watchers are attached only on a full rebind (bit 8), never on model or field changes.
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener in the last argument is what carries edits back into the model. The
            // three nulls leave the before, on and after text callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, thirdTextListener);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.typeButton, modelSelectedTypeNameGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, modelEmpNameGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            // thirdInput shows dortaToId, the same field thirdTextListener writes, so typing and
            // rebinding act on one value.
            TextViewBindingAdapter.setText(this.thirdInput, modelDortaToIdGet);
        }
    }
    // Listener Stub Implementations
        public static class ClickHandler implements android.view.View.OnClickListener {
            /**
             * Assigned only when the handler is non-null, and the instance is attached as a
             * listener only in that case.
             */
            public OnViewClickListener presenter;
            @Override
            public void onClick(View arg0) {
    // The presenter receives the clicked view itself, which is how one listener instance serves
    // all six views.
    presenter.onViewClick(arg0); 
            }
        }
    /* flag mapping
        flag 0 (0x1L): model.selectedClientName
        flag 1 (0x2L): model.dortaToId
        flag 2 (0x4L): model
        flag 3 (0x8L): model.selectedDepartmentName
        flag 4 (0x10L): model.empId
        flag 5 (0x20L): model.empName
        flag 6 (0x40L): model.selectedTypeName
        flag 7 (0x80L): handler
        flag 8 (0x100L): null
    flag mapping end
    */
}
