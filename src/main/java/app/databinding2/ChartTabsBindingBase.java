/*
 * Holds the views and variables of the chart tabs layout for a concrete binding subclass. The
 * constructor receives views already resolved from the layout and stores those the bindings use;
 * the buttons and tabLayout arguments are accepted but not kept. Subclasses implement both
 * setters, which store the variable, mark dirty bits and request a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularText;

import app.ui.listener.OnViewClickListener;
import app.compliance.agency.ui.DashboardViewModel;

/**
 * Base binding for the chart tabs layout; holds the bound views and variables.
 */
public abstract class ChartTabsBindingBase extends ViewDataBinding {


    public final ImageView imageView;
    public final FontRegularButton firstButton;
    public final FontRegularButton secondButton;
    public final FontRegularButton thirdButton;
    public final LinearLayout buttonBar;
    public final ConstraintLayout constraintContainer;
    public final BaseChartsBinding pieChartsLayout;
    public final FontRegularText titleText;
    public final FontRegularText subtitleText;
    /**
     * Set through setModel, which also registers it for change callbacks and marks the model bit.
     */
    public DashboardViewModel model;

    /**
     * Passed to the shared click listener and to the pie-chart binding on each click-wiring pass.
     */
    public OnViewClickListener clickHandler;

    /**
     * localFieldCount sizes the parent's table of observable registrations, one for each slot the
     * subclass uses.
     */
    public ChartTabsBindingBase(Object component, View root, int localFieldCount, ImageView imageView, FontRegularButton firstButton, FontRegularButton secondButton, FontRegularButton thirdButton, LinearLayout buttons, LinearLayout buttonBar, ConstraintLayout constraintContainer, BaseChartsBinding pieChartsLayout, RelativeLayout tabLayout, FontRegularText titleText, FontRegularText subtitleText) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.buttonBar = buttonBar;
        this.constraintContainer = constraintContainer;
        this.pieChartsLayout = pieChartsLayout;
        // Marks pieChartsLayout as contained in this binding. ChartTabsBinding runs the included
        // binding's pending bindings at the end of each of its own passes.
        setContainedBinding(pieChartsLayout);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


    public abstract void setHandler(OnViewClickListener listener);

    public abstract void setModel(DashboardViewModel model);

}
