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

/**
 * Holds the layout's views and two bound models. A subclass supplies the views through this
 * constructor and implements both setters.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final FontBoldText quaternaryText, txtCount, txtCountView;
    public final FontRegularText tertiaryText, titleText, quinaryText;
    public final ImageView thumbnail;

    public final RelativeLayout itemContainer;

    public final AbstractToolbarWithFilterBinding header;
    /**
     * Both models stay null until setListModel and setItemModel assign them.
     */
    public OnViewClickListener listModel;
    public IncidentViolationsViewModel itemModel;

    public DetailBaseBinding(Object obj, View view, int i, ImageView imageView, FontRegularText fontRegularText,
                                RelativeLayout layout, AbstractToolbarWithFilterBinding abstractToolbarWithFilterBinding, ImageView imageView2,
                                RecyclerView recyclerView, LinearLayout linearLayout, RelativeLayout detailContainer, RelativeLayout linearLayout2,
                                FontBoldText fontBoldText, FontBoldText fontBoldText2, FontRegularText fontRegularText2, FontBoldText fontBoldText3,
                                FontRegularText fontRegularText3, FontBoldText fontBoldText4) {
        // i is the number of local field ids the subclass observes.
        super(obj, view, i);

        this.icon = imageView;
        this.titleText = fontRegularText;
        this.header = abstractToolbarWithFilterBinding;
        AbstractToolbarWithFilterBinding abstractToolbarWithFilterBinding2 = this.header;
        // headerLayout may be null, so the link is made only when a header binding was passed in.
        if (abstractToolbarWithFilterBinding2 != null) {
            // Links the included header binding to this containing binding.
            setContainedBinding(abstractToolbarWithFilterBinding2);
        }
        this.thumbnail = imageView2;
        this.recyclerView = recyclerView;
        this.itemContainer = detailContainer;
        this.txtCount = fontBoldText;
        this.txtCountView = fontBoldText2;
        this.tertiaryText = fontRegularText2;
        this.quaternaryText = fontBoldText3;
        this.quinaryText = fontRegularText3;


    }

    public abstract void setListModel(OnViewClickListener onViewClickListener);

    public abstract void setItemModel(IncidentViolationsViewModel urgentIncidentModel);

}
