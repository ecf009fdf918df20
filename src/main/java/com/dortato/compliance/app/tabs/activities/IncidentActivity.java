/*
 * Shows incident counts for a chosen client and date range, and draws a person figure coloured in
 * bands by incident type. onCreate copies the date range from the intent into the
 * IncidentViolationsViewModel, loads clients from the local database, picks the first one and
 * starts a count load. Click handlers let the user change the client or the custom dates, and
 * reload once the dates pass their checks. The view model holds this activity as resultApi, and
 * onItemSelected turns an IncidentListResponse into the count labels and the tinted figure.
 */
package com.dortato.compliance.app.tabs.activities;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.ui.listener.OnViewClickListener;
import app.databinding2.DetailBaseBinding;
import app.adapter.IncidentCountAdapter;
import app.reports.model.TlmOption;
import app.reports.model.IncidentType;
import app.listener.ItemSelectListener;
import app.tabs.listeners.IncidentCloseListener;
import app.incident.model.IncidentListResponse;
import app.employee.dashboard.ClientPickerClickListener;
import app.employee.dashboard.DismissClickListener;
import app.employee.dashboard.IncidentViolationsViewModel;
import app.ui.util.UiHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortato.compliance.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class IncidentActivity extends BaseActivity<IncidentViolationsViewModel, DetailBaseBinding>
		implements OnViewClickListener, ItemSelectListener{

	/**
	 * Used only to show the date validation toasts in onViewClick.
	 */
	public UiHelper utils;

	@Override public int getLayoutResource() {
		return R.layout.activity_incident_violation;
	}

	@Override public Class<IncidentViolationsViewModel> getViewModelClass() {
		return IncidentViolationsViewModel.class;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDataBinding().setItemModel(getViewModel());
		// The range code defaults to 1 when the extra is missing; only code 3 also reads custom
		// start and end date strings from the intent.
		getViewModel().dateRange.set(getIntent().getIntExtra("dateRange", 1));
		if (getViewModel().dateRange.get() == 3) {
			getViewModel().customStartDate.set(getIntent().getStringExtra("customStartDate"));
			getViewModel().customEndDate.set(getIntent().getStringExtra("customEndDate"));
		}
		getDataBinding().setListModel(this);
		getViewModel().resultApi = this;

		IncidentViolationsViewModel viewModel = getViewModel();
		viewModel.mContext = this;
		viewModel.clientsList = new ArrayList<>();
		// The adapter is built on the view model's incidents list.
		viewModel.incidentTypeAdapter = new IncidentCountAdapter(this, viewModel.incidents, viewModel);
		ArrayList<TlmOption> clients = viewModel.databaseMethods.getClients();
		viewModel.clientsList = clients;
		// Requires at least one stored client: the first one becomes the selected client id and
		// title before the first count load.
		viewModel.clientId.set(clients.get(0).getId());
		viewModel.selectedTitle.set(viewModel.clientsList.get(0).getName());
		viewModel.apiCalls.setContext(viewModel.mContext);
		// Loads counts right away with the range read above; the context must already be on the
		// API client.
		viewModel.loadIncidentCount();

		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(IncidentActivity.this, LinearLayoutManager.VERTICAL, false);
		getDataBinding().recyclerView.setLayoutManager(layoutManager);

		setSupportActionBar(getDataBinding().header.toolbar);
		getDataBinding().header.filter.setVisibility(View.GONE);
		getDataBinding().header.notification.setVisibility(View.GONE);
		getDataBinding().header.toolbarText.setText(getString(R.string.injury_reported));

		assert getSupportActionBar() != null : "Assertion failed";
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getDataBinding().header.toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
		getDataBinding().header.toolbar.setNavigationOnClickListener(new IncidentCloseListener(this));
	}

	@Override
	public void onViewClick(final View view) {
		switch (view.getId()) {
			case R.id.clientSpinner:
				IncidentViolationsViewModel viewModel = getViewModel();
				// Builds a bottom sheet with a NumberPicker whose entries are the client names,
				// with indices 0 to size-1 in clientsList order, so a picked index is also a
				// clientsList position.
				BottomSheetDialog dialog = new BottomSheetDialog(viewModel.mContext);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.layout_custom_bottom_list);
				dialog.show();
				NumberPicker picker = dialog.findViewById(R.id.numberPicker);
				picker.setMinValue(0);
				String[] names = new String[viewModel.clientsList.size()];
				int size = viewModel.clientsList.size();
				for (int i = 0; i < size; i++) {
					names[i] = viewModel.clientsList.get(i).getName();
				}
				picker.setMaxValue(size - 1);
				picker.setDisplayedValues(names);
				// No wrapping, so scrolling stops at the first and last client.
				picker.setWrapSelectorWheel(false);
				// Non-cancelable, so a back press or a tap outside does not close the sheet; the
				// cancel and OK texts get the listeners below.
				dialog.setCancelable(false);
				dialog.findViewById(R.id.cancelText).setOnClickListener(new DismissClickListener(dialog));
				dialog.findViewById(R.id.okText).setOnClickListener(new ClientPickerClickListener(viewModel, picker, dialog));
				break;

			case R.id.arrowIncidentViolation:
				// There are three cases. When both custom dates are empty, counts reload with no
				// check. When both are set, the start must come strictly before the end. When
				// exactly one is set, the second validation toast shows and nothing reloads.
				boolean isDateValid = false;
				if ("".equals(getViewModel().customStartDate.get()) && "".equals(getViewModel().customEndDate.get())) {
					getViewModel().loadIncidentCount();
				} else if (!"".equals(String.valueOf(getViewModel().customStartDate.get())) && !"".equals(String.valueOf(getViewModel().customEndDate.get()))) {
					// Same MM/dd/yyyy pattern that showDatePicker writes, so parsing matches what
					// the picker stored.
					@SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
					Date firstDate;
					Date secondDate;
					try {
						firstDate = sdf.parse(String.valueOf(getViewModel().customStartDate.get()));
						secondDate = sdf.parse(String.valueOf(getViewModel().customEndDate.get()));
					} catch (ParseException e) {
						throw new RuntimeException(e);
					}

					// before() is strict, so equal start and end dates fail and show the first
					// validation toast instead of reloading.
					if (firstDate.before(secondDate)) {
						isDateValid = true;
					} else {
						utils.showToast(IncidentActivity.this, getString(R.string.date_validation1));
					}
				} else {
					utils.showToast(IncidentActivity.this, getString(R.string.date_validation2));
				}
				if (isDateValid) {
					getViewModel().loadIncidentCount();
				}
				break;

			case R.id.txtFrom:
				showDatePicker(1);
				break;

			case R.id.txtTo:
				showDatePicker(2);
				break;
		}
	}

	/**
	 * Opens a date picker set to today. On confirm, the picked date is written as MM/dd/yyyy into
	 * the custom start date when dateTarget is 1, and into the custom end date for any other
	 * value.
	 */
	public final void showDatePicker(final int dateTarget) {
		final Calendar c = Calendar.getInstance();
		final int year = c.get(Calendar.YEAR);
		final int month = c.get(Calendar.MONTH);
		final int day = c.get(Calendar.DAY_OF_MONTH);

		final DatePickerDialog picker = new DatePickerDialog(IncidentActivity.this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker datePicker, int year, int month, int day) {
				final Calendar cal = Calendar.getInstance();
				cal.set(Calendar.YEAR, year);
				// The picker's month is 0-based like Calendar.MONTH, so it goes in unchanged;
				// month 0 prints as 01.
				cal.set(Calendar.MONTH, month);
				cal.set(Calendar.DAY_OF_MONTH, day);
				@SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
				if (dateTarget == 1) {
					getViewModel().customStartDate.set(format.format(cal.getTime()));
				} else {
					getViewModel().customEndDate.set(format.format(cal.getTime()));
				}
			}
		}, year, month, day);
		picker.show();
	}

	/**
	 * Renders a drawable resource into a new ARGB_8888 bitmap of its intrinsic size. Below API 21
	 * the drawable is first wrapped and mutated, so changes to it do not touch the state shared
	 * with other users of the same resource.
	 */
	public final Bitmap drawableToBitmap(Context context, int id) {
		Drawable drawable = ContextCompat.getDrawable(context, id);
		if (Build.VERSION.SDK_INT < 21) {
			//noinspection ConstantConditions
			drawable = (DrawableCompat.wrap(drawable)).mutate();
		}
		//noinspection ConstantConditions
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Bounds must cover the canvas, since a drawable with empty bounds draws nothing.
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	@Override public void onItemSelected(final Object data) {
		IncidentListResponse response = (IncidentListResponse)data;
		// Both count labels show the same total.
		getDataBinding().txtCountView.setText(String.valueOf(response.getIncidentTotalCount()));
		getDataBinding().txtCount.setText(String.valueOf(response.getIncidentTotalCount()));
		List<IncidentType> incidents = response.getIncidents();
		int incidentTotalCount = response.getIncidentTotalCount();
		if (!incidents.isEmpty()) {
			// Colour the figure in vertical bands, one per incident type, sized by its share of the total
			int[] graphicColors = getResources().getIntArray(R.array.graphicColors);
			// Takes one colour per incident type from the start of the configured colour array, in
			// list order.
			int[] subArray = Arrays.copyOfRange(graphicColors, 0, incidents.size());
			Bitmap originalBitmap = this.drawableToBitmap(this, R.drawable.ic_man_small);
			int bmpWidth = originalBitmap.getWidth();
			int bmpHeight = originalBitmap.getHeight();
			ArrayList<Float> positions = new ArrayList<>();
			ArrayList<Integer> colorStops = new ArrayList<>();
			// Builds hard colour stops: each colour is added twice and each boundary position
			// twice, so the gradient jumps between bands instead of blending. For example, counts
			// 2, 3, 5 with total 10 give colours c0,c0,c1,c1,c2,c2 and positions 0, 0.2, 0.2, 0.5,
			// 0.5, 1. That puts c0 over the top fifth, c1 down to half and c2 below. The last type
			// adds no boundary, so both lists stay the same length.
			positions.add(0.0F);
			int length = subArray.length;
			float current = 0.0F;
			for (int i = 0; i < length; ++i) {
				colorStops.add(subArray[i]);
				colorStops.add(subArray[i]);
				int next = i + 1;
				if (next < incidents.size()) {
					current += (float)incidents.get(i).getIncidentCount();
					float position = current / incidentTotalCount;
					positions.add(position);
					positions.add(position);
				}
			}

			positions.add(1.0F);
			Bitmap updatedBitmap = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(updatedBitmap);
			canvas.drawBitmap(originalBitmap, 0.0F, 0.0F, null);
			Paint paint = new Paint();
			float bmpHeightLocal = (float)bmpHeight;
			int colorCount = colorStops.size();
			int[] colors = new int[colorCount];
			Iterator<Integer> colorIterator = colorStops.iterator();
			for (int index = 0; index < colorCount; index++) {
				colors[index] = colorIterator.next().intValue();
			}
			int positionCount = positions.size();
			float[] stops = new float[positionCount];
			Iterator<Float> positionIterator = positions.iterator();
			for (int index = 0; index < positionCount; index++) {
				stops[index] = positionIterator.next().floatValue();
			}

			// The gradient runs from the top to the bottom of the bitmap, so the bands stack
			// vertically. SRC_IN keeps the band colours only where the figure already drawn has
			// pixels, scaled by their alpha, which leaves the transparent background clear.
			paint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, bmpHeightLocal, colors, stops, Shader.TileMode.CLAMP));
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawRect(0.0F, 0.0F, (float)bmpWidth, bmpHeightLocal, paint);
			ImageView thumbnail = getDataBinding().thumbnail;
			Resources resources = this.getResources();
			thumbnail.setImageDrawable(new BitmapDrawable(resources, updatedBitmap));
		} else {
			// With no incident types, the figure is shown in its own colours.
			Bitmap bitmap = this.drawableToBitmap(this, R.drawable.ic_man_small);
			ImageView thumbnail = getDataBinding().thumbnail;
			Resources resources = this.getResources();
			thumbnail.setImageDrawable(new BitmapDrawable(resources, bitmap));
		}
	}
}
