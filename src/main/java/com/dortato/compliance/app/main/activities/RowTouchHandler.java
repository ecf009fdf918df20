/*
 * One handler class serves both side-menu lists, chosen by id: 0 passes the position to selectTab,
 * and any other id looks up the agency at that position in the view model's agencies. For an
 * agency it copies the agency and user ids into a new UserInfo, shows the view model's progress
 * and calls apiChangeAgency. The AgencySelectCallback passed to that call keeps the position.
 */
package com.dortato.compliance.app.main.activities;

import android.view.View;

import app.compliance.agency.ui.AgencySelectCallback;
import app.compliance.agency.ui.AgencySelectionViewModel;
import app.reports.model.UserInfo;
import app.session.model.AgencyInfo;
import com.dortato.compliance.utils.RecyclerTouchListener;

/**
 * Row taps of MainActivity's side menu: id 0 (menu rows) selects the tab at that position, id 1
 * (agency rows) asks the portal to switch to the tapped agency.
 */
public final class RowTouchHandler implements RecyclerTouchListener.ClickListener {
  private final int id;
  private final MainActivity activity;

  public RowTouchHandler(int id, MainActivity activity) {
    this.id = id;
    this.activity = activity;
  }

  @Override public void onClick(View view, int position) {
    if (id == 0) {
      activity.selectTab(position);
    } else {
      AgencySelectionViewModel viewModel = activity.viewModel;
      AgencyInfo agency = viewModel.agencies.get(position);
      UserInfo userInfo = new UserInfo();
      userInfo.setAgencyID(agency.getAgencyId());
      userInfo.setUserID(agency.getUserId());
      viewModel.progressDialogUtils.showProgress(viewModel.context);
      viewModel.apiCalls.apiChangeAgency(new AgencySelectCallback(viewModel, position), userInfo);
    }
  }
}
