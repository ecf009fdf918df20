/*
 * Adds no fields or methods to BaseViewModel; instances carry only inherited state.
 */
package app.employee.dashboard;

import app.ui.base.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {
}
