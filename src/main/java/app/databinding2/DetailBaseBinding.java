/*
 * Declares the shared views of a detail screen: an icon, a thumbnail, a list, several texts, an
 * item container and an included toolbar header. It also holds two settable models. A subclass
 * decides how the OnViewClickListener and IncidentViolationsViewModel given through the abstract
 * setters are bound. The constructor only stores the views it receives and links the header as a
 * contained binding when one is present.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnViewClickListener;
import app.employee.dashboard.IncidentViolationsViewModel;
import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularText;

public abstract class DetailBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final FontBoldText quaternaryText, txtCount, txtCountView;
    public final FontRegularText tertiaryText, titleText, quinaryText;
    public final ImageView thumbnail;

    public final RelativeLayout itemContainer;

    public final AbstractToolbarWithFilterBinding header;
    /**
     * Neither model field is set by the constructor, so both stay null until assigned.
     */
    public OnViewClickListener listModel;
    public IncidentViolationsViewModel itemModel;

    public DetailBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon, FontRegularText titleText,
                                RelativeLayout contentLayout, AbstractToolbarWithFilterBinding header, ImageView thumbnail,
                                RecyclerView recyclerView, LinearLayout llForCustom, RelativeLayout itemContainer, RelativeLayout topLayout,
                                FontBoldText txtCount, FontBoldText txtCountView, FontRegularText tertiaryText, FontBoldText quaternaryText,
                                FontRegularText quinaryText, FontBoldText txtViolationCount) {
        // localFieldCount is the number of local field ids the subclass observes.
        super(bindingComponent, view, localFieldCount);

        this.icon = icon;
        this.titleText = titleText;
        this.header = header;
        // A null header is kept as null and skipped here, so any use of header must check for
        // null.
        if (this.header != null) {
            // Links the included header binding to this containing binding.
            setContainedBinding(this.header);
        }
        this.thumbnail = thumbnail;
        this.recyclerView = recyclerView;
        this.itemContainer = itemContainer;
        this.txtCount = txtCount;
        this.txtCountView = txtCountView;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;


    }

    /**
     * Receives the listener for view clicks, and the subclass defines how it is bound.
     */
    public abstract void setListModel(OnViewClickListener onViewClickListener);

    /**
     * Receives the incident model, and the subclass defines which views it fills.
     */
    public abstract void setItemModel(IncidentViolationsViewModel urgentIncidentModel);

}
