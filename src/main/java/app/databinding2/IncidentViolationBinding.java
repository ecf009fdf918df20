/*
 * Keeps the incident violation screen in step with an IncidentViolationsViewModel and an
 * OnViewClickListener. Four observable fields of the model drive titleText, tertiaryText,
 * quinaryText and the visibility of quaternaryText. The model's adapter feeds recyclerView, and
 * the listener reaches four views through one reused handler. Setters and field callbacks only set
 * bits in mDirtyFlags under the instance lock and request a rebind; executeBindings later
 * snapshots those bits and runs each block whose mask they hit. The included header binding is
 * invalidated, polled and executed together with this one, so callers treat the pair as a single
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.adapter.IncidentCountAdapter;
import app.employee.dashboard.IncidentViolationsViewModel;
import app.ui.listener.OnViewClickListener;

import com.dortato.compliance.R;

/**
 * Binds an IncidentViolationsViewModel and a click listener to the incident violation layout, with an
 * included header binding and two-way text for the title and both custom dates. Dirty bits: 0x1
 * header, 0x2 selectedTitle, 0x4 itemModel, 0x8 customStartDate, 0x10 customEndDate, 0x20
 * emptyVisible, 0x40 listModel, 0x80 full rebind.
 */
public class IncidentViolationBinding extends DetailBaseBinding {

    /**
     * Fifteen binding slots. Slot 7 holds the included header layout, attached under the root in
     * slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Passed to mapBindings so that views without binding tags are placed into slots 8 to 14 by
     * their id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The header include sits under slot 0, the root. Its binding object goes into slot 7,
        // which the constructor hands to the base class as its AbstractToolbarWithFilterBinding
        // argument.
        INCLUDES.setIncludes(0, new String[]{"layout_custom_header"}, new int[]{7}, new int[]{R.layout.layout_custom_header});
        // Slots 8 to 14 are views without expressions. They are found by id rather than by binding
        // tag.
        VIEWS_WITH_IDS.put(R.id.topLayout, 8);
        VIEWS_WITH_IDS.put(R.id.llForCustom, 9);
        VIEWS_WITH_IDS.put(R.id.contentLayout, 10);
        VIEWS_WITH_IDS.put(R.id.txtCountView, 11);
        VIEWS_WITH_IDS.put(R.id.image, 12);
        VIEWS_WITH_IDS.put(R.id.txtViolationCount, 13);
        VIEWS_WITH_IDS.put(R.id.txtCount, 14);
    }

    // holder for function references
    public ViolationClickHandler violationHandler;
    // callback functions
    public InverseBindingListener titleListener = new InverseBindingListener() {
        // Copies text typed into titleText back into itemModel.selectedTitle. When no model or
        // field is bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of itemModel.selectedTitle.get()
            //         is itemModel.selectedTitle.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel
            app.employee.dashboard.IncidentViolationsViewModel itemModel = IncidentViolationBinding.this.itemModel;
            // itemModel.selectedTitle != null
            boolean itemModelSelectedTitleJavaLangObjectNull = false;
            // itemModel.selectedTitle
            androidx.databinding.ObservableField<String> itemModelSelectedTitle = null;

            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {

                // Read from the binding at call time, so after setItemModel the edit goes into the
                // new model's field.
                itemModelSelectedTitle = itemModel.selectedTitle;

                itemModelSelectedTitleJavaLangObjectNull = (itemModelSelectedTitle) != (null);
                if (itemModelSelectedTitleJavaLangObjectNull) {

                    // Setting the field notifies onChangeItemModelSelectedTitle, which schedules a
                    // rebind. TextViewBindingAdapter.setText skips text equal to what is already
                    // shown, so the round trip does not loop.
                    itemModelSelectedTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as titleListener, for tertiaryText and itemModel.customStartDate.
     */
    public InverseBindingListener subtitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemModel.customStartDate.get()
            //         is itemModel.customStartDate.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tertiaryText);
            // localize variables for thread safety
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel
            app.employee.dashboard.IncidentViolationsViewModel itemModel = IncidentViolationBinding.this.itemModel;
            // itemModel.customStartDate != null
            boolean itemModelCustomStartDateJavaLangObjectNull = false;
            // itemModel.customStartDate
            androidx.databinding.ObservableField<String> itemModelCustomStartDate = null;

            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {

                itemModelCustomStartDate = itemModel.customStartDate;

                itemModelCustomStartDateJavaLangObjectNull = (itemModelCustomStartDate) != (null);
                if (itemModelCustomStartDateJavaLangObjectNull) {

                    // Setting the field makes onChangeItemModelCustomStartDate mark 0x8. Only the
                    // 0x8c blocks test that bit, so only tertiaryText is re-read and rewritten.
                    itemModelCustomStartDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as titleListener, for quinaryText and itemModel.customEndDate.
     */
    public InverseBindingListener dateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemModel.customEndDate.get()
            //         is itemModel.customEndDate.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(quinaryText);
            // localize variables for thread safety
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;
            // itemModel.customEndDate
            androidx.databinding.ObservableField<String> itemModelCustomEndDate = null;
            // itemModel
            app.employee.dashboard.IncidentViolationsViewModel itemModel = IncidentViolationBinding.this.itemModel;
            // itemModel.customEndDate != null
            boolean itemModelCustomEndDateJavaLangObjectNull = false;

            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {

                itemModelCustomEndDate = itemModel.customEndDate;

                itemModelCustomEndDateJavaLangObjectNull = (itemModelCustomEndDate) != (null);
                if (itemModelCustomEndDateJavaLangObjectNull) {

                    // Marks 0x10 through onChangeItemModelCustomEndDate. The 0x94 blocks then
                    // refresh quinaryText alone.
                    itemModelCustomEndDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * -1 sets every bit, so nothing is skipped before the first pass. invalidateAll in the
     * constructor then narrows it to 0x80, which every mask in executeBindings still includes.
     */
    public long mDirtyFlags = -1L;

    public IncidentViolationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the slots from binding tags and from VIEWS_WITH_IDS. The count of 15
        // must match the one given to INCLUDES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private IncidentViolationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, ids 0 to 5 in onFieldChange. Argument order
        // must match the DetailBaseBinding constructor, or a slot lands in the wrong view field.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[4]
                , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[3]
                , (android.widget.RelativeLayout) bindings[10]
                , (app.databinding2.AbstractToolbarWithFilterBinding) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.dortato.compliance.utils.fonts.FontBoldText) bindings[14]
                , (com.dortato.compliance.utils.fonts.FontBoldText) bindings[11]
                , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[1]
                , (com.dortato.compliance.utils.fonts.FontBoldText) bindings[5]
                , (com.dortato.compliance.utils.fonts.FontRegularText) bindings[2]
                , (com.dortato.compliance.utils.fonts.FontBoldText) bindings[13]
        );
        // These views were located through their binding tags. Clearing the tags leaves them unset
        // at runtime.
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.itemContainer.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryText.setTag(null);
        this.quinaryText.setTag(null);
        // setRootTag stores this binding on the root view, which is how a later lookup from that
        // view finds it.
        setRootTag(root);
        // Schedules the first full pass. invalidateAll also invalidates the header, so both bind
        // on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x80 alone triggers every block because each mask
            // includes it.
            mDirtyFlags = 0x80L;
        }
        // The header is a separate binding with its own flags, so it must be invalidated as well.
        header.invalidateAll();
        // Called after header.invalidateAll, so one scheduled pass covers both; executeBindings
        // ends by running the header.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 and 4 are the variable ids for itemModel and listModel. An unknown id returns false,
        // so the caller knows this layout has no such variable.
        if (5 == variableId) {
            // The cast throws ClassCastException if a caller passes a value of another type for
            // this id.
            setItemModel((app.employee.dashboard.IncidentViolationsViewModel) variable);
        }
        else if (4 == variableId) {
            setListModel((app.ui.listener.OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(app.employee.dashboard.IncidentViolationsViewModel ItemModel) {
        // Moves the observer of local field 2 from the previous model to the new one before it is
        // stored. A null model only unregisters.
        updateRegistration(2, ItemModel);
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of this binding before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setListModel(app.ui.listener.OnViewClickListener ListModel) {
        // The listener is not observable, so there is no registration. Only another setListModel
        // call marks 0x40.
        this.listModel = ListModel;
        synchronized(this) {
            // Example: with only this bit set, executeBindings runs the two 0xc0 blocks and
            // nothing else, since no other mask contains 0x40.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 header, 1 title, 2 model, 3 start
        // date, 4 end date, 5 emptyVisible.
        switch (localFieldId) {
            // Each cast depends on what was registered in that slot. Slots 1, 3 and 4 receive
            // ObservableField values, slot 5 an ObservableBoolean, and slot 2 the view model from
            // setItemModel.
            case 0 :
                return onChangeHeaderLayout((app.databinding2.AbstractToolbarWithFilterBinding) object, fieldId);
            case 1 :
                return onChangeItemModelSelectedTitle((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeItemModel((app.employee.dashboard.IncidentViolationsViewModel) object, fieldId);
            case 3 :
                return onChangeItemModelCustomStartDate((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeItemModelCustomEndDate((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeItemModelEmptyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 appears in no mask in executeBindings. The header refreshes itself through
     * executeBindingsOn at the end of that method.
     */
    private boolean onChangeHeaderLayout(app.databinding2.AbstractToolbarWithFilterBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change sent by ObservableField.set, marks the bit. Any
     * other id returns false and schedules nothing.
     */
    private boolean onChangeItemModelSelectedTitle(androidx.databinding.ObservableField ItemModelSelectedTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the view model marks 0x4. Five masks contain that bit (0x84, 0xa4,
     * 0x8c, 0x86 and 0x94), so every model-driven view is refreshed and every field registration
     * is moved.
     */
    private boolean onChangeItemModel(app.employee.dashboard.IncidentViolationsViewModel ItemModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelCustomStartDate(androidx.databinding.ObservableField ItemModelCustomStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10. The 0x94 blocks then re-read the end date and rewrite quinaryText.
     */
    private boolean onChangeItemModelCustomEndDate(androidx.databinding.ObservableField ItemModelCustomEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which only mask 0xa4 contains, so just the visibility of quaternaryText is
     * recomputed.
     */
    private boolean onChangeItemModelEmptyVisible(androidx.databinding.ObservableBoolean ItemModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock. A change arriving during binding sets
        // a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false or 0. Each write block below tests the same mask as the
        // block that fills its local, so a local is only used after it was read.
        java.lang.String itemModelSelectedTitleGet = null;
        int itemModelEmptyVisibleViewVISIBLEViewGONE = 0;
        java.lang.String itemModelCustomStartDateGet = null;
        boolean itemModelEmptyVisibleGet = false;
        java.lang.String itemModelCustomEndDateGet = null;
        IncidentViolationsViewModel itemModel = this.itemModel;
        OnViewClickListener listModel = this.listModel;
        ViolationClickHandler listModelClickHandler = null;
        IncidentCountAdapter itemModelIncidentTypeAdapter = null;
        ObservableBoolean itemModelEmptyVisible = null;
        ObservableField<String> itemModelCustomStartDate = null;
        ObservableField<String> itemModelSelectedTitle = null;
        ObservableField<String> itemModelCustomEndDate = null;

        // 0xc0 means listModel or full rebind. One handler object is reused and only its presenter
        // is swapped. With a null listModel the handler stays null and the click listeners below
        // are cleared.
        if ((dirtyFlags & 0xc0L) != 0 && listModel != null) {
            // Reuses violationHandler across passes. It is created once, on the first pass that
            // has a listModel.
            listModelClickHandler = violationHandler;
            if (listModelClickHandler == null) {
                listModelClickHandler = new ViolationClickHandler();
                violationHandler = listModelClickHandler;
            }
            // All four views share this object, so this one assignment redirects every click.
            listModelClickHandler.presenter = listModel;
        }
        // 0x84 means model replaced or full rebind. The adapter itself is not observed, so a new
        // adapter on the same model shows only after a model change or invalidateAll.
        if ((dirtyFlags & 0x84L) != 0 && itemModel != null) {

                // read itemModel.incidentTypeAdapter
                itemModelIncidentTypeAdapter = itemModel.getIncidentTypeAdapter();
        }
        // 0xa4 means emptyVisible, model or full rebind. A missing model or field reads as false,
        // so quaternaryText is hidden with GONE.
        if ((dirtyFlags & 0xa4L) != 0) {

                if (itemModel != null) {
                    // read itemModel.emptyVisible
                    itemModelEmptyVisible = itemModel.emptyVisible;
                }
                // This registers even when the value is null, so the emptyVisible field of a
                // replaced model stops notifying this binding.
                updateRegistration(5, itemModelEmptyVisible);


                if (itemModelEmptyVisible != null) {
                    // read itemModel.emptyVisible.get()
                    itemModelEmptyVisibleGet = itemModelEmptyVisible.get();
                }
            if((dirtyFlags & 0xa4L) != 0) {
                if(itemModelEmptyVisibleGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read itemModel.emptyVisible.get() ? View.VISIBLE : View.GONE
                itemModelEmptyVisibleViewVISIBLEViewGONE = ((itemModelEmptyVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x8c means start date, model or full rebind. A missing model or field leaves the text
        // null, which clears tertiaryText.
        if ((dirtyFlags & 0x8cL) != 0) {

                if (itemModel != null) {
                    // read itemModel.customStartDate
                    itemModelCustomStartDate = itemModel.customStartDate;
                }
                // Slot 3 now follows this field. subtitleListener writes into the same field, so
                // its edits come back here as 0x8.
                updateRegistration(3, itemModelCustomStartDate);


                if (itemModelCustomStartDate != null) {
                    // read itemModel.customStartDate.get()
                    itemModelCustomStartDateGet = itemModelCustomStartDate.get();
                }
        }
        // 0x86 means title, model or full rebind.
        if ((dirtyFlags & 0x86L) != 0) {

                if (itemModel != null) {
                    // read itemModel.selectedTitle
                    itemModelSelectedTitle = itemModel.selectedTitle;
                }
                // Slot 1 follows selectedTitle, the field that titleListener writes into.
                updateRegistration(1, itemModelSelectedTitle);


                if (itemModelSelectedTitle != null) {
                    // read itemModel.selectedTitle.get()
                    itemModelSelectedTitleGet = itemModelSelectedTitle.get();
                }
        }
        // 0x94 means end date, model or full rebind.
        if ((dirtyFlags & 0x94L) != 0) {

                if (itemModel != null) {
                    // read itemModel.customEndDate
                    itemModelCustomEndDate = itemModel.customEndDate;
                }
                // Slot 4 follows customEndDate, the field that dateListener writes into.
                updateRegistration(4, itemModelCustomEndDate);


                if (itemModelCustomEndDate != null) {
                    // read itemModel.customEndDate.get()
                    itemModelCustomEndDateGet = itemModelCustomEndDate.get();
                }
        }
        // Listeners go on the icon, the title and both date views. A null handler removes them.
        if ((dirtyFlags & 0xc0L) != 0) {

            // Example: setListModel(null) sets 0x40, the handler block above is skipped, the
            // handler stays null and all four listeners are removed.
            this.icon.setOnClickListener(listModelClickHandler);
            this.titleText.setOnClickListener(listModelClickHandler);
            this.tertiaryText.setOnClickListener(listModelClickHandler);
            this.quinaryText.setOnClickListener(listModelClickHandler);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // A null model or title clears titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemModelSelectedTitleGet);
        }
        // Text watchers are installed only on a full rebind, such as the one after construction.
        // Later partial passes keep the existing watchers.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the InverseBindingListener is passed. The three null callbacks attach no other
            // per-change handling.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tertiaryText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subtitleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quinaryText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // A null adapter, from a missing model or from getIncidentTypeAdapter returning null,
            // is passed to the RecyclerView as is.
            recyclerView.setAdapter(itemModelIncidentTypeAdapter);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, itemModelCustomStartDateGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Example: emptyVisible true gives View.VISIBLE. False, or no model, gives View.GONE,
            // which also takes the view out of layout.
            this.quaternaryText.setVisibility(itemModelEmptyVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // A null model or end date clears quinaryText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quinaryText, itemModelCustomEndDateGet);
        }
        // Runs the included header's pending bindings after this layout's own.
        executeBindingsOn(header);
    }

    /**
     * Forwards every click to the presenter. executeBindings attaches it only after giving it a
     * non-null presenter.
     */
    public static class ViolationClickHandler implements android.view.View.OnClickListener {
        /**
         * Assigned in executeBindings, always before the handler is attached to any view.
         */
        public OnViewClickListener presenter;

        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on, so the presenter can tell the four views apart.
            this.presenter.onViewClick(view);
        }
    }
}
