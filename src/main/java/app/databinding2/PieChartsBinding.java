/*
 * Abstract binding for a layout with an all-employee panel and a per-client panel, each with a pie
 * chart and a label. The constructor receives fourteen views and keeps six as final fields: the
 * two panels, the two charts and the two labels. Subclasses supply setPresenter to wire click
 * handling onto the panels.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularText;

import app.ui.listener.OnViewClickListener;

public abstract class PieChartsBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings when it attaches click handlers. Not final, because
     * setPresenter replaces it.
     */
    public OnViewClickListener presenter;
    public final RelativeLayout allEmployeeLayout;
    public final RelativeLayout employeeLayout;
    public final PieChart multipleClientPieChart;
    public final FontRegularText allEmployeeLabel;
    public final FontRegularText clientLabel;
    public final PieChart allEmpPieChart;


    /**
     * Order matters: EmployeeHoursBinding passes casts from its mapped view array by position, so
     * any reordering here must be matched there.
     */
    public PieChartsBinding(Object bindingComponent, View root_, int localFieldCount
            , PieChart allEmpPieChart
            , FontBoldText allEmployeeHours
            , FontRegularText allEmployeeLabel
            , FontBoldText allEmployeeText
            , RelativeLayout allEmployeeLayout
            , FontRegularText clientLabel
            , FontBoldText employeeHours
            , FontBoldText employeeText
            , PieChart multipleClientPieChart
            , RelativeLayout employeeLayout
            , FontBoldText ot1
            , FontBoldText otT2
            , FontBoldText otText1
            , FontBoldText otText2
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.allEmpPieChart = allEmpPieChart;
        this.allEmployeeLabel = allEmployeeLabel;
        this.allEmployeeLayout = allEmployeeLayout;
        this.clientLabel = clientLabel;

        this.multipleClientPieChart = multipleClientPieChart;
        this.employeeLayout = employeeLayout;
    }

    /**
     * EmployeeHoursBinding implements this by storing the listener in presenter, setting a dirty
     * bit and requesting a rebind.
     */
    public abstract void setPresenter(@Nullable OnViewClickListener Presenter);

}
