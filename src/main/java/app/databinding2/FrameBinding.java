/*
 * Declares the views of an incident screen and the IncidentViewModel it displays, while a concrete
 * subclass supplies setModel() and the actual binding work. The constructor keeps the toolbar
 * header, the container and six regular-font texts. It registers the header as a contained
 * binding, so the header is rebound together with this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontRegularText;
import com.dortato.compliance.utils.fonts.FontSemiBoldText;

import app.employee.dashboard.IncidentViewModel;

public abstract class FrameBinding extends ViewDataBinding {
    public final AbstractToolbarWithFilterBinding header;
    /**
     * Not final, unlike the view fields, so a subclass's setModel() can assign it after
     * construction.
     */
    public IncidentViewModel model;
    public final FrameLayout container;
    public final FontRegularText titleText;
    public final FontRegularText subtitleText;
    public final FontRegularText detailText;
    public final FontRegularText footerText;
    public final FontRegularText statusText;
    public final FontRegularText captionText;

    public abstract void setModel(IncidentViewModel model);

    public FrameBinding(Object bindingComponent, View root, int localFieldCount, AbstractToolbarWithFilterBinding header,
            FrameLayout container, FontSemiBoldText boldText, FontRegularText titleText,
            FontSemiBoldText boldText1, FontRegularText subtitleText, FontSemiBoldText boldText2, FontRegularText detailText, FontSemiBoldText boldText3, FontRegularText footerText, FontSemiBoldText boldText4, FontRegularText statusText, FontSemiBoldText boldText5, FontRegularText captionText) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // A null header is simply not registered as a contained binding.
        if (header != null) {
            setContainedBinding(header);
        }
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.captionText = captionText;
    }
}
