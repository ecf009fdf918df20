/*
 * Base type for a drawer screen that lists injury, meal and overtime records in three
 * RecyclerViews, each with its own button and filter binding. The filter panels and the toolbar
 * header are child bindings of included layouts, and the constructor attaches each of them to this
 * binding. The concrete subclass receives a presenter and a ViolationsViewModel through the
 * abstract setters and binds them into the views.
 */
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
   * The buttons and ll1 layouts are taken but stored in no field. Every other argument goes to the
   * field with the same name.
   */
  public AbstractDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularButton injuriesButton, FontRegularButton mealButton, FontRegularButton overtimeButton,
      LinearLayout buttons, DrawerLayout drawerLayout,
      AbstractToolbarWithFilterBinding header, RecyclerView injuriesList,
      ActionFormBinding incidentFilter, RelativeLayout filterContainer,
      RelativeLayout ll1, LinearLayout optionsLayout, LinearLayout overtimeOptionsLayout,
      RelativeLayout headerContainer, AbstractDetailBinding mealFilter, RecyclerView mealList,
      RecyclerView overtimeList, DialogBaseBinding overtimeFilter, FontRegularText typeText,
      FontRegularText overtimeTypeText, FontBoldText txtNoRecordFound, FontBoldText txtOtFirst,
      FontBoldText txtOtSecond, FontBoldText countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.injuriesButton = injuriesButton;
    this.mealButton = mealButton;
    this.overtimeButton = overtimeButton;
    this.drawerLayout = drawerLayout;
    this.header = header;
    // setContainedBinding makes this binding the container of the included header binding, so a
    // rebind the child requests goes through this parent instead of being scheduled on its own.
    // The same is done below for each of the three filter bindings.
    setContainedBinding(this.header);
    this.injuriesList = injuriesList;
    this.incidentFilter = incidentFilter;
    setContainedBinding(this.incidentFilter);
    this.filterContainer = filterContainer;
    this.optionsLayout = optionsLayout;
    this.overtimeOptionsLayout = overtimeOptionsLayout;
    this.headerContainer = headerContainer;
    this.mealFilter = mealFilter;
    setContainedBinding(this.mealFilter);
    this.mealList = mealList;
    this.overtimeList = overtimeList;
    this.overtimeFilter = overtimeFilter;
    setContainedBinding(this.overtimeFilter);
    this.typeText = typeText;
    this.overtimeTypeText = overtimeTypeText;
    this.txtNoRecordFound = txtNoRecordFound;
    this.txtOtFirst = txtOtFirst;
    this.txtOtSecond = txtOtSecond;
    this.countText = countText;
  }

  /**
   * Abstract, so each concrete drawer layout decides how a newly set model is kept and which of
   * its views get refreshed.
   */
  public abstract void setDrawerViewModel(ViolationsViewModel drawerViewModel);

  public abstract void setPresenter(OnViewClickListener presenter);
}
