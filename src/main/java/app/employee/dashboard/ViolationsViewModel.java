/*
 * Loads three kinds of violations through ApiCall: injury incidents, employee meal alerts and
 * overtime employees. It keeps the user's filter choices in observable fields for data binding.
 * The injury and meal flows run in two steps. getInjuryViolations and getMealViolations first
 * fetch the list of types, can select the first one, and then hand off to loadIncidentsByType or
 * loadEmpMealViolations. getOvertimeViolations instead appends one page per call and advances
 * pageNo. showFilterSelection opens a bottom-sheet picker that writes the chosen label and id back
 * into the observable fields; picking a client also reloads departmentList. Every reply is
 * re-serialized with Gson through a TypeToken subclass. The results are then copied into lists
 * that the caller must assign, together with mContext and the adapters, before any method runs.
 */
package app.employee.dashboard;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;

import app.incident.model.AlertSummary;
import app.incident.model.EmployeeAlert;
import app.incident.model.EmployeeAlertsResponse;
import app.incident.model.IncidentSummary;
import app.incident.model.IncidentType;
import app.incident.model.IncidentsResponse;
import app.incident.model.OptionItem;
import app.incident.model.OvertimeEmployee;
import app.incident.model.OvertimeEmployeesResponse;
import app.incident.model.ViolationsRequest;
import app.adapter.InjuryViolationAdapter;
import app.adapter.ViolationsMealAdapter;
import app.adapter.OvertimeViolationAdapter;
import app.reports.model.ClientInfo;
import app.reports.model.Department;
import app.reports.model.ReportFilter;
import app.reports.model.TlmOption;
import app.ui.base.BaseViewModel;
import app.db.ClientRepository;
import app.ui.listener.OnPageLoadListener;
import app.ui.util.DateUtils;
import app.ui.util.ProgressHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dortato.compliance.R;
import com.dortato.compliance.core.api.ApiCall;
import com.dortato.compliance.core.api.ApiResult;
import com.dortato.compliance.core.api.Response;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Several fields are declared without initial values: mContext, the data lists and the adapters.
 * Every method reads them through null checks that throw Kotlin's
 * UninitializedPropertyAccessException, so the owner must assign them first. The callbacks change
 * the lists in place and then only notify the matching adapter.
 */
public final class ViolationsViewModel extends BaseViewModel {

    /**
     * Passed to apiCall.setContext before each request and used to show the progress dialog and
     * the bottom sheet. While it is null, every loader and the picker throw
     * UninitializedPropertyAccessException.
     */
    public Context mContext;
    public ApiCall apiCall;
    /**
     * Shared by all callbacks for a toJson/fromJson round trip. This turns the untyped
     * Response<Object> into a Response typed by the matching TypeToken.
     */
    public final Gson gson;
    public ProgressHelper progressDialogUtils;

    /**
     * Starts at -1 and is overwritten with the server's next page number after each overtime page
     * is handled.
     */
    public int nextPageNo;
    public OnPageLoadListener navigator;
    /**
     * The page number sent with each overtime request. It starts at 1 and is incremented after
     * every successful page: the first call sends 1 and leaves 2 for the next call.
     */
    public ObservableInt pageNo;
    /**
     * Starts true and is set to true again in the overtime callback after each page is handled.
     */
    public ObservableBoolean canLoadMore;

    public ObservableInt tabIndex;
    /**
     * Starts at -1. When getInjuryViolations or getMealViolations run with selectFirst, the first
     * type's id is stored here, and this value becomes the type id passed to the loader.
     */
    public ObservableInt selectedIncidentTypeId;
    /**
     * Shows the name of the selected type. Both the incident-type flow and the meal-type flow
     * write here, so it holds whichever of the two ran last.
     */
    public ObservableField<String> selectedIncidentType;

    /**
     * Must be assigned before getInjuryViolations. That method clears it and refills it from the
     * server, and picker type 2 reads labels and ids from it by index.
     */
    public List<IncidentType> incidentTypes;

    /**
     * Starts true, then follows whether the latest injury, meal or overtime response carried any
     * rows.
     */
    public ObservableBoolean hasResults;
    /**
     * Holds the server's count as text: incidentCount for injuries and alertCount for meal alerts,
     * not the number of rows in the list.
     */
    public ObservableField<String> incidentCount;
    public ObservableField<String> selectedClientName;
    public ObservableField<String> selectedDepartmentName;
    /**
     * Written by picker types 1, 2 and 3 together with selectedViolationTypeId. The last pick of
     * any of those three kinds replaces both fields.
     */
    public ObservableField<String> selectedViolationTypeName;
    public ObservableInt selectedViolationTypeId;
    /**
     * Picker type 5 reads this list by index. Picking a client clears it and requests the
     * departments for that client.
     */
    public List<Department> departmentList;
    /**
     * Source of labels and ids for picker type 4.
     */
    public List<TlmOption> clientsList;

    /**
     * Search text for employee name. The meal and overtime loaders send it only when it differs
     * from "", while loadIncidentsByType always sends it. It is reset to "" after each meal
     * result.
     */
    public ObservableField<String> searchEmpName;
    public ObservableField<String> searchDeptName;
    /**
     * Search value sent under SearchDortaToId, with the same rules as searchEmpName: it is sent
     * only when non-empty by the meal and overtime loaders and is reset after meal results.
     */
    public ObservableField<String> searchDortaToId;
    public ObservableField<String> searchKeyword;
    public ObservableField<String> selectedOtTypeName;
    /**
     * Sent as SearchEmpId by the meal and overtime loaders when non-empty. Unlike the name and
     * DortaTo id fields, it is not reset after meal results.
     */
    public ObservableField<String> searchEmpId;
    /**
     * Copied onto every loaded overtime row each time a page arrives, together with ot2Selected.
     */
    public ObservableBoolean ot1Selected;
    public ObservableBoolean ot2Selected;

    public ClientRepository databaseMethods;
    public DateUtils dateUtils;

    public ObservableInt selectedDateRangeId;
    /**
     * Filled in place by loadEmpMealViolations and then signalled through
     * violationsMealAdapter.notifyDataSetChanged(). The adapter is never handed the new rows, so
     * it needs this same list instance to show them.
     */
    public List<EmployeeAlert> empMealViolationsList;
    public List<AlertSummary> mealViolationsTypes;
    public ViolationsMealAdapter violationsMealAdapter;

    /**
     * Cleared by loadIncidentsByType at request time and refilled from the reply. The injury
     * adapter is then only notified.
     */
    public List<IncidentSummary> empInjuriesViolationsList;
    public InjuryViolationAdapter injuriesReportedViolationsAdapter;

    /**
     * Set by picker type 4 and sent in ClientInfo to fetch that client's departments.
     */
    public ObservableInt selectedClientId;
    /**
     * Receives each overtime page with addAll. Nothing in this class clears it, so starting a
     * fresh search from an empty list with pageNo at 1 is up to the caller.
     */
    public List<OvertimeEmployee> empOtViolationList;
    public OvertimeViolationAdapter empOtpViolationsAdapter;
    public ObservableInt selectedDepartmentId;
    /**
     * Overtime options for picker type 3. The chosen option's text and id go into
     * selectedViolationTypeName and selectedViolationTypeId.
     */
    public List<OptionItem> empOtList;
    public ObservableInt selectedEmpTypeId;
    /**
     * Kept apart from selectedClientId; clientId and deptId both start at -1 and are only exposed
     * through getters here.
     */
    public ObservableInt clientId;
    public ObservableInt deptId;

    /**
     * Both arguments are required. Text fields start as "", so the "not equal to empty" checks in
     * the meal and overtime loaders leave search filters out until something is typed. Id fields
     * start at -1.
     */
    public ViolationsViewModel(ApiCall apiCalls, ProgressHelper progressDialogUtils) {
        super();
        if (apiCalls == null) {
            // checkNotNullParameter is given null here, so it always throws a NullPointerException
            // naming the parameter. The following throw null is never reached.
            Intrinsics.checkNotNullParameter(null, "apiCalls");
            throw null;
        }
        if (progressDialogUtils == null) {
            Intrinsics.checkNotNullParameter(null, "progressDialogUtils");
            throw null;
        }
        this.apiCall = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.gson = new Gson();
        this.nextPageNo = -1;
        this.pageNo = new ObservableInt(1);
        this.canLoadMore = new ObservableBoolean(true);
        this.tabIndex = new ObservableInt(1);
        this.selectedIncidentTypeId = new ObservableInt(-1);
        this.selectedIncidentType = new ObservableField<>("");
        this.hasResults = new ObservableBoolean(true);
        this.incidentCount = new ObservableField<>("");
        this.selectedClientName = new ObservableField<>("");
        this.selectedDepartmentName = new ObservableField<>("");
        this.selectedViolationTypeName = new ObservableField<>("");
        this.selectedViolationTypeId = new ObservableInt(-1);
        this.searchEmpName = new ObservableField<>("");
        this.searchDeptName = new ObservableField<>("");
        this.searchDortaToId = new ObservableField<>("");
        this.searchKeyword = new ObservableField<>("");
        this.selectedOtTypeName = new ObservableField<>("");
        this.searchEmpId = new ObservableField<>("");
        this.selectedClientId = new ObservableInt(-1);
        this.selectedDepartmentId = new ObservableInt(-1);
        this.selectedDateRangeId = new ObservableInt(-1);
        this.selectedEmpTypeId = new ObservableInt(-1);
        this.clientId = new ObservableInt(-1);
        this.deptId = new ObservableInt(-1);
        this.ot1Selected = new ObservableBoolean();
        this.ot2Selected = new ObservableBoolean();
    }

    /**
     * Runs in two steps: it fetches the incident types, then loads incidents for one type. The
     * arguments are reordered for loadIncidentsByType. For example, getInjuryViolations(3, 7, 12,
     * 4, end, start, false) calls loadIncidentsByType(12, 4, 3, 7, end, start, false). The
     * progress dialog opened here stays up across both requests.
     */
    public final void getInjuryViolations(final int dateRange, final int injuryTypeId, final int clientId, final int deptId, final String endDate, final String startDate, final boolean selectFirst) {
        if (endDate == null) {
            Intrinsics.checkNotNullParameter(null, "endDate");
            throw null;
        } else if (startDate != null) {
            ApiCall apiCall = this.apiCall;
            Context context = this.mContext;
            if (context != null) {
                apiCall.setContext(context);
                ProgressHelper progressHelper = this.progressDialogUtils;
                Context context2 = this.mContext;
                if (context2 != null) {
                    progressHelper.showProgress(context2);
                    List<IncidentType> list = this.incidentTypes;
                    if (list != null) {
                        // Cleared before the request because the callback only appends. Without
                        // this, types from an earlier call would be listed twice.
                        list.clear();
                        apiCall.apiGetIncidentTypes(new ApiResult() {
                            @Override
                            public void onSuccess(Response<Object> response) {
                                ViolationsViewModel violationsViewModel = ViolationsViewModel.this;
                                String json = violationsViewModel.gson.toJson(response);
                                // Re-parsing the serialized reply with IncidentTypesTypeToken
                                // gives typed IncidentType elements instead of whatever the
                                // untyped Response<Object> held.
                                Response<List<IncidentType>> typedResponse = violationsViewModel.gson.fromJson(json, new IncidentTypesTypeToken().getType());
                                List<IncidentType> data = typedResponse.getData();
                                // A reply without data throws NullPointerException inside the
                                // callback, and the loader is not called.
                                if (data == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                ViolationsViewModel.this.getIncidentTypes().addAll(data);
                                // With selectFirst, element 0 becomes the current type. An empty
                                // type list makes get(0) throw IndexOutOfBoundsException.
                                if (selectFirst) {
                                    ViolationsViewModel.this.selectedIncidentType.set(ViolationsViewModel.this.getIncidentTypes().get(0).getIncidentTypeName());
                                    Number incidentTypeId = ViolationsViewModel.this.getIncidentTypes().get(0).getIncidentTypeId();
                                    // A null id leaves selectedIncidentTypeId unchanged, for
                                    // example still -1, and that value is what gets sent.
                                    if (incidentTypeId != null) {
                                        ViolationsViewModel.this.selectedIncidentTypeId.set(incidentTypeId.intValue());
                                    }
                                    // showProgress is false because this method already showed the
                                    // dialog. The loader's callback dismisses it.
                                    ViolationsViewModel.this.loadIncidentsByType(clientId, deptId, dateRange, ViolationsViewModel.this.selectedIncidentTypeId.get(), endDate, startDate, false);
                                    return;
                                }
                                // Without selectFirst, the caller's injuryTypeId is sent and the
                                // selection fields are left as they are.
                                ViolationsViewModel.this.loadIncidentsByType(clientId, deptId, dateRange, injuryTypeId, endDate, startDate, false);
                            }
                        });
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("incidentTypes");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "startDate");
            throw null;
        }
    }


    /**
     * Builds a ReportFilter from the arguments plus the current search name and DortaTo id. Both
     * are copied even when empty, unlike in the meal loader. The reply replaces the injury list,
     * sets hasResults and incidentCount, notifies the adapter and dismisses the progress dialog.
     */
    public final void loadIncidentsByType(int clientId, int deptId, int dateRange, int injuryTypeId, String endDate, String startDate, boolean showProgress) {
        if (endDate == null) {
            Intrinsics.checkNotNullParameter(null, "endDate");
            throw null;
        } else if (startDate != null) {
            Context apiContext = this.mContext;
            if (apiContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            this.apiCall.setContext(apiContext);
            // Callers that already show the dialog pass false to avoid opening it a second time.
            // The callback dismisses it in either case.
            if (showProgress) {
                ProgressHelper progressHelper = this.progressDialogUtils;
                Context context = this.mContext;
                if (context != null) {
                    progressHelper.showProgress(context);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            List<IncidentSummary> list = this.empInjuriesViolationsList;
            if (list != null) {
                // Old rows are dropped when the request is made, so the callback's addAll leaves
                // exactly this reply's incidents.
                list.clear();
                ReportFilter reportFilter = new ReportFilter();
                reportFilter.setClientId(clientId);
                reportFilter.setDateRange(dateRange);
                reportFilter.setDeptId(deptId);
                reportFilter.setInjuryTypeId(injuryTypeId);
                reportFilter.setCustomEndDate(endDate);
                reportFilter.setCustomStartDate(startDate);
                reportFilter.setSearchEmpName(this.searchEmpName.get());
                reportFilter.setSearchDortaToId(this.searchDortaToId.get());
                this.apiCall.apiGetIncidentsByTypeMobile(new ApiResult() {
                    @Override
                    public void onSuccess(Response<Object> response) {
                        ViolationsViewModel violationsViewModel = ViolationsViewModel.this;
                        String json = violationsViewModel.gson.toJson(response);
                        Response<IncidentsResponse> typedResponse = violationsViewModel.gson.fromJson(json, new IncidentsResponseTypeToken().getType());
                        IncidentsResponse data = typedResponse.getData();
                        if (data == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        List<IncidentSummary> incidents = data.getIncidents();
                        if (incidents == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // hasResults is false only when the reply's incident list is empty.
                        if (!incidents.isEmpty()) {
                            ViolationsViewModel.this.hasResults.set(true);
                        } else {
                            ViolationsViewModel.this.hasResults.set(false);
                        }
                        ObservableField<String> countField = ViolationsViewModel.this.incidentCount;
                        IncidentsResponse data2 = typedResponse.getData();
                        if (data2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Taken from the reply's incidentCount, not from the size of the incident
                        // list.
                        countField.set(String.valueOf(data2.getIncidentCount()));

                        List<IncidentSummary> injuries = violationsViewModel.getEmpInjuriesViolationsList();
                        IncidentsResponse data3 = typedResponse.getData();
                        if (data3 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        List<IncidentSummary> incidents2 = data3.getIncidents();
                        if (incidents2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        injuries.addAll(incidents2);
                        InjuryViolationAdapter adapter = violationsViewModel.injuriesReportedViolationsAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("injuriesReportedViolationsAdapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                        // Closes the dialog opened either by this method or by
                        // getInjuryViolations.
                        violationsViewModel.progressDialogUtils.dismissProgress();

                    }
                }, reportFilter);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("empInjuriesViolationsList");
            throw null;
        } else {
            Intrinsics.checkNotNullParameter(null, "startDate");
            throw null;
        }
    }

    /**
     * Shows a bottom sheet picker: 1 meal violation types, 2 incident types, 3 overtime options,
     * 4 clients, anything else departments.
     */
    public final void showFilterSelection(final int pickerType) {

        Context context = mContext;
        if (context != null) {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
            // Requests no title bar on the sheet before its content view is set.
            bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bottomSheetDialog.setContentView(R.layout.layout_custom_bottom_list);
            bottomSheetDialog.show();
            final NumberPicker numberPicker = bottomSheetDialog.findViewById(R.id.numberPicker);
            // If the layout has no numberPicker, or later no cancelText or okText,
            // Intrinsics.throwNpe() throws after the sheet has already been shown.
            if (numberPicker != null) {
                numberPicker.setMinValue(0);
                int index = 0;
                String[] values;
                int length;

                // The first pass only chooses the source list for pickerType. Its size becomes
                // both the loop length and the size of the label array.
                if (pickerType == 1) {
                    List<AlertSummary> mealTypesForSize = this.mealViolationsTypes;
                    if (mealTypesForSize != null) {
                        length = mealTypesForSize.size();
                        List<AlertSummary> mealTypesForLabels = this.mealViolationsTypes;
                        if (mealTypesForLabels != null) {
                            values = new String[mealTypesForLabels.size()];
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mealViolationsTypes");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mealViolationsTypes");
                        throw null;
                    }
                } else if (pickerType == 2) {
                    List<IncidentType> incidentTypesForSize = this.incidentTypes;
                    if (incidentTypesForSize != null) {
                        length = incidentTypesForSize.size();
                        List<IncidentType> incidentTypesForLabels = this.incidentTypes;
                        if (incidentTypesForLabels != null) {
                            values = new String[incidentTypesForLabels.size()];
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("incidentTypes");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("incidentTypes");
                        throw null;
                    }
                } else if (pickerType == 3) {
                    List<OptionItem> otOptionsForSize = this.empOtList;
                    if (otOptionsForSize != null) {
                        length = otOptionsForSize.size();
                        List<OptionItem> otOptionsForLabels = this.empOtList;
                        if (otOptionsForLabels != null) {
                            values = new String[otOptionsForLabels.size()];
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("empOtList");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("empOtList");
                        throw null;
                    }
                } else if (pickerType == 4) {
                    List<TlmOption> clientsForSize = this.clientsList;
                    if (clientsForSize != null) {
                        length = clientsForSize.size();
                        List<TlmOption> clientsForLabels = this.clientsList;
                        if (clientsForLabels != null) {
                            values = new String[clientsForLabels.size()];
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("clientsList");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clientsList");
                        throw null;
                    }
                } else {
                    List<Department> departmentsForSize = this.departmentList;
                    if (departmentsForSize != null) {
                        length = departmentsForSize.size();
                        List<Department> departmentsForLabels = this.departmentList;
                        if (departmentsForLabels != null) {
                            values = new String[departmentsForLabels.size()];
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("departmentList");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("departmentList");
                        throw null;
                    }
                }
                // An empty list has nothing to pick (departments may still be loading), so the sheet closes.
                if (length == 0) {
                    bottomSheetDialog.dismiss();
                    return;
                }

                // The second pass copies labels by index from the same list. Null meal titles,
                // type names or client names throw NullPointerException. Overtime text and
                // department names are copied as they are.
                while (index < length) {
                    if (pickerType == 1) {
                        List<AlertSummary> mealTypes = this.mealViolationsTypes;
                        if (mealTypes != null) {
                            String alertTitle = mealTypes.get(index).getAlertTitle();
                            if (alertTitle == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            values[index] = alertTitle;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mealViolationsTypes");
                            throw null;
                        }
                    } else if (pickerType == 2) {
                        List<IncidentType> incidentTypeList = this.incidentTypes;
                        if (incidentTypeList != null) {
                            String incidentTypeName = incidentTypeList.get(index).getIncidentTypeName();
                            if (incidentTypeName == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            values[index] = incidentTypeName;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("incidentTypes");
                            throw null;
                        }
                    } else if (pickerType == 3) {
                        List<OptionItem> otOptions = this.empOtList;
                        if (otOptions != null) {
                            values[index] = otOptions.get(index).getTxt();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("empOtList");
                            throw null;
                        }
                    } else if (pickerType == 4) {
                        List<TlmOption> clients = this.clientsList;
                        if (clients != null) {
                            String name = clients.get(index).getName();
                            if (name == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            values[index] = name;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("clientsList");
                            throw null;
                        }
                    } else if (pickerType == 5) {
                        List<Department> departments = this.departmentList;
                        if (departments != null) {
                            values[index] = departments.get(index).getDeptName();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("departmentList");
                            throw null;
                        }
                    }
                    index++;
                }
                // The picker's value is a direct list index. With 4 items the range is 0 to 3, and
                // OK reads list.get(value).
                numberPicker.setMaxValue(length - 1);
                numberPicker.setDisplayedValues(values);
                // Wrapping is off, so the wheel stops at the first and last entries.
                numberPicker.setWrapSelectorWheel(false);
                // The sheet cannot be dismissed by back press or an outside tap; only the cancel
                // and OK views close it.
                bottomSheetDialog.setCancelable(false);
                View cancelView = bottomSheetDialog.findViewById(R.id.cancelText);
                if (cancelView != null) {
                    cancelView.setOnClickListener(new DismissClickListener(bottomSheetDialog));
                    View okView = bottomSheetDialog.findViewById(R.id.okText);
                    if (okView != null) {
                        // On OK, the picker's current value indexes the same list used for the
                        // labels. The chosen label and id are written to the matching observable
                        // fields, and the sheet is closed.
                        okView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // Types 1 to 3 all write to selectedViolationTypeName and
                                // selectedViolationTypeId, each taking the id from its own list:
                                // sysAlertId, incidentTypeId or the option id.
                                if (pickerType == 1) {
                                    ViolationsViewModel.this.selectedViolationTypeName.set(ViolationsViewModel.this.getMealViolationsTypes().get(numberPicker.getValue()).getAlertTitle());
                                    ObservableInt violationTypeId = ViolationsViewModel.this.selectedViolationTypeId;
                                    Integer sysAlertId = ViolationsViewModel.this.getMealViolationsTypes().get(numberPicker.getValue()).getSysAlertId();
                                    if (sysAlertId == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    violationTypeId.set(sysAlertId.intValue());

                                } else if (pickerType == 2) {
                                    ViolationsViewModel.this.selectedViolationTypeName.set(ViolationsViewModel.this.getIncidentTypes().get(numberPicker.getValue()).getIncidentTypeName());
                                    ObservableInt violationTypeId = ViolationsViewModel.this.selectedViolationTypeId;
                                    Integer incidentTypeId = ViolationsViewModel.this.getIncidentTypes().get(numberPicker.getValue()).getIncidentTypeId();
                                    if (incidentTypeId == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    violationTypeId.set(incidentTypeId.intValue());

                                } else if (pickerType == 3) {
                                    ViolationsViewModel.this.selectedViolationTypeName.set(ViolationsViewModel.this.getEmpOtList().get(numberPicker.getValue()).getTxt());
                                    ObservableInt violationTypeId = ViolationsViewModel.this.selectedViolationTypeId;
                                    Integer id = ViolationsViewModel.this.getEmpOtList().get(numberPicker.getValue()).getId();
                                    if (id == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    violationTypeId.set(id.intValue());

                                } else if (pickerType == 4) {
                                    // Picking a client stores its name and id, shows progress,
                                    // empties departmentList and asks for that client's
                                    // departments.
                                    ObservableField<String> clientName = ViolationsViewModel.this.selectedClientName;
                                    List<TlmOption> clientsForName = ViolationsViewModel.this.clientsList;
                                    if (clientsForName == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("clientsList");
                                        throw null;
                                    }
                                    clientName.set(clientsForName.get(numberPicker.getValue()).getName());
                                    ObservableInt clientId = ViolationsViewModel.this.selectedClientId;
                                    List<TlmOption> clientsForId = ViolationsViewModel.this.clientsList;
                                    if (clientsForId == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("clientsList");
                                        throw null;
                                    }
                                    Integer pickedClientId = clientsForId.get(numberPicker.getValue()).getId();
                                    if (pickedClientId == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    clientId.set(pickedClientId.intValue());
                                    ViolationsViewModel viewModel = ViolationsViewModel.this;
                                    ApiCall call = viewModel.apiCall;
                                    Context context2 = viewModel.mContext;
                                    if (context2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                    call.setContext(context2);
                                    ProgressHelper progressHelper = viewModel.progressDialogUtils;
                                    Context context3 = viewModel.mContext;
                                    if (context3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                    progressHelper.showProgress(context3);
                                    List<Department> list = viewModel.departmentList;
                                    if (list == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("departmentList");
                                        throw null;
                                    }
                                    // Cleared before the request, so the department picker has
                                    // nothing to show until the reply arrives.
                                    list.clear();
                                    ClientInfo clientInfo = new ClientInfo();
                                    clientInfo.setClientId(viewModel.selectedClientId.get());
                                    // DepartmentsCallback receives the departments for the
                                    // newly picked client.
                                    viewModel.apiCall.apiClientDepartments(new DepartmentsCallback(viewModel), clientInfo);
                                } else if (pickerType == 5) {
                                    // Picking a department stores its name and departmentId. A
                                    // null id throws NullPointerException before the sheet is
                                    // dismissed.
                                    ViolationsViewModel.this.selectedDepartmentName.set(ViolationsViewModel.this.getDepartmentList().get(numberPicker.getValue()).getDeptName());
                                    ObservableInt departmentIdField = ViolationsViewModel.this.selectedDepartmentId;
                                    Integer departmentId = ViolationsViewModel.this.getDepartmentList().get(numberPicker.getValue()).getDepartmentId();
                                    if (departmentId == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    departmentIdField.set(departmentId.intValue());

                                }
                                // Runs after every branch. For a client pick, the department
                                // request continues after the sheet has closed.
                                bottomSheetDialog.dismiss();
                            }
                        });
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }

    /**
     * Fetches the meal violation types, then loads employee alerts for one type. The arguments are
     * reordered: getMealViolations(2, 5, 9, 1, end, start, false) calls loadEmpMealViolations(9,
     * 1, 2, 5, end, start). Each of the two steps shows and dismisses its own progress dialog.
     */
    public final void getMealViolations(final int dateRange, final int sysAlertId, final int clientId, final int deptId, final String endDate, final String startDate, final boolean selectFirst) {
        if (endDate == null) {
            Intrinsics.checkNotNullParameter(null, "endDate");
            throw null;
        } else if (startDate != null) {
            ApiCall apiCall = this.apiCall;
            Context context = this.mContext;
            if (context != null) {
                apiCall.setContext(context);
                ProgressHelper progressHelper = this.progressDialogUtils;
                Context context2 = this.mContext;
                if (context2 != null) {
                    progressHelper.showProgress(context2);
                    apiCall.apiGetMealViolationsTypesMobile(new ApiResult() {
                        @Override
                        public void onSuccess(Response<Object> response) {
                            // Dismissed at once because loadEmpMealViolations opens the dialog
                            // again for the second request.
                            ViolationsViewModel.this.progressDialogUtils.dismissProgress();
                            ViolationsViewModel violationsViewModel = ViolationsViewModel.this;
                            String json = violationsViewModel.gson.toJson(response);

                            Response<List<AlertSummary>> typedResponse = violationsViewModel.gson.fromJson(json, new MealViolationTypesTypeToken().getType());
                            List<AlertSummary> data = typedResponse.getData();
                            if (data == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // The meal types are cleared inside the callback, unlike
                            // incidentTypes, which are cleared before the request.
                            ViolationsViewModel.this.getMealViolationsTypes().clear();
                            ViolationsViewModel.this.getMealViolationsTypes().addAll(data);
                            // With selectFirst, the first alert's title and sysAlertId go into
                            // selectedIncidentType and selectedIncidentTypeId, the same fields the
                            // incident-type flow uses. An empty list throws
                            // IndexOutOfBoundsException, and a null id keeps the previous value.
                            if (selectFirst) {
                                ViolationsViewModel.this.selectedIncidentType.set(ViolationsViewModel.this.getMealViolationsTypes().get(0).getAlertTitle());
                                Number firstSysAlertId = ViolationsViewModel.this.getMealViolationsTypes().get(0).getSysAlertId();
                                if (firstSysAlertId != null) {
                                    ViolationsViewModel.this.selectedIncidentTypeId.set(firstSysAlertId.intValue());
                                }
                                ViolationsViewModel.this.loadEmpMealViolations(clientId, deptId, dateRange, ViolationsViewModel.this.selectedIncidentTypeId.get(), endDate, startDate);
                                return;
                            }
                            ViolationsViewModel.this.loadEmpMealViolations(clientId, deptId, dateRange, sysAlertId, endDate, startDate);
                        }
                    });
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "startDate");
            throw null;
        }
    }



    public final ObservableField<String> getDeptNameFilter() {
        return selectedDepartmentName;
    }


    /**
     * Binding through this getter reads and writes selectedOtTypeName. searchEmpId is exposed by
     * getEmpId.
     */
    public final ObservableField<String> getEmpIdFilter() {
        return selectedOtTypeName;
    }

    /**
     * Like the other list getters, it returns the field or throws
     * UninitializedPropertyAccessException when it has not been assigned.
     */
    public final List<IncidentSummary> getEmpInjuriesViolationsList() {
        List<IncidentSummary> list = empInjuriesViolationsList;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("empInjuriesViolationsList");
        throw null;
    }

    public final List<EmployeeAlert> getEmpMealViolationsList() {
        List<EmployeeAlert> list = empMealViolationsList;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("empMealViolationsList");
        throw null;
    }

    /**
     * Returns searchEmpName, which loadEmpMealViolations resets to "" after each reply.
     */
    public final ObservableField<String> getEmpName() {
        return searchEmpName;
    }

    public final List<OptionItem> getEmpOtList() {
        List<OptionItem> list = empOtList;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("empOtList");
        throw null;
    }

    public final List<OvertimeEmployee> getEmpOtViolationList() {
        List<OvertimeEmployee> list = empOtViolationList;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("empOtViolationList");
        throw null;
    }

    public final List<IncidentType> getIncidentTypes() {
        List<IncidentType> list = incidentTypes;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("incidentTypes");
        throw null;
    }

    public final List<AlertSummary> getMealViolationsTypes() {
        List<AlertSummary> list = mealViolationsTypes;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mealViolationsTypes");
        throw null;
    }

    /**
     * The id written by picker types 1 to 3.
     */
    public final ObservableInt getTypeIdFilter() {
        return selectedViolationTypeId;
    }

    public final ObservableField<String> getTypeNameFilter() {
        return selectedViolationTypeName;
    }

    /**
     * Returns searchDortaToId, which is also reset to "" after each meal reply.
     */
    public final ObservableField<String> getDortaToId() {
        return searchDortaToId;
    }

    /**
     * Marks OT1 on every loaded row and redraws. ot1Selected is left unchanged, so the next
     * getOvertimeViolations page rewrites every row's OT1 flag from it.
     */
    public final void selectAllOtViolations() {
        List<OvertimeEmployee> list = empOtViolationList;
        if (list != null) {
            int size = list.size();
            // Only rows already in the list are marked; later pages take their flags from
            // ot1Selected instead.
            for (int i = 0; i < size; i++) {
                List<OvertimeEmployee> list2 = empOtViolationList;
                if (list2 != null) {
                    list2.get(i).setOt1Selected(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("empOtViolationList");
                    throw null;
                }
            }
            OvertimeViolationAdapter overtimeViolationAdapter = empOtpViolationsAdapter;
            if (overtimeViolationAdapter != null) {
                // The rows were changed in place, so the whole list is redrawn.
                overtimeViolationAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("empOtpViolationsAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("empOtViolationList");
            throw null;
        }
    }

    /**
     * Replaces empMealViolationsList with the alerts matching the filter. Note the argument order
     * is clientId, deptId, dateRange, unlike getMealViolations, which starts with dateRange.
     */
    public final void loadEmpMealViolations(final int clientId, final int deptId, final int dateRange, final int sysAlertId, final String endDate, final String startDate) {
        if (endDate == null) {
            Intrinsics.checkNotNullParameter(null, "endDate");
            throw null;
        } else if (startDate != null) {
            Context context = this.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            this.apiCall.setContext(context);
            Context context2 = this.mContext;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // Shows the dialog every time; the callback dismisses it before parsing.
            this.progressDialogUtils.showProgress(context2);
            List<EmployeeAlert> list = this.empMealViolationsList;
            if (list != null) {
                // Emptied at request time, so the callback's addAll leaves only the current
                // alerts.
                list.clear();
                ReportFilter reportFilter = new ReportFilter();
                reportFilter.setClientId(clientId);
                reportFilter.setDateRange(dateRange);
                reportFilter.setDeptId(deptId);
                reportFilter.setSysAlertId(sysAlertId);
                reportFilter.setCustomEndDate(endDate);
                reportFilter.setCustomStartDate(startDate);
                // Intrinsics.areEqual is null-safe. A null field is not equal to "", so it is
                // still passed to the filter; only an exact "" is skipped.
                if (!Intrinsics.areEqual(this.searchEmpName.get(), "")) {
                    reportFilter.setSearchEmpName(this.searchEmpName.get());
                }
                if (!Intrinsics.areEqual(this.searchDortaToId.get(), "")) {
                    reportFilter.setSearchDortaToId(this.searchDortaToId.get());
                }
                if (!Intrinsics.areEqual(this.searchEmpId.get(), "")) {
                    reportFilter.setSearchEmpId(this.searchEmpId.get());
                }
                this.apiCall.apiGetEmpMealViolationsMobile(new ApiResult() {
                    @Override
                    public void onSuccess(Response<Object> response) {
                        ViolationsViewModel.this.progressDialogUtils.dismissProgress();
                        ViolationsViewModel violationsViewModel = ViolationsViewModel.this;
                        String json = violationsViewModel.gson.toJson(response);
                        Response<EmployeeAlertsResponse> typedResponse = violationsViewModel.gson.fromJson(json, new EmpAlertsTypeToken().getType());
                        EmployeeAlertsResponse data = typedResponse.getData();
                        if (data == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        List<EmployeeAlert> empAlerts = data.getEmpAlerts();
                        if (empAlerts == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // hasResults is false only when the reply's alert list is empty.
                        if (!empAlerts.isEmpty()) {
                            ViolationsViewModel.this.hasResults.set(true);
                        } else {
                            ViolationsViewModel.this.hasResults.set(false);
                        }
                        ObservableField<String> countField = ViolationsViewModel.this.incidentCount;
                        EmployeeAlertsResponse data2 = typedResponse.getData();
                        if (data2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Uses the reply's alertCount, not the number of alerts in the list.
                        countField.set(String.valueOf(data2.getAlertCount()));
                        List<EmployeeAlert> emp = ViolationsViewModel.this.getEmpMealViolationsList();
                        EmployeeAlertsResponse data3 = typedResponse.getData();
                        if (data3 != null) {
                            List<EmployeeAlert> empAlerts2 = data3.getEmpAlerts();
                            if (empAlerts2 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            emp.addAll(empAlerts2);
                            // Name and DortaTo id searches are reset after each result, so the
                            // next load runs without them unless they are typed again. searchEmpId
                            // keeps its value.
                            ViolationsViewModel.this.getEmpName().set("");
                            ViolationsViewModel.this.getDortaToId().set("");
                            ViolationsMealAdapter adapter = ViolationsViewModel.this.violationsMealAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("violationsMealAdapter");
                                throw null;
                            }
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // Reached only when the reply's data is null; the list stays empty and the
                        // adapter is not notified.
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }, reportFilter);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("empMealViolationsList");
            throw null;
        } else {
            Intrinsics.checkNotNullParameter(null, "startDate");
            throw null;
        }
    }

    /**
     * Unlike the other loaders, the start date comes before the end date here, and both are
     * checked in that order. One call requests page pageNo with a size of 10. The reply is
     * appended to empOtViolationList.
     */
    public final void getOvertimeViolations(final int clientId, final int deptId, final int dateRange, final int empType, final String customStartDate, final String customEndDate) {


        if (customStartDate != null) {
            if (customEndDate != null) {
                Context context = this.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                this.apiCall.setContext(context);
                Context context2 = this.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                this.progressDialogUtils.showProgress(context2);
                ViolationsRequest violationsRequest = new ViolationsRequest();
                violationsRequest.setClientId(clientId);
                violationsRequest.setDateRange(dateRange);
                violationsRequest.setDeptId(deptId);
                violationsRequest.setEmpType(empType);
                violationsRequest.setCustomStartDate(customStartDate);
                violationsRequest.setCustomEndDate(customEndDate);
                violationsRequest.setPageNo(this.pageNo.get());
                // The page size is fixed at 10 rows per request.
                violationsRequest.setPageSize(10);
                if (!Intrinsics.areEqual(this.searchEmpName.get(), "")) {
                    violationsRequest.setSearchEmpName(this.searchEmpName.get());
                }
                if (!Intrinsics.areEqual(this.searchDortaToId.get(), "")) {
                    violationsRequest.setSearchDortaToId(this.searchDortaToId.get());
                }
                if (!Intrinsics.areEqual(this.searchEmpId.get(), "")) {
                    violationsRequest.setSearchEmpId(this.searchEmpId.get());
                }
                this.apiCall.apiGetOTEmployees(new ApiResult() {
                    @Override
                    public void onSuccess(Response<Object> response) {
                        ViolationsViewModel violationsViewModel = ViolationsViewModel.this;
                        String json = violationsViewModel.gson.toJson(response);
                        Response<OvertimeEmployeesResponse> typedResponse = violationsViewModel.gson.fromJson(json, new OtEmployeesTypeToken().getType());
                        OvertimeEmployeesResponse data = typedResponse.getData();
                        if (data == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        List<OvertimeEmployee> otEmployees = data.getOTEmployees();
                        if (otEmployees == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // hasResults reflects only the rows in this reply.
                        if (!otEmployees.isEmpty()) {
                            ViolationsViewModel.this.hasResults.set(true);
                        } else {
                            ViolationsViewModel.this.hasResults.set(false);
                        }
                        List<OvertimeEmployee> list = ViolationsViewModel.this.getEmpOtViolationList();
                        OvertimeEmployeesResponse data1 = typedResponse.getData();
                        if (data1 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        List<OvertimeEmployee> otEmployees2 = data1.getOTEmployees();
                        if (otEmployees2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // New rows are appended after any rows from earlier pages.
                        list.addAll(otEmployees2);
                        int size = ViolationsViewModel.this.getEmpOtViolationList().size();
                        // The loop covers every row in the list, not just the new ones, so each
                        // page rewrites OT1 and OT2 on all loaded rows from ot1Selected and
                        // ot2Selected.
                        for (int i = 0; i < size; i++) {
                            ViolationsViewModel.this.getEmpOtViolationList().get(i).setOt1Selected(ViolationsViewModel.this.ot1Selected.get());
                            ViolationsViewModel.this.getEmpOtViolationList().get(i).setOt2Selected(ViolationsViewModel.this.ot2Selected.get());
                        }

                        ViolationsViewModel.this.canLoadMore.set(true);
                        OvertimeEmployeesResponse data2 = typedResponse.getData();
                        if (data2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Stores the server's next page number. The next request still uses the
                        // incremented pageNo.
                        violationsViewModel.nextPageNo = data2.getNextPageNo();
                        ObservableInt page = ViolationsViewModel.this.pageNo;
                        // Moves to the next page for the following call: a reply for page 3 leaves
                        // pageNo at 4.
                        page.set(page.get() + 1);
                        OvertimeViolationAdapter adapter = ViolationsViewModel.this.empOtpViolationsAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("empOtpViolationsAdapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();

                        // Dismissed only after the rows are added and the adapter has been
                        // notified.
                        ViolationsViewModel.this.progressDialogUtils.dismissProgress();
                    }
                }, violationsRequest);
                return;
            }
            Intrinsics.checkNotNullParameter(null, "customEndDate");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "customStartDate");
        throw null;
    }


    /**
     * The client id chosen in the picker. getClientId returns the separate clientId field.
     */
    public final ObservableInt getClientIdFilter() {
        return selectedClientId;
    }

    public final ObservableField<String> getClientNameFilter() {
        return selectedClientName;
    }

    /**
     * Returns the field or throws UninitializedPropertyAccessException when departmentList has not
     * been assigned.
     */
    public final List<Department> getDepartmentList() {
        List<Department> list = departmentList;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("departmentList");
        throw null;
    }

    public final ObservableInt getDeptIdFilter() {
        return selectedDepartmentId;
    }

    public final ObservableInt getPageNo() {
        return pageNo;
    }

    public final ObservableBoolean getCanLoadMore() {
        return canLoadMore;
    }

    public final ObservableField<String> getSelectedIncidentType() {
        return selectedIncidentType;
    }

    public final ObservableInt getSelectedIncidentTypeId() {
        return selectedIncidentTypeId;
    }

    public final ObservableInt getTabIndex() {
        return tabIndex;
    }

    public final ObservableBoolean getOt1Selected() {
        return ot1Selected;
    }

    public final ObservableBoolean getOt2Selected() {
        return ot2Selected;
    }

    public final ObservableField<String> getEmpId() {
        return searchEmpId;
    }

    /**
     * Binding through this getter reads and writes searchDeptName. The employee-name search that
     * the loaders send is exposed by getEmpName.
     */
    public final ObservableField<String> getEmpNameFilter() {
        return searchDeptName;
    }

    /**
     * Binding through this getter reads and writes searchKeyword. The DortaTo id the loaders send
     * is exposed by getDortaToId.
     */
    public final ObservableField<String> getDortaToIdFilter() {
        return searchKeyword;
    }

    /**
     * Returns clientId, which starts at -1 and is separate from the picker's selectedClientId.
     */
    public final ObservableInt getClientId() {
        return clientId;
    }

    public final ObservableInt getDeptId() {
        return deptId;
    }

}
