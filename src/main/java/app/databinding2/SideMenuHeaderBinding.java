/*
 * Keeps the side menu header in step with an AgencySelectionViewModel. It binds the agency image
 * and name, a profile image, whether the container row is shown, and who handles clicks on it.
 * setModel, setPresenter, setVariable and the onChange handlers only OR bits into dirtyFlags under
 * the lock and then schedule a rebind. executeBindings takes a snapshot of those bits, clears
 * them, re-registers and reads only the observables whose masks match, and then writes to the
 * views: images through ImageBinder.loadImage and text through TextViewBindingAdapter. The
 * constructor ends with invalidateAll, so the first pass binds everything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.compliance.agency.ui.AgencySelectionViewModel;
import app.ui.listener.OnViewClickListener;
import app.ui.util.ImageBinder;

import com.dortato.compliance.R;

/**
 * Binds an AgencySelectionViewModel and a click listener to the header row. Dirty bits: 0x1 model,
 * 0x2 profileImageUrl, 0x4 agencyName, 0x8 agencyImageUrl, 0x10 hasSeveralAgencies, 0x20 presenter,
 * 0x40 full rebind.
 */
public class SideMenuHeaderBinding extends AbstractSideMenuHeaderBinding {
    /**
     * Created on the first pass that has a non-null presenter, then reused, with only its
     * presenter replaced.
     */
    public HeaderClickHandler clickHandler;
    public final RelativeLayout rootLayout;

    /**
     * Only arrow_image is keyed by id here. The other bound views are found through their binding
     * tags, which the constructor then clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 5, headerIcon, is found by id and carries no binding tag, so its tag is not
        // cleared in the constructor.
        VIEWS_WITH_IDS.put(R.id.arrow_image, 5);
    }

    /**
     * This field shares its name with the local in executeBindings, which is why the snapshot
     * reads this.dirtyFlags.
     */
    public long dirtyFlags = -1L;

    public SideMenuHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5, enough for bindings[5], the highest index the private constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    /**
     * The order matters. The views go to super, their tags are cleared, root is tagged, and
     * invalidateAll comes last, so the first pass finds every field set.
     */
    private SideMenuHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five local observable fields: model 0, profileImageUrl 1, agencyName 2,
        // agencyImageUrl 3, hasSeveralAgencies 4.
        super(bindingComponent, root, 5, (android.widget.ImageView) bindings[2]
                , (com.dortato.compliance.utils.fonts.FontSemiBoldText) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
        );

        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.containerLayout.setTag(null);
        // bindings[0] is the root layout. It is kept only in this class and not passed to the
        // base.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.endIconView.setTag(null);
        // Tags root with this binding, so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough because every mask in executeBindings includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the presenter id and 7 the model id. Any other id returns false.
        if (4 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives with id 4. The
            // same applies to id 7 below.
            setPresenter((OnViewClickListener) variable);
        } else if (7 == variableId) {
            setModel((AgencySelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(OnViewClickListener Presenter) {
        // Stored before the bit is set, so the scheduled pass reads the new presenter. Example:
        // with only 0x20 set, 0x20 & 0x5f is 0, so no model field is read, and 0x20 & 0x60 runs
        // the handler and listener blocks.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setModel(AgencySelectionViewModel Model) {
        // Moves the observer of local field 0 to the new model. The observables inside it are
        // re-registered on the next executeBindings.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the model registered in setModel. Ids 1 to 4 are its observables, registered in
        // executeBindings with the same numbers.
        switch (localFieldId) {
            case 0:
                return onChangeModel((AgencySelectionViewModel) object, fieldId);
            case 1:
                return onChangeModelProfileImageUrl((ObservableField) object, fieldId);
            case 2:
                return onChangeModelAgencyName((ObservableField) object, fieldId);
            case 3:
                return onChangeModelAgencyImageUrl((ObservableField) object, fieldId);
            case 4:
                return onChangeModelHasSeveralAgencies((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(AgencySelectionViewModel Model, int fieldId) {
        // Only field id 0, a whole-object change, marks a bit. Any other id returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelProfileImageUrl(ObservableField ModelProfileImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // With 0x2 alone, only the 0x43 block and the endIconView image load run.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAgencyName(ObservableField ModelAgencyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // With 0x4 alone, only titleView's text is rewritten.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAgencyImageUrl(ObservableField ModelAgencyImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // With 0x8 alone, only iconView's image is loaded again.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHasSeveralAgencies(ObservableBoolean ModelHasSeveralAgencies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // With 0x10 alone, only the container's visibility is recomputed.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are snapshotted and cleared under the lock, so a change arriving during binding
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ModelProfileImageUrlGet = null;
        java.lang.String ModelAgencyNameGet = null;
        // The model and presenter are copied once, so the whole pass uses the same pair even if a
        // setter runs meanwhile.
        app.compliance.agency.ui.AgencySelectionViewModel Model = model;
        OnViewClickListener Presenter = presenter;
        HeaderClickHandler PresenterClickHandler = null;
        int ModelHasSeveralAgenciesViewVISIBLEViewGONE = 0;
        boolean ModelHasSeveralAgenciesGet = false;
        androidx.databinding.ObservableField<String> ModelProfileImageUrl = null;
        java.lang.String ModelAgencyImageUrlGet = null;
        androidx.databinding.ObservableField<String> ModelAgencyName = null;
        androidx.databinding.ObservableField<String> ModelAgencyImageUrl = null;
        androidx.databinding.ObservableBoolean ModelHasSeveralAgencies = null;

        // 0x5f covers the model, its four observables and a full rebind. A presenter-only change
        // skips all model reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x43 means profileImageUrl, model or full rebind. Each block registers the current observable,
            // null included, so the field of a replaced model stops notifying.
            if ((dirtyFlags & 0x43L) != 0) {

                if (Model != null) {
                    ModelProfileImageUrl = Model.profileImageUrl;
                }
                updateRegistration(1, ModelProfileImageUrl);


                if (ModelProfileImageUrl != null) {
                    ModelProfileImageUrlGet = ModelProfileImageUrl.get();
                }
            }
            // 0x45 means agencyName, model or full rebind. Like the block above, it registers the
            // field even when it is null.
            if ((dirtyFlags & 0x45L) != 0) {

                if (Model != null) {
                    ModelAgencyName = Model.agencyName;
                }
                updateRegistration(2, ModelAgencyName);


                if (ModelAgencyName != null) {
                    ModelAgencyNameGet = ModelAgencyName.get();
                }
            }
            // 0x49 means agencyImageUrl, model or full rebind.
            if ((dirtyFlags & 0x49L) != 0) {

                if (Model != null) {
                    ModelAgencyImageUrl = Model.agencyImageUrl;
                }
                updateRegistration(3, ModelAgencyImageUrl);


                if (ModelAgencyImageUrl != null) {
                    ModelAgencyImageUrlGet = ModelAgencyImageUrl.get();
                }
            }
            // 0x51 means hasSeveralAgencies, model or full rebind.
            if ((dirtyFlags & 0x51L) != 0) {

                if (Model != null) {
                    ModelHasSeveralAgencies = Model.hasSeveralAgencies;
                }
                updateRegistration(4, ModelHasSeveralAgencies);


                if (ModelHasSeveralAgencies != null) {
                    ModelHasSeveralAgenciesGet = ModelHasSeveralAgencies.get();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (ModelHasSeveralAgenciesGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // When hasSeveralAgencies is true, containerLayout is shown. When it is false or the field is
                // missing, the layout is hidden with GONE.
                ModelHasSeveralAgenciesViewVISIBLEViewGONE = ((ModelHasSeveralAgenciesGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x60 means presenter or full rebind. The handler is reused, and a null presenter clears
        // the container's click listener.
        if ((dirtyFlags & 0x60L) != 0) {
            if (Presenter != null) {
                PresenterClickHandler = clickHandler;
                if (PresenterClickHandler == null) {
                    PresenterClickHandler = new HeaderClickHandler();
                    clickHandler = PresenterClickHandler;
                }
                PresenterClickHandler.presenter = Presenter;
            }
        }

        if ((dirtyFlags & 0x49L) != 0) {
            // ImageBinder.loadImage receives null when the model or its image field is missing.
            ImageBinder.loadImage(iconView, ModelAgencyImageUrlGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(titleView, ModelAgencyNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Example: with a 0x10 change and hasSeveralAgencies true, the layout becomes VISIBLE.
            // With a null model the boolean stays false, and the layout becomes GONE.
            this.containerLayout.setVisibility(ModelHasSeveralAgenciesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.containerLayout.setOnClickListener(PresenterClickHandler);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // endIconView shows profileImageUrl, while iconView above shows agencyImageUrl. The
            // two image URLs are easy to mix up.
            ImageBinder.loadImage(endIconView, ModelProfileImageUrlGet);
        }
    }

    /**
     * Forwards clicks to the presenter. It is attached only after a non-null presenter has been
     * set.
     */
    public static class HeaderClickHandler implements android.view.View.OnClickListener {
        public OnViewClickListener presenter;

        @Override
        public void onClick(android.view.View view) {
            // The view passed in is always containerLayout, the only view this handler is attached
            // to.
            this.presenter.onViewClick(view);
        }
    }
}
