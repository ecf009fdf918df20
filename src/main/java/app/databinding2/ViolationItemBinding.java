/*
 * Abstract binding for a violation item layout. It keeps final references to the icon, the edit,
 * save and remove buttons, the count, date, description and label texts, the buttons and content
 * layouts, and two nested child bindings. Public fields hold a DepartmentFilterViewModel and a
 * click handler, and a concrete subclass decides how its setters apply them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularText;

import app.employee.dashboard.DepartmentFilterViewModel;
import app.ui.listener.OnViewClickListener;

/**
 * Holds the violation item's views, including two included bindings: contentOTV and header.
 */
public abstract class ViolationItemBinding extends ViewDataBinding {

    public DepartmentFilterViewModel viewModel;
    public OnViewClickListener clickHandler;

    /**
     * Abstract, so each concrete binding decides how the new model is stored and when the views
     * refresh.
     */
    public abstract void setViewModel(DepartmentFilterViewModel TheViewModel);

    public abstract void setClickHandler(OnViewClickListener TheClickHandler);

    /**
     * Each view argument that is kept is stored in the final field of the same role, and the two
     * child bindings are also registered with this binding as they are stored.
     */
    public ViolationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , FontRegularButton editButton
            , FontRegularButton saveButton
            , FontRegularButton removeButton
            , LinearLayout buttons
            , FontRegularText countText
            , PieChartsBinding contentOTV
            , FontRegularText dateText
            , AbstractToolbarWithFilterBinding header
            , LinearLayout buttonsLayout
            , RelativeLayout contentLayout
            , RelativeLayout rl2
            , FontRegularText descriptionText
            , FontRegularText labelText) {
        // The field count sizes ViewDataBinding's table of observed local fields, so it must cover
        // every local id a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.editButton = editButton;
        this.saveButton = saveButton;
        this.removeButton = removeButton;
        this.countText = countText;
        this.contentOTV = contentOTV;
        // contentOTV is registered as a child binding, so it is tied to this binding instead of
        // standing alone.
        setContainedBinding(contentOTV);
        this.dateText = dateText;
        this.header = header;
        // header is registered as a child binding in the same way as contentOTV.
        setContainedBinding(header);
        this.buttonsLayout = buttonsLayout;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
    }
    public final ImageView iconView;
    public final FontRegularButton editButton;
    public final FontRegularButton saveButton;
    public final FontRegularButton removeButton;
    public final FontRegularText countText;
    public final PieChartsBinding contentOTV;
    public final FontRegularText dateText;
    public final AbstractToolbarWithFilterBinding header;
    public final LinearLayout buttonsLayout;
    public final RelativeLayout contentLayout;
    public final FontRegularText descriptionText;
    public final FontRegularText labelText;
}
