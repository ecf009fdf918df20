/*
 * Declares the views of an agency header: a RelativeLayout container, an image and a semi-bold
 * name. A subclass decides how an AgencyViewModel given to setAgency fills them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.employee.dashboard.AgencyViewModel;
import com.dortato.compliance.utils.fonts.FontSemiBoldText;

public abstract class AgencyHeaderBinding extends ViewDataBinding {
    public final ImageView agencyImage;
    public final FontSemiBoldText agencyName;
    /**
     * Not final, because the subclass's setAgency replaces it before each rebind.
     */
    public AgencyViewModel agencyModel;

    public final RelativeLayout container;

    public AgencyHeaderBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout container, ImageView agencyImage, FontSemiBoldText agencyName) {
        super(bindingComponent, view, localFieldCount);

        this.container = container;
        this.agencyImage = agencyImage;
        this.agencyName = agencyName;
    }

    public abstract void setAgency(AgencyViewModel agencyModel);
}
