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
     * Not final and not set in the constructor, so it stays null until setAgency assigns it.
     */
    public AgencyViewModel agencyModel;

    public final RelativeLayout container;

    public AgencyHeaderBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView imageView, FontSemiBoldText fontSemiBoldText) {
        super(obj, view, i);

        this.container = relativeLayout;
        this.agencyImage = imageView;
        this.agencyName = fontSemiBoldText;
    }

    public abstract void setAgency(AgencyViewModel agencyViewModel);
}
