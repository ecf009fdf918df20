/*
 * Declares the views of a violations list screen and two binding variables, a click handler and a
 * ViolationsViewModel, whose setters a subclass implements. The constructor stores three buttons,
 * two linear layouts, three RecyclerViews, two regular texts and four bold value texts. It hands
 * the root and local field count straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularText;

import app.compliance.agency.ui.ViolationsViewModel;
import app.ui.listener.OnViewClickListener;

public abstract class ListBinding extends ViewDataBinding {
    public final FontRegularButton primaryButton;
    public final FontRegularButton secondaryButton;
    public final FontRegularButton tertiaryButton;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final FontRegularText headingText;
    public final FontRegularText subheadingText;
    public final FontBoldText valueOne;
    public final FontBoldText valueTwo;
    public final FontBoldText valueThree;
    public final FontBoldText valueFour;
    /**
     * Both variables are public and non-final so the subclass setters can store them; this class
     * itself never reads them.
     */
    public OnViewClickListener clickHandler;
    public ViolationsViewModel itemModel;

    public abstract void setClickHandler(OnViewClickListener clickHandler);

    public abstract void setItemModel(ViolationsViewModel itemModel);

    /**
     * Arguments are positional and several share a type, such as three RecyclerViews and four
     * FontBoldText values. A caller that swaps two of them still compiles but binds the wrong
     * view.
     */
    public ListBinding(Object bindingComponent, View root, int localFieldCount, FontRegularButton primaryButton,
            FontRegularButton secondaryButton, FontRegularButton tertiaryButton, LinearLayout linearLayout,
            RelativeLayout relativeLayout, LinearLayout firstLayout, LinearLayout secondLayout, RecyclerView firstList,
            RelativeLayout relativeLayout2, RecyclerView secondList, RecyclerView thirdList, FontRegularText headingText,
            FontRegularText subheadingText, RelativeLayout relativeLayout3, FontBoldText valueOne, FontBoldText valueTwo, FontBoldText valueThree, FontBoldText valueFour) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.headingText = headingText;
        this.subheadingText = subheadingText;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }
}
