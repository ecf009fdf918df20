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
  public final FontRegularButton injuriesButton;

  public final FontRegularButton mealButton;

  public final FontRegularButton overtimeButton;

  public final DrawerLayout drawerLayout;

  public final AbstractToolbarWithFilterBinding header;

  public final RecyclerView injuriesList;

  public final ActionFormBinding incidentFilter;

  public final RelativeLayout filterContainer;

  public final LinearLayout optionsLayout;

  public final LinearLayout overtimeOptionsLayout;

  public final RelativeLayout headerContainer;

  public final AbstractDetailBinding mealFilter;

  public final RecyclerView mealList;

  public final RecyclerView overtimeList;

  public final DialogBaseBinding overtimeFilter;

  public final FontRegularText typeText;

  public final FontRegularText overtimeTypeText;

  public final FontBoldText txtNoRecordFound;

  public final FontBoldText txtOtFirst;

  public final FontBoldText txtOtSecond;

  public final FontBoldText countText;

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
    this.injuriesButton = firstButton;
    this.mealButton = secondButton;
    this.overtimeButton = thirdButton;
    this.drawerLayout = drawerLayout;
    this.header = toolbarBinding;
    // Registers the include as a child of this binding, so its rebind requests are routed through
    // this one. Each include field needs this call right after it is assigned, because the call
    // reads the field.
    setContainedBinding(this.header);
    this.injuriesList = contentList;
    this.incidentFilter = actionFormBinding;
    // The action form include gets the same child registration, made after its field is set.
    setContainedBinding(this.incidentFilter);
    this.filterContainer = contentRoot;
    this.optionsLayout = leftPanel;
    this.overtimeOptionsLayout = rightPanel;
    this.headerContainer = bottomPanel;
    this.mealFilter = detailBinding;
    // The detail include is registered as a child in the same way.
    setContainedBinding(this.mealFilter);
    this.mealList = firstList;
    this.overtimeList = secondList;
    this.overtimeFilter = dialogBinding;
    // The dialog include is the last of the four children registered here.
    setContainedBinding(this.overtimeFilter);
    this.typeText = firstText;
    this.overtimeTypeText = secondText;
    this.txtNoRecordFound = headerText1;
    this.txtOtFirst = headerText2;
    this.txtOtSecond = headerText3;
    this.countText = headerText4;
  }

  public abstract void setDrawerViewModel(ViolationsViewModel drawerViewModel);

  public abstract void setPresenter(OnViewClickListener presenter);
}
