/*
 * Shows one reported incident. onCreate sets up the toolbar, reads the incident id from the intent
 * and requests its details through the view model's API client with an IncidentDetailsCallback.
 * When onItemSelected is called, the map fragment is asked for its map, and onMapReady places a
 * marker at the view model's latitude and longitude. The map fragment must be looked up in
 * onCreate before onItemSelected runs.
 */
package com.dortato.compliance.app.tabs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.base.BaseActivity;
import app.databinding2.FrameBinding;
import app.listener.ItemSelectListener;
import app.tabs.listeners.IncidentDetailsCloseListener;
import app.incident.model.IncidentIdRef;
import app.employee.dashboard.IncidentDetailsCallback;
import app.employee.dashboard.IncidentViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dortato.compliance.R;

public final class IncidentDetailsActivity extends BaseActivity<IncidentViewModel, FrameBinding> implements OnMapReadyCallback, ItemSelectListener {

	public SupportMapFragment mapFragment;

	@Override public int getLayoutResource() {
		return R.layout.activity_incident_details;
	}

	@Override public Class<IncidentViewModel> getViewModelClass() {
		return IncidentViewModel.class;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDataBinding().setModel(getViewModel());
		setSupportActionBar(getDataBinding().header.toolbar);
		getDataBinding().header.filter.setVisibility(View.GONE);
		getDataBinding().header.notification.setVisibility(View.GONE);
		getDataBinding().header.toolbarText.setText(getString(R.string.injury_reported));

		//Enable the action bar
		assert getSupportActionBar() != null : "Assertion failed";
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getDataBinding().header.toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
		getDataBinding().header.toolbar.setNavigationOnClickListener(new IncidentDetailsCloseListener(this));

		final Intent intent = getIntent();
		getViewModel().mContext = this;
		// Registers this activity as the view model's result listener, whose onItemSelected starts
		// the map load.
		getViewModel().result = this;
		mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);

		IncidentViewModel viewModel = getViewModel();
		// A missing extra gives -1, which is still sent as the incident id.
		int incidentId = intent.getIntExtra("incidentId", -1);
		// mContext is set above first, so the API client and the progress dialog both receive this
		// activity.
		viewModel.apiCalls.setContext(viewModel.mContext);
		viewModel.progressDialogUtils.showProgress(viewModel.mContext);
		IncidentIdRef request = new IncidentIdRef();
		request.setIncidentId(incidentId);
		viewModel.apiCalls.apiGetIncidentDetailsMobile(new IncidentDetailsCallback(viewModel), request);
	}

	@Override public void onItemSelected(Object data) {
		mapFragment.getMapAsync(this);
	}

	@Override public void onMapReady(GoogleMap googleMap) {
		// Reads the coordinates at the moment the map is ready, so they must be set in the view
		// model before onItemSelected is called.
		LatLng center = new LatLng(getViewModel().latitude.get(), getViewModel().longitude.get());
		googleMap.addMarker(new MarkerOptions().position(center).title(""));
		// Animates the camera to the marker at zoom 14; the marker title is empty, so it has no
		// label text.
		googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(center, 14.0f));
	}
}
