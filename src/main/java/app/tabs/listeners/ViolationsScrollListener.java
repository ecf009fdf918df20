/*
 * Endless-scroll trigger for the violations list: on a downward scroll it checks whether the last
 * loaded row is on screen and, if loading is allowed, asks the activity's ViolationsViewModel for
 * the next page with the current filters. canLoadMore is cleared before the request so later
 * scroll events cannot start duplicate loads; this class never sets it back to true.
 */
package app.tabs.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.employee.dashboard.ViolationsViewModel;
import com.dortato.compliance.app.tabs.activities.ViolationsActivity;

public final class ViolationsScrollListener extends RecyclerView.OnScrollListener {
   public final ViolationsActivity activity;

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // Only downward movement (positive dy) can load more; upward scrolls and calls with dy of 0
      // do nothing.
      if (dy > 0) {
         int visibleItemCount = ViolationsActivity.getLayoutManager(this.activity).getChildCount();
         int totalItemCount = ViolationsActivity.getLayoutManager(this.activity).getItemCount();
         int firstVisibleItemPos = ViolationsActivity.getLayoutManager(this.activity).findFirstVisibleItemPosition();
         // Example: 10 rows visible from position 40 of 50 gives 40 + 10 >= 50, so the end is
         // reached. With no row shown the first position is -1, which the >= 0 test rejects.
         if (ViolationsActivity.getViewModel(this.activity).canLoadMore.get() && visibleItemCount + firstVisibleItemPos >= totalItemCount && firstVisibleItemPos >= 0 && ViolationsActivity.getViewModel(this.activity).pageNo.get() <= ViolationsActivity.getViewModel(this.activity).nextPageNo) {
            ViolationsActivity.getViewModel(this.activity).canLoadMore.set(false);
            ViolationsViewModel viewModel = ViolationsActivity.getViewModel(this.activity);
            int clientId = ViolationsActivity.getViewModel(this.activity).clientId.get();
            int deptId = ViolationsActivity.getViewModel(this.activity).deptId.get();
            int dateRange = this.activity.requestModel.getDateRange();
            int violationTypeId = ViolationsActivity.getViewModel(this.activity).selectedIncidentTypeId.get();
            String customStartDate = this.activity.requestModel.getCustomStartDate();
            if (customStartDate == null) {
               throw new NullPointerException();
            }

            String customEndDate = this.activity.requestModel.getCustomEndDate();
            if (customEndDate == null) {
               throw new NullPointerException();
            }

            viewModel.getOvertimeViolations(clientId, deptId, dateRange, violationTypeId, customStartDate, customEndDate);
         }
      }

   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
   }

   public ViolationsScrollListener(ViolationsActivity activity) {
      super();
      this.activity = activity;
   }
}
