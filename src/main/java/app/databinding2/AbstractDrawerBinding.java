package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularText;

import app.employee.dashboard.ViolationsViewModel;
import app.ui.listener.OnViewClickListener;

/**
 * Base binding for the drawer screen. It holds the drawer, panels, lists, texts and four included
 * layout bindings, including the detail and dialog includes.
 */
public abstract class AbstractDrawerBinding extends ViewDataBinding {
  public final FontRegularButton firstButton;

  public final FontRegularButton secondButton;

  public final FontRegularButton thirdButton;

  public final DrawerLayout drawerLayout;

  public final AbstractToolbarWithFilterBinding toolbarBinding;

  public final RecyclerView contentList;

  public final ActionFormBinding actionFormBinding;

  public final RelativeLayout contentRoot;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final RelativeLayout bottomPanel;

  public final AbstractDetailBinding detailBinding;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final DialogBaseBinding dialogBinding;

  public final FontRegularText firstText;

  public final FontRegularText secondText;

  public final FontBoldText headerText1;

  public final FontBoldText headerText2;

  public final FontBoldText headerText3;

  public final FontBoldText headerText4;

  public OnViewClickListener presenter;

  public ViolationsViewModel drawerViewModel;

  /**
   * Views and includes arrive by position. Many neighbours share a type (three FontRegularButton,
   * three RecyclerView, four FontBoldText), so reordering them still compiles but wires the wrong
   * views.
   */
  public AbstractDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularButton firstButton, FontRegularButton secondButton, FontRegularButton thirdButton,
      LinearLayout headerPanel, DrawerLayout drawerLayout,
      AbstractToolbarWithFilterBinding toolbarBinding, RecyclerView contentList,
      ActionFormBinding actionFormBinding, RelativeLayout contentRoot,
      RelativeLayout footerPanel, LinearLayout leftPanel, LinearLayout rightPanel,
      RelativeLayout bottomPanel, AbstractDetailBinding detailBinding, RecyclerView firstList,
      RecyclerView secondList, DialogBaseBinding dialogBinding, FontRegularText firstText,
      FontRegularText secondText, FontBoldText headerText1, FontBoldText headerText2,
      FontBoldText headerText3, FontBoldText headerText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.drawerLayout = drawerLayout;
    this.toolbarBinding = toolbarBinding;
    // Registers the include as a child of this binding, so its rebind requests are routed through
    // this one. Each include field needs this call right after it is assigned, because the call
    // reads the field.
    setContainedBinding(this.toolbarBinding);
    this.contentList = contentList;
    this.actionFormBinding = actionFormBinding;
    // The action form include gets the same child registration, made after its field is set.
    setContainedBinding(this.actionFormBinding);
    this.contentRoot = contentRoot;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.detailBinding = detailBinding;
    // The detail include is registered as a child in the same way.
    setContainedBinding(this.detailBinding);
    this.firstList = firstList;
    this.secondList = secondList;
    this.dialogBinding = dialogBinding;
    // The dialog include is the last of the four children registered here.
    setContainedBinding(this.dialogBinding);
    this.firstText = firstText;
    this.secondText = secondText;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.headerText3 = headerText3;
    this.headerText4 = headerText4;
  }

  public abstract void setDrawerViewModel(ViolationsViewModel drawerViewModel);

  public abstract void setPresenter(OnViewClickListener presenter);
}
