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

    public AgencySelectionViewModel model;
    // views

    public final ImageView iconView;
    public final FontSemiBoldText titleView;
    public final ImageView headerIcon;
    public final RelativeLayout containerLayout;
    public final ImageView endIconView;

    /**
     * Parameter names differ from field names: imageView2 becomes iconView, textView becomes
     * titleView, imageView becomes headerIcon, relativeLayout becomes containerLayout, and
     * imageView3 becomes endIconView.
     */
    public AbstractSideMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView2, FontSemiBoldText textView,
                                   ImageView imageView, RelativeLayout relativeLayout, ImageView imageView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = imageView2;
        this.titleView = textView;
        this.headerIcon = imageView;
        this.containerLayout = relativeLayout;
        this.endIconView = imageView3;
    }

    public abstract void setPresenter(OnViewClickListener presenter);
    public abstract void setModel(AgencySelectionViewModel model);

}
