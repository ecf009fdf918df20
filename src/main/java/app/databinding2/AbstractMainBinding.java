/*
 * Declares the binding for the main screen. A drawer layout holds an agency list, a navigation
 * list, a logout button and a filter area, plus an included header, a side menu header and three
 * included filter bindings. Three variables drive it: a screen view model, a drawer filter model
 * and a click handler. Each is set through an abstract setter that MainBinding implements. The
 * constructor stores the views and registers each include as contained in this binding, so the
 * subclass can invalidate, check and rebind them together.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.compliance.utils.fonts.FontSemiBoldText;

import app.compliance.agency.ui.AgencySelectionViewModel;
import app.compliance.agency.ui.ReportFilterViewModel;
import app.ui.listener.OnViewClickListener;

public abstract class AbstractMainBinding extends ViewDataBinding {
	/**
	 * MainBinding.executeBindings reads these three variables. Assign them through the setters so
	 * the matching dirty bit is set and a rebind is scheduled.
	 */
	public AgencySelectionViewModel mainViewModel;
	public OnViewClickListener handler;
	public ReportFilterViewModel drawerModel;
	public final RecyclerView agencyRecyclerView;
	public final LinearLayout customHeader;
	public final DrawerLayout drawer;
	public final AbstractToolbarWithFilterBinding header;
	public final ImageView icLogout;
	public final AbstractFilterBinding incidentFilter;
	public final RelativeLayout filterLayout;
	public final LinearLayout logoutButton;
	public final FilterFormBinding mealFilter;
	public final RelativeLayout contentLayout;
	public final RecyclerView navigationRecyclerView;
	public final FilterFieldsBindingBase overtimeFilter;
	public final AbstractSideMenuHeaderBinding sideMenuHeader;
	public AbstractMainBinding(final Object bindingComponent, final View view,
			final int localFieldCount, final RecyclerView agencyRecycler,
			FrameLayout containerFrame, final LinearLayout customHeader,
			final DrawerLayout drawer,
			final AbstractToolbarWithFilterBinding customHeaderBinding,
			final ImageView logoutIcon,
			final AbstractFilterBinding incidentFilter,
			final RelativeLayout filterLayout, final LinearLayout logoutButton,
			final ImageView managerLogo, final FilterFormBinding mealFilter,
			final RelativeLayout contentLayout,
			final RecyclerView navigationRecycler,
			final FilterFieldsBindingBase overtimeFilter,
			final AbstractSideMenuHeaderBinding sideMenuHeader,
			final FontSemiBoldText textLogout) {
		super(bindingComponent, view, localFieldCount);
		this.agencyRecyclerView = agencyRecycler;
		this.customHeader = customHeader;
		this.drawer = drawer;
		this.header = customHeaderBinding;
		// setContainedBinding records this binding as the container of the include. The five calls
		// cover the header, incident filter, meal filter, overtime filter and side menu header.
		setContainedBinding(this.header);
		this.icLogout = logoutIcon;
		this.incidentFilter = incidentFilter;
		setContainedBinding(this.incidentFilter);
		this.filterLayout = filterLayout;
		this.logoutButton = logoutButton;
		this.mealFilter = mealFilter;
		setContainedBinding(this.mealFilter);
		this.contentLayout = contentLayout;
		this.navigationRecyclerView = navigationRecycler;
		this.overtimeFilter = overtimeFilter;
		setContainedBinding(this.overtimeFilter);
		this.sideMenuHeader = sideMenuHeader;
		setContainedBinding(this.sideMenuHeader);
	}

	/**
	 * Set the specified OnViewClickListener.
	 *
	 * @param handler The OnViewClickListener to set.
	 */
	public abstract void setHandler(OnViewClickListener handler);

	/**
	 * Set the specified AgencySelectionViewModel.
	 *
	 * @param mainViewModel The mainViewModel to set.
	 */
	public abstract void setMainViewModel(AgencySelectionViewModel mainViewModel);

	/**
	 * Set the specified ReportFilterViewModel.
	 *
	 * @param drawerModel The drawerModel to set.
	 */
	public abstract void setDrawerModel(ReportFilterViewModel drawerModel);
}
