/*
 * Declares a view model that adds no state or behaviour beyond BaseViewModel.
 */
package app.employee.dashboard;

import app.ui.base.BaseViewModel;

public final class DashboardViewModel extends BaseViewModel {

}
