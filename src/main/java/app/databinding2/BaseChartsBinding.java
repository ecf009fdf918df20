/*
 * Holds the dashboard chart screen's views: three pie charts with their count texts, row layouts,
 * a footer and confirm and cancel buttons. It also carries a DashboardViewModel and a click
 * listener stored by a subclass's setters. The constructor keeps a subset of the views it is
 * passed, and the abstract setChartData() and setListener() leave storing and rebinding to the
 * subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.dortato.compliance.utils.fonts.FontBlackButton;
import com.dortato.compliance.utils.fonts.FontSemiBoldText;

import app.ui.listener.OnViewClickListener;
import app.compliance.agency.ui.DashboardViewModel;

public abstract class BaseChartsBinding extends ViewDataBinding {
  public final FontBlackButton confirmButton;

  public final RelativeLayout firstRow;

  public final FontBlackButton cancelButton;

  public final FontSemiBoldText incidentCount;

  public final RelativeLayout secondRow;

  public final PieChart incidentPieChart;

  public final PieChart mealPieChart;

  public final FontSemiBoldText mealViolationCount;

  public final RelativeLayout thirdRow;

  public final PieChart overTimePieChart;

  public final LinearLayout footerLayout;

  /**
   * Only filled through a subclass's setChartData(); nothing in this class reads it.
   */
  public DashboardViewModel mChartData;

  public OnViewClickListener mListener;

  /**
   * Parameter order must match the casts in subclass super calls. buttonLayout, incident,
   * mealViolation, overTimeLayout and overTimeText are accepted but not stored.
   */
  public BaseChartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, FontBlackButton confirmButton, RelativeLayout firstRow,
      FontBlackButton cancelButton, FontSemiBoldText incident, FontSemiBoldText incidentCount,
      RelativeLayout secondRow, PieChart incidentPieChart, PieChart mealPieChart,
      FontSemiBoldText mealViolation, FontSemiBoldText mealViolationCount, RelativeLayout thirdRow,
      RelativeLayout overTimeLayout, PieChart overTimePieChart, LinearLayout footerLayout,
      FontSemiBoldText overTimeText) {
    // _localFieldCount is the number of observable local fields a subclass registers with
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.firstRow = firstRow;
    this.cancelButton = cancelButton;
    this.incidentCount = incidentCount;
    this.secondRow = secondRow;
    this.incidentPieChart = incidentPieChart;
    this.mealPieChart = mealPieChart;
    this.mealViolationCount = mealViolationCount;
    this.thirdRow = thirdRow;
    this.overTimePieChart = overTimePieChart;
    this.footerLayout = footerLayout;
  }

  public abstract void setChartData(DashboardViewModel chartData);

  public abstract void setListener(OnViewClickListener listener);
}
