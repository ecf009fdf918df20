/*
 * Base data-binding class for the dashboard row layout. A concrete binding maps the layout's views
 * and passes them in a fixed order, and only rootLayout is stored. The button, chart and text
 * arguments are accepted but not kept, so they are reachable only through the concrete binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.dortato.compliance.utils.fonts.FontBlackButton;
import com.dortato.compliance.utils.fonts.FontRegularText;

/**
 * Abstract base for the dashboard adapter layout. Of the views passed in, only the root layout is
 * kept as a field.
 */
public abstract class DashboardAdapterBinding extends ViewDataBinding {

 @NonNull public final ConstraintLayout rootLayout;
 
 /**
  * The order of these parameters is fixed, and subclasses pass their slots in this order.
  */
 public DashboardAdapterBinding(final Object bindingComponent, final View root, final int localFieldCount, @NonNull final LinearLayout buttonLayout, @NonNull final FontBlackButton clientButton, @NonNull final FontBlackButton employeeButton, @NonNull final ConstraintLayout rootLayout, @NonNull final PieChart pieChart, @NonNull final FontRegularText violationCount, @NonNull final FontRegularText violationType){
    // localFieldCount goes to ViewDataBinding unchanged. DashboardAdapterBindingImpl passes 0
    // because it observes nothing.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
}

}
