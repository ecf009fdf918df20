/*
 * Holds the option lists and current choices for a report filter screen and shows them in a
 * bottom-sheet number picker. Callers must assign context, and whichever list a picker type reads,
 * before calling showPicker; the getters and the picker throw UninitializedPropertyAccessException
 * for a list still null. Confirming a pick writes the chosen name and id into bindable fields.
 * Confirming a client also clears departments and requests that client's departments, which
 * DepartmentListCallback appends into the same list once the reply arrives.
 */
package app.compliance.agency.ui;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dortato.compliance.R;
import com.dortato.compliance.core.api.ApiCall;

import java.util.List;

import app.ui.base.BaseViewModel;
import app.db.ClientRepository;
import app.reports.model.ClientInfo;
import app.reports.model.Department;
import app.reports.model.TlmOption;
import app.incident.model.AlertSummary;
import app.incident.model.IncidentType;
import app.incident.model.OptionItem;
import app.ui.util.ProgressHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ReportFilterViewModel extends BaseViewModel {

    /**
     * Set by the caller after construction; showPicker needs it for the dialog, the ApiCall and
     * the progress indicator, and throws if it is null.
     */
    public Context context;
    public ApiCall apiCalls;
    public ProgressHelper progressDialogUtils;
    /**
     * Shared with DepartmentListCallback, which uses it to re-parse replies.
     */
    public final Gson gson = new Gson();

    /**
     * None of these lists is assigned in this class; they start null, and departments is only
     * cleared here and appended to by DepartmentListCallback.
     */
    public List<Department> departments;
    public List<TlmOption> clients;
    public List<IncidentType> incidentTypes;
    public List<OptionItem> overtimeTypes;
    public List<AlertSummary> mealViolationTypes;
    /**
     * The three id fields start at -2 and are overwritten when a pick of the matching kind is
     * confirmed.
     */
    public ObservableInt selectedClientId = new ObservableInt(-2);

    /**
     * Starts holding null, unlike the name fields below, which start empty; meal violation,
     * incident and overtime picks all write it, so the latest of them wins.
     */
    public ObservableField<String> selectedTypeName = new ObservableField<>();
    public ObservableInt selectedTypeId = new ObservableInt(-2);
    public ObservableInt selectedDepartmentId = new ObservableInt(-2);
    /**
     * Name fields start as empty strings and are replaced with the label of a confirmed pick.
     */
    public ObservableField<String> selectedClientName = new ObservableField<>("");
    public ObservableField<String> selectedDepartmentName = new ObservableField<>("");
    public ObservableField<String> empName = new ObservableField<>("");
    public ObservableField<String> empId = new ObservableField<>("");
    public ObservableField<String> dortaToId = new ObservableField<>("");

    public ClientRepository databaseMethods;

    /**
     * Returns the departments list itself, not a copy, so DepartmentListCallback's addAll changes
     * what the picker later shows; throws if the list was never assigned.
     */
    public final List<Department> getDepartments() {
        List<Department> departments = this.departments;
        if (departments == null) {
            Intrinsics.throwUninitializedPropertyAccessException("departmentList");
            throw null;
        }

        return departments;
    }

    /**
     * Like getDepartments, returns the stored list or throws if unset; the OK handler uses these
     * getters to read the picked entry.
     */
    public final List<IncidentType> getIncidentTypes() {
        List<IncidentType> incidentTypes = this.incidentTypes;
        if (incidentTypes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("incidentType");
            throw null;
        }

        return incidentTypes;
    }

    /**
     * Throws if the overtime list was never assigned; the OK handler reads through it twice per
     * pick.
     */
    public final List<OptionItem> getOvertimeTypes() {
        List<OptionItem> overtimeTypes = this.overtimeTypes;
        if (overtimeTypes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overtimeType");
            throw null;
        }

        return overtimeTypes;
    }

    /**
     * Throws if the meal violation list was never assigned; the OK handler reads through it for
     * both title and id.
     */
    public final List<AlertSummary> getMealViolationTypes() {
        List<AlertSummary> mealViolationsTypes = this.mealViolationTypes;
        if (mealViolationsTypes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mealViolationsTypes");
            throw null;
        }

        return mealViolationsTypes;
    }

    /**
     * Rejects null for either helper; context and the lists are left for the caller to assign.
     */
    public ReportFilterViewModel(ApiCall apiCalls, ProgressHelper progressDialogUtils) {

        Intrinsics.checkParameterIsNotNull(apiCalls, "apiCalls");

        Intrinsics.checkParameterIsNotNull(progressDialogUtils, "progressDialogUtils");

        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;

    }

    // type: 1 meal violations, 2 incident types, 3 overtime types, 4 clients, otherwise departments
    public final void showPicker(final int type) {
        // Reading the context first means an unset context fails before any dialog is built.
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // A new sheet is built on each call, and the OK handler and DialogDismissListener each
        // capture it so they can close it.
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        // A window feature must be requested before content is set, so this precedes
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_custom_bottom_list);
        dialog.show();
        // The layout must contain numberPicker, cancelText and okText views; each missing one
        // throws NullPointerException.
        final NumberPicker numberPicker = dialog.findViewById(R.id.numberPicker);
        if (numberPicker == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Picker values are list indexes, so the range starts at zero.
        numberPicker.setMinValue(0);
        // The first pass sizes the label array from the chosen list, so the array length equals
        // the list size; any type outside 1 to 4 is counted from departments.
        int size = 0;
        String[] displayedValues = null;
        // Each case reads its field twice, once for the count and once for the array, and throws
        // if that field is null.
        switch (type) {
            case 1:
                List<AlertSummary> mealTypesForSize = this.mealViolationTypes;
                if (mealTypesForSize == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mealViolationsTypes");
                    throw null;
                }
                size = mealTypesForSize.size();
                List<AlertSummary> mealTypesForLabels = this.mealViolationTypes;
                if (mealTypesForLabels == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mealViolationsTypes");
                    throw null;
                }
                displayedValues = new String[mealTypesForLabels.size()];
                break;
            case 2:
                List<IncidentType> incidentTypesForSize = this.incidentTypes;
                if (incidentTypesForSize == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("incidentType");
                    throw null;
                }
                size = incidentTypesForSize.size();
                List<IncidentType> incidentTypesForLabels = this.incidentTypes;
                if (incidentTypesForLabels == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("incidentType");
                    throw null;
                }
                displayedValues = new String[incidentTypesForLabels.size()];
                break;
            case 3:
                List<OptionItem> overtimeTypesForSize = this.overtimeTypes;
                if (overtimeTypesForSize == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("overtimeType");
                    throw null;
                }
                size = overtimeTypesForSize.size();
                List<OptionItem> overtimeTypesForLabels = this.overtimeTypes;
                if (overtimeTypesForLabels == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("overtimeType");
                    throw null;
                }
                displayedValues = new String[overtimeTypesForLabels.size()];
                break;
            case 4:
                List<TlmOption> clientsForSize = this.clients;
                if (clientsForSize == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clientsList");
                    throw null;
                }
                size = clientsForSize.size();
                List<TlmOption> clientsForLabels = this.clients;
                if (clientsForLabels == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clientsList");
                    throw null;
                }
                displayedValues = new String[clientsForLabels.size()];
                break;
            default:
                List<Department> departmentsForSize = this.departments;
                if (departmentsForSize == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("departmentList");
                    throw null;
                }
                size = departmentsForSize.size();
                List<Department> departmentsForLabels = this.departments;
                if (departmentsForLabels == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("departmentList");
                    throw null;
                }
                displayedValues = new String[departmentsForLabels.size()];
                break;
        }

        // An empty list has nothing to pick (departments may still be loading), so the sheet closes.
        if (size == 0) {
            dialog.dismiss();
            return;
        }

        // The second pass copies one label per entry; meal violation, incident and client labels
        // throw NullPointerException when null, while overtime and department labels are copied
        // unchecked.
        for (int i = 0; i < size; ++i) {
            switch (type) {
                case 1:
                    List<AlertSummary> mealViolationsTypes = this.mealViolationTypes;
                    if (mealViolationsTypes == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mealViolationsTypes");
                        throw null;
                    }
                    String alertTitle = mealViolationsTypes.get(i).getAlertTitle();
                    if (alertTitle == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    displayedValues[i] = alertTitle;
                    break;
                case 2:
                    List<IncidentType> incidentTypeList = this.incidentTypes;
                    if (incidentTypeList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("incidentType");
                        throw null;
                    }
                    String incidentTypeName = incidentTypeList.get(i).getIncidentTypeName();
                    if (incidentTypeName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    displayedValues[i] = incidentTypeName;
                    break;
                case 3:
                    List<OptionItem> overtimeTypes = this.overtimeTypes;
                    if (overtimeTypes == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("overtimeType");
                        throw null;
                    }
                    String optionName = overtimeTypes.get(i).getTxt();
                    displayedValues[i] = optionName;
                    break;
                case 4:
                    List<TlmOption> clients = this.clients;
                    if (clients == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clientsList");
                        throw null;
                    }
                    String clientName = clients.get(i).getName();
                    if (clientName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    displayedValues[i] = clientName;
                    break;
                case 5:
                    List<Department> departments = this.departments;
                    if (departments == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("departmentList");
                        throw null;
                    }
                    String deptName = departments.get(i).getDeptName();
                    displayedValues[i] = deptName;
                    break;
            }
        }

        // With size 3 the wheel runs 0 to 2, matching the three labels; NumberPicker needs at
        // least max - min + 1 displayed values.
        numberPicker.setMaxValue(size - 1);
        numberPicker.setDisplayedValues(displayedValues);
        // Stops the wheel at the first and last entries instead of wrapping from the end back to
        // the start.
        numberPicker.setWrapSelectorWheel(false);
        // Back press and outside taps no longer close the sheet, leaving the cancel and OK views
        // as the ways out.
        dialog.setCancelable(false);

        View cancelText = dialog.findViewById(R.id.cancelText);
        if (cancelText == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // Cancel closes the sheet without touching any selection.
        cancelText.setOnClickListener(new DialogDismissListener(dialog));

        View okText = dialog.findViewById(R.id.okText);
        if (okText == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The chosen index is read when OK is tapped, then used to look up the entry in the same
        // list the labels came from.
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Types 1 to 3 share selectedTypeName and selectedTypeId, so each overwrites the
                // others' pick.
                switch (type) {
                    case 1:
                        // A null id throws NullPointerException after the name has already been
                        // set.
                        selectedTypeName.set(getMealViolationTypes().get(numberPicker.getValue()).getAlertTitle());
                        Integer sysAlertId = getMealViolationTypes().get(numberPicker.getValue()).getSysAlertId();
                        if (sysAlertId == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        selectedTypeId.set(sysAlertId);
                        break;
                    case 2:
                        selectedTypeName.set(getIncidentTypes().get(numberPicker.getValue()).getIncidentTypeName());
                        Integer incidentTypeId = getIncidentTypes().get(numberPicker.getValue()).getIncidentTypeId();
                        if (incidentTypeId == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        selectedTypeId.set(incidentTypeId);
                        break;
                    case 3:
                        selectedTypeName.set(getOvertimeTypes().get(numberPicker.getValue()).getTxt());
                        Integer overtimeId = getOvertimeTypes().get(numberPicker.getValue()).getId();
                        if (overtimeId == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        selectedTypeId.set(overtimeId);
                        break;
                    case 4:
                        // Picking the entry at index 2 whose id is 17 sets selectedClientId to 17,
                        // and the request's ClientInfo then carries 17.
                        List<TlmOption> clientsForName = clients;
                        if (clientsForName == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clientsList");
                            throw null;
                        }
                        // The name goes into selectedClientName unchecked, while the id must be
                        // non-null.
                        selectedClientName.set(clientsForName.get(numberPicker.getValue()).getName());
                        List<TlmOption> clientsForId = clients;
                        if (clientsForId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clientsList");
                            throw null;
                        }
                        Integer clientId = clientsForId.get(numberPicker.getValue()).getId();
                        if (clientId == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        selectedClientId.set(clientId);

                        Context apiContext = ReportFilterViewModel.this.context;
                        if (apiContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        // The ApiCall receives the context before the request, and the progress
                        // indicator is shown before it is sent.
                        apiCalls.setContext(apiContext);
                        Context progressContext = ReportFilterViewModel.this.context;
                        if (progressContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        progressDialogUtils.showProgress(progressContext);

                        List<Department> departmentList = departments;
                        if (departmentList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("departmentList");
                            throw null;
                        }
                        // Clearing the shared list first means the reply's addAll leaves only
                        // departments fetched after this pick.
                        departmentList.clear();
                        ClientInfo clientInfo = new ClientInfo();
                        // The id is read back from the observable just set, so it is the picked
                        // client's id.
                        clientInfo.setClientId(selectedClientId.get());
                        // The reply is handled by DepartmentListCallback, which dismisses the
                        // progress indicator and appends the result.
                        apiCalls.apiClientDepartments(new DepartmentListCallback(ReportFilterViewModel.this), clientInfo);
                        break;
                    case 5:
                        // A department pick sets only the department name and id; no request
                        // follows.
                        selectedDepartmentName.set(getDepartments().get(numberPicker.getValue()).getDeptName());
                        Integer departmentId = getDepartments().get(numberPicker.getValue()).getDepartmentId();
                        if (departmentId == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        selectedDepartmentId.set(departmentId);
                        break;
                }

                // Runs after every case that completes, and also for a type with no case, so OK
                // closes the sheet unless a lookup threw.
                dialog.dismiss();
            }
        });
    }
}
