/*
 * Opens a screen listing one worker's meal violations for a date range. It reads an
 * AlertDateFilter from the launching intent, sets up the toolbar and list, and then asks the view
 * model's API client for the details, passing an EmployeeDataCallback built on the same view
 * model. The view model's context must be set before the API client and progress dialog receive
 * it, and the shared list must be in place before the request is sent.
 */
package com.dortato.compliance.app.tabs.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.databinding2.EmployeeAlertBinding;
import app.adapter.MealViolationAdapter;
import app.tabs.listeners.EmpMealViolationsCloseListener;
import app.incident.model.AlertDateFilter;
import app.incident.model.AlertDateRangeModel;
import app.employee.dashboard.EmployeeDataCallback;
import app.employee.dashboard.MealAlertsViewModel;
import com.dortato.compliance.R;

import java.util.ArrayList;

public final class EmpMealViolationsDetailsActivity extends BaseActivity<MealAlertsViewModel, EmployeeAlertBinding> {

	/**
	 * Starts as an empty filter so the request below still has values when the intent carries no
	 * bundle; it is replaced by the parcelable when a bundle is present.
	 */
	public AlertDateFilter emealViolationsDetails = new AlertDateFilter();

	@Override public int getLayoutResource() {
		return R.layout.meal_violations_details;
	}

	@Override public Class<MealAlertsViewModel> getViewModelClass() {
		return MealAlertsViewModel.class;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDataBinding().setViewModel(getViewModel());
		final Intent intent = getIntent();
		// The bundle and the parcelable inside it use the same key, so the caller must nest the
		// filter in a Bundle under that key rather than put it on the intent directly.
		Bundle bundle = intent.getBundleExtra("EMealViolationsDetailsParcelable");
		if (bundle != null) {
			emealViolationsDetails = bundle.getParcelable("EMealViolationsDetailsParcelable");
		}
		setSupportActionBar(getDataBinding().header.toolbar);
		getDataBinding().header.filter.setVisibility(View.GONE);
		getDataBinding().header.notification.setVisibility(View.GONE);
		getDataBinding().header.toolbarText.setText(getString(R.string.meal_violations));
		// With SRC_OVER, an opaque colour fully covers the background drawable's own colours.
		getDataBinding().txtOt1.getBackground()
				.setColorFilter(getResources().getColor(R.color.violations_count), PorterDuff.Mode.SRC_OVER);

		assert getSupportActionBar() != null : "Assertion failed";
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getDataBinding().header.toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
		getDataBinding().header.toolbar.setNavigationOnClickListener(new EmpMealViolationsCloseListener(this));

		MealAlertsViewModel viewModel = getViewModel();
		viewModel.context = this;
		// The same list instance is held by the view model and the adapter, so anything put into
		// mealAlertsList is what the adapter shows.
		ArrayList list = new ArrayList<>();
		viewModel.mealAlertsList = list;
		viewModel.empAlertTypeAdapter = new MealViolationAdapter(this, list, viewModel.dateUtils);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		getDataBinding().recyclerView.setLayoutManager(layoutManager);

		String endDate = emealViolationsDetails.getEndDate();
		String startDate = emealViolationsDetails.getStartDate();
		int sysAlertId = emealViolationsDetails.getSysAlertId();
		int workerId = emealViolationsDetails.getWorkerId();
		// context must be assigned before it is handed to the API client and the progress helper
		// below.
		viewModel.apiCalls.setContext(viewModel.context);
		// Shown before the call goes out; nothing in this activity hides it again.
		viewModel.progressDialogUtils.showProgress(viewModel.context);
		// The request copies all four filter fields; with no bundle it sends whatever a new
		// AlertDateFilter holds.
		AlertDateRangeModel request = new AlertDateRangeModel();
		request.setEndDate(endDate);
		request.setStartDate(startDate);
		request.setSysAlertId(sysAlertId);
		request.setWorkerId(workerId);
		viewModel.apiCalls.apiGetEmpMealViolationDetailsMobile(new EmployeeDataCallback(viewModel), request);
	}
}
