/*
 * Declares the data-binding fields for the side menu header. A concrete binding passes in five
 * mapped header views, which are stored as final fields, and implements the setters that fill the
 * presenter and model variables. _bindingComponent, _root and _localFieldCount go straight to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.compliance.agency.ui.AgencySelectionViewModel;
import app.ui.listener.OnViewClickListener;

import com.dortato.compliance.utils.fonts.FontSemiBoldText;

/**
 * Abstract binding for the side menu header, bound to an AgencySelectionViewModel and a click
 * listener.
 */
public abstract class AbstractSideMenuHeaderBinding extends ViewDataBinding {

    // variables
    public OnViewClickListener presenter;

    /**
     * presenter and model stay null until a concrete setPresenter or setModel writes them. This
     * class never reads them.
     */
    public AgencySelectionViewModel model;
    // views

    public final ImageView iconView;
    public final FontSemiBoldText titleView;
    public final ImageView headerIcon;
    public final RelativeLayout containerLayout;
    public final ImageView endIconView;

    /**
     * Parameter names differ from field names: agencyImage becomes iconView, agencyName becomes
     * titleView, arrowImage becomes headerIcon, dropDownParent becomes containerLayout, and
     * profileImage becomes endIconView.
     */
    public AbstractSideMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView agencyImage, FontSemiBoldText agencyName,
                                   ImageView arrowImage, RelativeLayout dropDownParent, ImageView profileImage) {
        // _localFieldCount is the number of observable slots the concrete binding uses, and it is
        // passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = agencyImage;
        this.titleView = agencyName;
        this.headerIcon = arrowImage;
        this.containerLayout = dropDownParent;
        this.endIconView = profileImage;
    }

    public abstract void setPresenter(OnViewClickListener presenter);
    public abstract void setModel(AgencySelectionViewModel model);

}
