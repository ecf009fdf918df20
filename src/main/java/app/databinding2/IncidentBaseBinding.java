/*
 * Abstract data-binding base for one incident row. It holds a profile image and six text views for
 * name, header, status, report date, client and id. Its binding variables are a click listener and
 * a ClientsDateViewModel. The constructor gets views already resolved by a subclass and keeps them
 * in final fields, and subclasses implement the two setters and the rebinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.employee.dashboard.ClientsDateViewModel;
import app.ui.listener.OnViewClickListener;

import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularText;

public abstract class IncidentBaseBinding extends ViewDataBinding {

    // variables
    public OnViewClickListener presenter;

    /**
     * Item whose clientsModel and date helper supply the row's texts and image URL when
     * IncidentSummaryBinding binds.
     */
    public ClientsDateViewModel incident;
    // views

    public final FontRegularText clientView;
    public final FontRegularText headerView;
    public final ImageView profileImageView;
    public final FontRegularText statusView;
    public final FontBoldText nameView;
    public final FontRegularText reportedOnView;
    public final FontRegularText dortaToIdView;

    /**
     * The llFirst layout is accepted but not stored. Each other view lands in the field of the
     * same name.
     */
    public IncidentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView profileImageView, FontBoldText nameView,
                                  LinearLayout llFirst, FontRegularText headerView, FontRegularText statusView,
                                  FontRegularText reportedOnView, FontRegularText clientView, FontRegularText dortaToIdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImageView = profileImageView;
        this.nameView = nameView;
        this.headerView = headerView;
        this.statusView = statusView;
        this.reportedOnView = reportedOnView;
        this.clientView = clientView;
        this.dortaToIdView = dortaToIdView;
    }

    public abstract void setPresenter(OnViewClickListener presenter);

    public abstract void setIncident(ClientsDateViewModel incident);

}
