package app.employee.dashboard;

import android.content.Context;
import android.view.View;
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
import app.adapter.MealViolationAdapter3;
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
import e.k.j_2;
import e.k.l_2;
import e.k.m_2;
import collections.util.f_2;

import java.util.List;

/**
 * Holds the filter state and result lists for the violations dashboard: incidents, meal violations
 * and overtime. The constructor does not set mContext, the lists or the adapters. They must be
 * assigned before any loader or picker runs. Using one while it is still null fails with an
 * exception.
 */
public final class ViolationsViewModel extends BaseViewModel {

    public Context mContext;
    public ApiCall apiCall;
    public final Gson gson;
    public ProgressHelper progressDialogUtils;

    /**
     * Starts at -1. After each successful overtime page it is overwritten with the server's next
     * page number.
     */
    public int nextPageNo;
    public OnPageLoadListener navigator;
    public m_2 pageNo;
    public j_2 canLoadMore;

    public m_2 tabIndex;
    public m_2 selectedIncidentTypeId;
    public l_2<String> selectedIncidentType;

    public List<IncidentType> incidentTypes;

    public j_2 hasResults;
    public l_2<String> incidentCount;
    public l_2<String> selectedClientName;
    public l_2<String> selectedDepartmentName;
    public l_2<String> selectedViolationTypeName;
    public m_2 selectedViolationTypeId;
    public List<Department> departmentList;
    public List<TlmOption> clientsList;

    public l_2<String> searchEmpName;
    public l_2<String> searchDeptName;
    public l_2<String> searchWorkerId;
    public l_2<String> searchKeyword;
    public l_2<String> selectedOtTypeName;
    public l_2<String> searchEmpId;
    public j_2 ot1Selected;
    public j_2 ot2Selected;

    public ClientRepository dateFormatter;
    public DateUtils sessionManager;

    public m_2 selectedDateRangeId;
    public List<EmployeeAlert> empMealViolationsList;
    public List<AlertSummary> mealViolationsTypes;
    public MealViolationAdapter3 violationsMealAdapter;

    public List<IncidentSummary> empInjuriesViolationsList;
    public InjuryViolationAdapter injuriesReportedViolationsAdapter;

    public m_2 selectedClientId;
    public List<OvertimeEmployee> empOtViolationList;
    public OvertimeViolationAdapter empOtpViolationsAdapter;
    public m_2 selectedDepartmentId;
    public List<OptionItem> empOtList;
    public m_2 selectedEmpTypeId;

    /**
     * Both arguments are required, and a null one fails before any field is assigned. Every
     * selected-id holder is built with -1, while pageNo and tabIndex are built with 1.
     */
    public ViolationsViewModel(ApiCall apiCalls, ProgressHelper progressDialogUtils) {
        super();
        if (apiCalls == null) {
            f_2.f("apiCalls");
            throw null;
        }
        if (progressDialogUtils == null) {
            f_2.f("progressDialogUtils");
            throw null;
        }
        this.apiCall = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.gson = new Gson();
        this.nextPageNo = -1;
        this.pageNo = new m_2(1);
        this.canLoadMore = new j_2(true);
        this.tabIndex = new m_2(1);
        this.selectedIncidentTypeId = new m_2(-1);
        this.selectedIncidentType = new l_2<>("");
        this.hasResults = new j_2(true);
        this.incidentCount = new l_2<>("");
        this.selectedClientName = new l_2<>("");
        this.selectedDepartmentName = new l_2<>("");
        this.selectedViolationTypeName = new l_2<>("");
        this.selectedViolationTypeId = new m_2(-1);
        this.searchEmpName = new l_2<>("");
        this.searchDeptName = new l_2<>("");
        this.searchWorkerId = new l_2<>("");
        this.searchKeyword = new l_2<>("");
        this.selectedOtTypeName = new l_2<>("");
        this.searchEmpId = new l_2<>("");
        this.selectedClientId = new m_2(-1);
        this.selectedDepartmentId = new m_2(-1);
        this.selectedDateRangeId = new m_2(-1);
        this.selectedEmpTypeId = new m_2(-1);
        this.ot1Selected = new j_2();
        this.ot2Selected = new j_2();
    }

    /**
     * Reloads incidentTypes and then loads the incidents. With selectFirst, the first type
     * returned becomes the filter and injuryTypeId is ignored. Otherwise injuryTypeId is passed
     * through. endDate is null-checked before startDate, and both are required.
     */
    public final void loadIncidentTypes(final int dateRange, final int injuryTypeId, final int clientId, final int deptId, final String endDate, final String startDate, final boolean selectFirst) {
        if (endDate == null) {
            f_2.f("endDate");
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
                        // Cleared before the request so the fetched types replace the old ones
                        // instead of being appended after them.
                        list.clear();
                        apiCall.apiGetIncidentTypes(new ApiResult() {
                            @Override
                            public void onSuccess(Response<Object> response) {
                                ViolationsViewModel violationsViewModel = ViolationsViewModel.this;
                                // Re-reads the untyped response through JSON so its data is bound
                                // to the model classes named by the type token.
                                String json = violationsViewModel.gson.toJson(response);
                                Response<List<IncidentType>> response2 = (Response) violationsViewModel.gson.fromJson(json, new IncidentTypesTypeToken().getType());
                                List<IncidentType> data = response2.getData();
                                if (data == null) {
                                    f_2.e();
                                    throw null;
                                }
                                ViolationsViewModel.this.getIncidentTypes().addAll(data);
                                // Needs a non-empty result, because get(0) on an empty list throws
                                // IndexOutOfBoundsException.
                                if (selectFirst) {
                                    ViolationsViewModel.this.selectedIncidentType.f(ViolationsViewModel.this.getIncidentTypes().get(0).getIncidentTypeName());
                                    Number incidentTypeId = ViolationsViewModel.this.getIncidentTypes().get(0).getIncidentTypeId();
                                    // A null id skips this update, so the incident query then uses
                                    // whatever selectedIncidentTypeId already held.
                                    if (incidentTypeId != null) {
                                        ViolationsViewModel.this.selectedIncidentTypeId.e(incidentTypeId.intValue());
                                    }
                                    // showProgress is false because the progress shown above is
                                    // still open. loadIncidentsByType's success handler is what
                                    // dismisses it.
                                    ViolationsViewModel.this.loadIncidentsByType(clientId, deptId, dateRange, ViolationsViewModel.this.selectedIncidentTypeId.e, endDate, startDate, false);
                                    return;
                                }
                                ViolationsViewModel.this.loadIncidentsByType(clientId, deptId, dateRange, injuryTypeId, endDate, startDate, false);
                            }
                        });
                    } else {
                        f_2.g("incidentTypes");
                        throw null;
                    }
                } else {
                    f_2.g("mContext");
                    throw null;
                }
            } else {
                f_2.g("mContext");
                throw null;
            }
        } else {
            f_2.f("startDate");
            throw null;
        }
    }


    /**
     * Replaces empInjuriesViolationsList with the incidents for one type and redraws the injuries
     * adapter. Pass showProgress as true only when no progress is already open. The success
     * handler always dismisses it.
     */
    public final void loadIncidentsByType(int clientId, int deptId, int dateRange, int injuryTypeId, String endDate, String startDate, boolean showProgress) {
        if (endDate == null) {
            f_2.f("endDate");
            throw null;
        } else if (startDate != null) {
            Context apiContext = this.mContext;
            if (apiContext == null) {
                f_2.g("mContext");
                throw null;
            }
            this.apiCall.setContext(apiContext);
            if (showProgress) {
                ProgressHelper progressHelper = this.progressDialogUtils;
                Context context = this.mContext;
                if (context != null) {
                    progressHelper.showProgress(context);
                } else {
                    f_2.g("mContext");
                    throw null;
                }
            }
            List<IncidentSummary> list = this.empInjuriesViolationsList;
            if (list != null) {
                // Cleared before the request, so the adapter's list stays empty until the response
                // arrives.
                list.clear();
                ReportFilter reportFilter = new ReportFilter();
                reportFilter.setClientId(clientId);
                reportFilter.setDateRange(dateRange);
                reportFilter.setDeptId(deptId);
                reportFilter.setInjuryTypeId(injuryTypeId);
                reportFilter.setCustomEndDate(endDate);
                reportFilter.setCustomStartDate(startDate);
                // Search name and worker id are always sent here, empty or not. The meal and
                // overtime loaders send them only after comparing them with "".
                reportFilter.setSearchEmpName(this.searchEmpName.e);
                reportFilter.setSearchDortaToId(this.searchWorkerId.e);
                this.apiCall.apiGetIncidentsByTypeMobile(new ApiResult() {
                    @Override
                    public void onSuccess(Response<Object> response) {
                        ViolationsViewModel violationsViewModel = ViolationsViewModel.this;
                        String json = violationsViewModel.gson.toJson(response);
                        Response<IncidentsResponse> response2 = violationsViewModel.gson.fromJson(json, new IncidentsResponseTypeToken().getType());
                        IncidentsResponse data = response2.getData();
                        if (data == null) {
                            f_2.e();
                            throw null;
                        }
                        List<IncidentSummary> incidents = data.getIncidents();
                        if (incidents == null) {
                            f_2.e();
                            throw null;
                        }
                        // hasResults is given true or false from this response alone, not from
                        // earlier loads.
                        if (!incidents.isEmpty()) {
                            ViolationsViewModel.this.hasResults.e(true);
                        } else {
                            ViolationsViewModel.this.hasResults.e(false);
                        }
                        l_2<String> countField = ViolationsViewModel.this.incidentCount;
                        IncidentsResponse data2 = response2.getData();
                        if (data2 == null) {
                            f_2.e();
                            throw null;
                        }
                        // The count shown is the server's incidentCount, not the size of the
                        // returned list.
                        countField.f(String.valueOf(data2.getIncidentCount()));

                        List<IncidentSummary> list2 = violationsViewModel.getEmpInjuriesViolationsList();
                        IncidentsResponse data3 = response2.getData();
                        if (data3 == null) {
                            f_2.e();
                            throw null;
                        }
                        List<IncidentSummary> incidents2 = data3.getIncidents();
                        if (incidents2 == null) {
                            f_2.e();
                            throw null;
                        }
                        list2.addAll(incidents2);
                        InjuryViolationAdapter adapter = violationsViewModel.injuriesReportedViolationsAdapter;
                        if (adapter == null) {
                            f_2.g("injuriesReportedViolationsAdapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                        // Dismissed only after the adapter has been told about the new rows.
                        violationsViewModel.progressDialogUtils.dismissProgress();

                    }
                }, reportFilter);
                return;
            }
            f_2.g("empInjuriesViolationsList");
            throw null;
        } else {
            f_2.f("startDate");
            throw null;
        }
    }

    /**
     * Shows a bottom sheet picker: 1 meal violation types, 2 incident types, 3 overtime options,
     * 4 clients, anything else departments.
     */
    public final void showPickerBottomSheet(final int pickerType) {

        Context context = mContext;
        if (context != null) {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
            bottomSheetDialog.requestWindowFeature(1);
            bottomSheetDialog.setContentView(R.layout.layout_custom_bottom_list);
            bottomSheetDialog.show();
            final NumberPicker numberPicker = bottomSheetDialog.findViewById(R.id.numberPicker);
            if (numberPicker != null) {
                // Picker positions map straight onto list indices. For example, a list of 3
                // entries gives a range of 0 to 2.
                numberPicker.setMinValue(0);
                int index = 0;
                String[] values;
                int length;

                // The size and the array come from the same list, so values.length matches the
                // picker range, as setDisplayedValues requires.
                if (pickerType == 1) {
                    List<AlertSummary> list = this.mealViolationsTypes;
                    if (list != null) {
                        length = list.size();
                        List<AlertSummary> list2 = this.mealViolationsTypes;
                        if (list2 != null) {
                            values = new String[list2.size()];
                        } else {
                            f_2.g("mealViolationsTypes");
                            throw null;
                        }
                    } else {
                        f_2.g("mealViolationsTypes");
                        throw null;
                    }
                } else if (pickerType == 2) {
                    List<IncidentType> list3 = this.incidentTypes;
                    if (list3 != null) {
                        length = list3.size();
                        List<IncidentType> list4 = this.incidentTypes;
                        if (list4 != null) {
                            values = new String[list4.size()];
                        } else {
                            f_2.g("incidentTypes");
                            throw null;
                        }
                    } else {
                        f_2.g("incidentTypes");
                        throw null;
                    }
                } else if (pickerType == 3) {
                    List<OptionItem> list5 = this.empOtList;
                    if (list5 != null) {
                        length = list5.size();
                        List<OptionItem> list6 = this.empOtList;
                        if (list6 != null) {
                            values = new String[list6.size()];
                        } else {
                            f_2.g("empOtList");
                            throw null;
                        }
                    } else {
                        f_2.g("empOtList");
                        throw null;
                    }
                } else if (pickerType == 4) {
                    List<TlmOption> list7 = this.clientsList;
                    if (list7 != null) {
                        length = list7.size();
                        List<TlmOption> list8 = this.clientsList;
                        if (list8 != null) {
                            values = new String[list8.size()];
                        } else {
                            f_2.g("clientsList");
                            throw null;
                        }
                    } else {
                        f_2.g("clientsList");
                        throw null;
                    }
                } else {
                    List<Department> list9 = this.departmentList;
                    if (list9 != null) {
                        length = list9.size();
                        List<Department> list10 = this.departmentList;
                        if (list10 != null) {
                            values = new String[list10.size()];
                        } else {
                            f_2.g("departmentList");
                            throw null;
                        }
                    } else {
                        f_2.g("departmentList");
                        throw null;
                    }
                }

                while (index < length) {
                    if (pickerType == 1) {
                        List<AlertSummary> list11 = this.mealViolationsTypes;
                        if (list11 != null) {
                            String alertTitle = list11.get(index).getAlertTitle();
                            if (alertTitle == null) {
                                f_2.e();
                                throw null;
                            }
                            values[index] = alertTitle;
                        } else {
                            f_2.g("mealViolationsTypes");
                            throw null;
                        }
                    } else if (pickerType == 2) {
                        List<IncidentType> list12 = this.incidentTypes;
                        if (list12 != null) {
                            String incidentTypeName = list12.get(index).getIncidentTypeName();
                            if (incidentTypeName == null) {
                                f_2.e();
                                throw null;
                            }
                            values[index] = incidentTypeName;
                        } else {
                            f_2.g("incidentTypes");
                            throw null;
                        }
                    } else if (pickerType == 3) {
                        List<OptionItem> list13 = this.empOtList;
                        if (list13 != null) {
                            values[index] = list13.get(index).getTxt();
                        } else {
                            f_2.g("empOtList");
                            throw null;
                        }
                    } else if (pickerType == 4) {
                        List<TlmOption> list14 = this.clientsList;
                        if (list14 != null) {
                            String name = list14.get(index).getName();
                            if (name == null) {
                                f_2.e();
                                throw null;
                            }
                            values[index] = name;
                        } else {
                            f_2.g("clientsList");
                            throw null;
                        }
                    } else if (pickerType == 5) {
                        List<Department> list15 = this.departmentList;
                        if (list15 != null) {
                            values[index] = list15.get(index).getDeptName();
                        } else {
                            f_2.g("departmentList");
                            throw null;
                        }
                    }
                    index++;
                }
                // An empty list gives -1 here, and NumberPicker rejects a negative maximum with an
                // exception.
                numberPicker.setMaxValue(length - 1);
                numberPicker.setDisplayedValues(values);
                numberPicker.setWrapSelectorWheel(false);
                // Not cancelable, so the sheet closes only through the cancel or OK views.
                bottomSheetDialog.setCancelable(false);
                View cancelView = bottomSheetDialog.findViewById(R.id.cancelText);
                if (cancelView != null) {
                    cancelView.setOnClickListener(new DismissClickListener(bottomSheetDialog));
                    View okView = bottomSheetDialog.findViewById(R.id.okText);
                    if (okView != null) {
                        // getValue is used as an index into the same list the labels were built
                        // from. That list must keep its order and size until OK is pressed.
                        okView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // Types 1 to 3 all write the shared selectedViolationTypeName and
                                // selectedViolationTypeId, so the most recent pick of any of them
                                // wins.
                                if (pickerType == 1) {
                                    ViolationsViewModel.this.selectedViolationTypeName.f(ViolationsViewModel.this.getMealViolationsTypes().get(numberPicker.getValue()).getAlertTitle());
                                    m_2 violationTypeId = ViolationsViewModel.this.selectedViolationTypeId;
                                    Integer sysAlertId = ViolationsViewModel.this.getMealViolationsTypes().get(numberPicker.getValue()).getSysAlertId();
                                    if (sysAlertId == null) {
                                        f_2.e();
                                        throw null;
                                    }
                                    violationTypeId.e(sysAlertId.intValue());

                                } else if (pickerType == 2) {
                                    ViolationsViewModel.this.selectedViolationTypeName.f(ViolationsViewModel.this.getIncidentTypes().get(numberPicker.getValue()).getIncidentTypeName());
                                    m_2 violationTypeId2 = ViolationsViewModel.this.selectedViolationTypeId;
                                    Integer incidentTypeId = ViolationsViewModel.this.getIncidentTypes().get(numberPicker.getValue()).getIncidentTypeId();
                                    if (incidentTypeId == null) {
                                        f_2.e();
                                        throw null;
                                    }
                                    violationTypeId2.e(incidentTypeId.intValue());

                                } else if (pickerType == 3) {
                                    ViolationsViewModel.this.selectedViolationTypeName.f(ViolationsViewModel.this.getEmpOtList().get(numberPicker.getValue()).getTxt());
                                    m_2 violationTypeId3 = ViolationsViewModel.this.selectedViolationTypeId;
                                    Integer id = ViolationsViewModel.this.getEmpOtList().get(numberPicker.getValue()).getId();
                                    if (id == null) {
                                        f_2.e();
                                        throw null;
                                    }
                                    violationTypeId3.e(id.intValue());

                                } else if (pickerType == 4) {
                                    l_2<String> clientName = ViolationsViewModel.this.selectedClientName;
                                    List<TlmOption> clients = ViolationsViewModel.this.clientsList;
                                    if (clients == null) {
                                        f_2.g("clientsList");
                                        throw null;
                                    }
                                    clientName.f(clients.get(numberPicker.getValue()).getName());
                                    m_2 clientId = ViolationsViewModel.this.selectedClientId;
                                    List<TlmOption> clients2 = ViolationsViewModel.this.clientsList;
                                    if (clients2 == null) {
                                        f_2.g("clientsList");
                                        throw null;
                                    }
                                    Integer id2 = clients2.get(numberPicker.getValue()).getId();
                                    if (id2 == null) {
                                        f_2.e();
                                        throw null;
                                    }
                                    clientId.e(id2.intValue());
                                    ViolationsViewModel viewModel = ViolationsViewModel.this;
                                    ApiCall call = viewModel.apiCall;
                                    Context context2 = viewModel.mContext;
                                    if (context2 == null) {
                                        f_2.g("mContext");
                                        throw null;
                                    }
                                    call.setContext(context2);
                                    ProgressHelper progressHelper = viewModel.progressDialogUtils;
                                    Context context3 = viewModel.mContext;
                                    if (context3 == null) {
                                        f_2.g("mContext");
                                        throw null;
                                    }
                                    progressHelper.showProgress(context3);
                                    List<Department> list = viewModel.departmentList;
                                    if (list == null) {
                                        f_2.g("departmentList");
                                        throw null;
                                    }
                                    // Cleared before the new client's departments are requested,
                                    // so a department picker opened before the response arrives
                                    // sees an empty list.
                                    list.clear();
                                    ClientInfo clientInfo = new ClientInfo();
                                    // The id sent is read back from selectedClientId, which was
                                    // given the picked client's id just above.
                                    clientInfo.setClientId(viewModel.selectedClientId.e);
                                    // ClientDepartmentsCallback receives the departments for the
                                    // newly picked client.
                                    viewModel.apiCall.apiClientDepartments(new ClientDepartmentsCallback(viewModel), clientInfo);
                                } else if (pickerType == 5) {
                                    ViolationsViewModel.this.selectedDepartmentName.f(ViolationsViewModel.this.getDepartmentList().get(numberPicker.getValue()).getDeptName());
                                    m_2 departmentIdField = ViolationsViewModel.this.selectedDepartmentId;
                                    Integer departmentId = ViolationsViewModel.this.getDepartmentList().get(numberPicker.getValue()).getDepartmentId();
                                    if (departmentId == null) {
                                        f_2.e();
                                        throw null;
                                    }
                                    departmentIdField.e(departmentId.intValue());

                                }
                                // Runs for every type, including 4, whose department request may
                                // still be in flight.
                                bottomSheetDialog.dismiss();
                            }
                        });
                    } else {
                        f_2.e();
                        throw null;
                    }
                } else {
                    f_2.e();
                    throw null;
                }
            } else {
                f_2.e();
                throw null;
            }
        } else {
            f_2.g("mContext");
            throw null;
        }
    }

    /**
     * Loads mealViolationsTypes and then the meal violations. With selectFirst, the first type's
     * title and id go into the incident-type fields and sysAlertId is ignored. Otherwise
     * sysAlertId is passed through.
     */
    public final void loadMealViolationTypes(final int dateRange, final int sysAlertId, final int clientId, final int deptId, final String endDate, final String startDate, final boolean selectFirst) {
        if (endDate == null) {
            f_2.f("endDate");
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
                            // Dismissed first because loadEmpMealViolations opens its own
                            // progress.
                            ViolationsViewModel.this.progressDialogUtils.dismissProgress();
                            ViolationsViewModel violationsViewModel = ViolationsViewModel.this;
                            String json = violationsViewModel.gson.toJson(response);

                            Response<List<AlertSummary>> response2 = (Response) violationsViewModel.gson.fromJson(json, new MealViolationTypesTypeToken().getType());
                            List<AlertSummary> data = response2.getData();
                            if (data == null) {
                                f_2.e();
                                throw null;
                            }
                            ViolationsViewModel.this.getMealViolationsTypes().addAll(data);
                            // Needs a non-empty result, because get(0) on an empty list throws
                            // IndexOutOfBoundsException.
                            if (selectFirst) {
                                ViolationsViewModel.this.selectedIncidentType.f(ViolationsViewModel.this.getMealViolationsTypes().get(0).getAlertTitle());
                                Number firstSysAlertId = ViolationsViewModel.this.getMealViolationsTypes().get(0).getSysAlertId();
                                // A null id skips this update, so the meal query uses the previous
                                // selectedIncidentTypeId.
                                if (firstSysAlertId != null) {
                                    ViolationsViewModel.this.selectedIncidentTypeId.e(firstSysAlertId.intValue());
                                }
                                ViolationsViewModel.this.loadEmpMealViolations(clientId, deptId, dateRange, ViolationsViewModel.this.selectedIncidentTypeId.e, endDate, startDate);
                                return;
                            }
                            ViolationsViewModel.this.loadEmpMealViolations(clientId, deptId, dateRange, sysAlertId, endDate, startDate);
                        }
                    });
                } else {
                    f_2.g("mContext");
                    throw null;
                }
            } else {
                f_2.g("mContext");
                throw null;
            }
        } else {
            f_2.f("startDate");
            throw null;
        }
    }



    public final l_2<String> getSelectedDepartmentName() {
        return selectedDepartmentName;
    }


    public final l_2<String> getSelectedOtTypeName() {
        return selectedOtTypeName;
    }

    /**
     * This getter and the list getters below return the field and fail with an exception while it
     * is still unassigned.
     */
    public final List<IncidentSummary> getEmpInjuriesViolationsList() {
        List<IncidentSummary> list = empInjuriesViolationsList;
        if (list != null) {
            return list;
        }
        f_2.g("empInjuriesViolationsList");
        throw null;
    }

    public final List<EmployeeAlert> getEmpMealViolationsList() {
        List<EmployeeAlert> list = empMealViolationsList;
        if (list != null) {
            return list;
        }
        f_2.g("empMealViolationsList");
        throw null;
    }

    public final l_2<String> getSearchEmpName() {
        return searchEmpName;
    }

    public final List<OptionItem> getEmpOtList() {
        List<OptionItem> list = empOtList;
        if (list != null) {
            return list;
        }
        f_2.g("empOtList");
        throw null;
    }

    public final List<OvertimeEmployee> getEmpOtViolationList() {
        List<OvertimeEmployee> list = empOtViolationList;
        if (list != null) {
            return list;
        }
        f_2.g("empOtViolationList");
        throw null;
    }

    public final List<IncidentType> getIncidentTypes() {
        List<IncidentType> list = incidentTypes;
        if (list != null) {
            return list;
        }
        f_2.g("incidentTypes");
        throw null;
    }

    public final List<AlertSummary> getMealViolationsTypes() {
        List<AlertSummary> list = mealViolationsTypes;
        if (list != null) {
            return list;
        }
        f_2.g("mealViolationsTypes");
        throw null;
    }

    public final m_2 getSelectedViolationTypeId() {
        return selectedViolationTypeId;
    }

    public final l_2<String> getSelectedViolationTypeName() {
        return selectedViolationTypeName;
    }

    public final l_2<String> getSearchWorkerId() {
        return searchWorkerId;
    }

    /**
     * Marks OT1 on every loaded row and redraws. ot1Selected is left unchanged, so the next
     * loadOtEmployees page rewrites every row's OT1 flag from it.
     */
    public final void selectAllOt1() {
        List<OvertimeEmployee> list = empOtViolationList;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                List<OvertimeEmployee> list2 = empOtViolationList;
                if (list2 != null) {
                    list2.get(i).setOt1Selected(true);
                } else {
                    f_2.g("empOtViolationList");
                    throw null;
                }
            }
            OvertimeViolationAdapter overtimeViolationAdapter = empOtpViolationsAdapter;
            if (overtimeViolationAdapter != null) {
                overtimeViolationAdapter.notifyDataSetChanged();
            } else {
                f_2.g("empOtpViolationsAdapter");
                throw null;
            }
        } else {
            f_2.g("empOtViolationList");
            throw null;
        }
    }

    /**
     * Replaces empMealViolationsList with the alerts matching the filter. Note the argument order
     * is clientId, deptId, dateRange, unlike loadMealViolationTypes, which starts with dateRange.
     */
    public final void loadEmpMealViolations(final int clientId, final int deptId, final int dateRange, final int sysAlertId, final String endDate, final String startDate) {
        if (endDate == null) {
            f_2.f("endDate");
            throw null;
        } else if (startDate != null) {
            Context context = this.mContext;
            if (context == null) {
                f_2.g("mContext");
                throw null;
            }
            this.apiCall.setContext(context);
            Context context2 = this.mContext;
            if (context2 == null) {
                f_2.g("mContext");
                throw null;
            }
            this.progressDialogUtils.showProgress(context2);
            List<EmployeeAlert> list = this.empMealViolationsList;
            if (list != null) {
                list.clear();
                ReportFilter reportFilter = new ReportFilter();
                reportFilter.setClientId(clientId);
                reportFilter.setDateRange(dateRange);
                reportFilter.setDeptId(deptId);
                reportFilter.setSysAlertId(sysAlertId);
                reportFilter.setCustomEndDate(endDate);
                reportFilter.setCustomStartDate(startDate);
                // Each search field goes on the filter only after a comparison with "". The
                // incidents loader, by contrast, always sends name and worker id.
                if (!f_2.a((String) this.searchEmpName.e, "")) {
                    reportFilter.setSearchEmpName(this.searchEmpName.e);
                }
                if (!f_2.a((String) this.searchWorkerId.e, "")) {
                    reportFilter.setSearchDortaToId(this.searchWorkerId.e);
                }
                if (!f_2.a((String) this.searchEmpId.e, "")) {
                    reportFilter.setSearchEmpId(this.searchEmpId.e);
                }
                this.apiCall.apiGetEmpMealViolationsMobile(new ApiResult() {
                    @Override
                    public void onSuccess(Response<Object> response) {
                        // Dismissed before parsing, so the progress closes even when the body
                        // turns out to lack data.
                        ViolationsViewModel.this.progressDialogUtils.dismissProgress();
                        ViolationsViewModel violationsViewModel = ViolationsViewModel.this;
                        String json = violationsViewModel.gson.toJson(response);
                        Response<EmployeeAlertsResponse> response2 = (Response) violationsViewModel.gson.fromJson(json, new EmpAlertsTypeToken().getType());
                        EmployeeAlertsResponse data = response2.getData();
                        if (data == null) {
                            f_2.e();
                            throw null;
                        }
                        List<EmployeeAlert> empAlerts = data.getEmpAlerts();
                        if (empAlerts == null) {
                            f_2.e();
                            throw null;
                        }
                        if (!empAlerts.isEmpty()) {
                            ViolationsViewModel.this.hasResults.e(true);
                        } else {
                            ViolationsViewModel.this.hasResults.e(false);
                        }
                        l_2<String> countField = ViolationsViewModel.this.incidentCount;
                        EmployeeAlertsResponse data2 = response2.getData();
                        if (data2 == null) {
                            f_2.e();
                            throw null;
                        }
                        // The count shown is the server's alertCount, not the list size.
                        countField.f(String.valueOf(data2.getAlertCount()));
                        List<EmployeeAlert> emp = ViolationsViewModel.this.getEmpMealViolationsList();
                        EmployeeAlertsResponse data3 = response2.getData();
                        if (data3 != null) {
                            List<EmployeeAlert> empAlerts2 = data3.getEmpAlerts();
                            if (empAlerts2 == null) {
                                f_2.e();
                                throw null;
                            }
                            emp.addAll(empAlerts2);
                            // Both search inputs are passed "" after a successful load.
                            // searchEmpId is not, so it carries over to the next request.
                            ViolationsViewModel.this.getSearchEmpName().f("");
                            ViolationsViewModel.this.getSearchWorkerId().f("");
                            MealViolationAdapter3 adapter = ViolationsViewModel.this.violationsMealAdapter;
                            if (adapter == null) {
                                f_2.g("violationsMealAdapter");
                                throw null;
                            }
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        f_2.e();
                        throw null;
                    }
                }, reportFilter);
                return;
            }
            f_2.g("empMealViolationsList");
            throw null;
        } else {
            f_2.f("startDate");
            throw null;
        }
    }

    /**
     * Loads one page of overtime employees and appends it to empOtViolationList. The list is not
     * cleared here, so a fresh search needs it cleared and pageNo reset beforehand. Start date
     * comes before end date here, the reverse of the other loaders, and it is null-checked first.
     */
    public final void loadOtEmployees(final int clientId, final int deptId, final int dateRange, final int empType, final String customStartDate, final String customEndDate) {


        if (customStartDate != null) {
            if (customEndDate != null) {
                Context context = this.mContext;
                if (context == null) {
                    f_2.g("mContext");
                    throw null;
                }
                this.apiCall.setContext(context);
                Context context2 = this.mContext;
                if (context2 == null) {
                    f_2.g("mContext");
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
                // The page sent is the locally kept pageNo, with a fixed page size of 10 rows.
                violationsRequest.setPageNo(this.pageNo.e);
                violationsRequest.setPageSize(10);
                if (!f_2.a((String) this.searchEmpName.e, "")) {
                    violationsRequest.setSearchEmpName(this.searchEmpName.e);
                }
                if (!f_2.a((String) this.searchWorkerId.e, "")) {
                    violationsRequest.setSearchDortaToId(this.searchWorkerId.e);
                }
                if (!f_2.a((String) this.searchEmpId.e, "")) {
                    violationsRequest.setSearchEmpId(this.searchEmpId.e);
                }
                this.apiCall.apiGetOTEmployees(new ApiResult() {
                    @Override
                    public void onSuccess(Response<Object> response) {
                        ViolationsViewModel violationsViewModel = ViolationsViewModel.this;
                        String json = violationsViewModel.gson.toJson(response);
                        Response<OvertimeEmployeesResponse> response2 = (Response) violationsViewModel.gson.fromJson(json, new OtEmployeesTypeToken().getType());
                        OvertimeEmployeesResponse data = response2.getData();
                        if (data == null) {
                            f_2.e();
                            throw null;
                        }
                        List<OvertimeEmployee> otEmployees = data.getOTEmployees();
                        if (otEmployees == null) {
                            f_2.e();
                            throw null;
                        }
                        if (!otEmployees.isEmpty()) {
                            ViolationsViewModel.this.hasResults.e(true);
                        } else {
                            ViolationsViewModel.this.hasResults.e(false);
                        }
                        List<OvertimeEmployee> list = ViolationsViewModel.this.getEmpOtViolationList();
                        OvertimeEmployeesResponse data1 = response2.getData();
                        if (data1 == null) {
                            f_2.e();
                            throw null;
                        }
                        List<OvertimeEmployee> otEmployees2 = data1.getOTEmployees();
                        if (otEmployees2 == null) {
                            f_2.e();
                            throw null;
                        }
                        list.addAll(otEmployees2);
                        int size = ViolationsViewModel.this.getEmpOtViolationList().size();
                        // Every row, earlier pages included, takes the current ot1Selected and
                        // ot2Selected values. Any per-row OT choices made before this page are
                        // overwritten.
                        for (int i = 0; i < size; i++) {
                            ViolationsViewModel.this.getEmpOtViolationList().get(i).setOt1Selected(ViolationsViewModel.this.ot1Selected.e);
                            ViolationsViewModel.this.getEmpOtViolationList().get(i).setOt2Selected(ViolationsViewModel.this.ot2Selected.e);
                        }

                        ViolationsViewModel.this.canLoadMore.e(true);
                        ViolationsViewModel violationsViewModel2 = ViolationsViewModel.this;
                        OvertimeEmployeesResponse data2 = response2.getData();
                        if (data2 == null) {
                            f_2.e();
                            throw null;
                        }
                        // Stored for callers only. The next request still sends pageNo, not this
                        // value.
                        violationsViewModel2.nextPageNo = data2.getNextPageNo();
                        m_2 page = ViolationsViewModel.this.pageNo;
                        page.e(page.e + 1);
                        OvertimeViolationAdapter adapter = ViolationsViewModel.this.empOtpViolationsAdapter;
                        if (adapter == null) {
                            f_2.g("empOtpViolationsAdapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();

                        // Dismissed last, after the rows are appended and the adapter is notified.
                        ViolationsViewModel.this.progressDialogUtils.dismissProgress();
                    }
                }, violationsRequest);
                return;
            }
            f_2.f("customEndDate");
            throw null;
        }
        f_2.f("customStartDate");
        throw null;
    }


    public final m_2 getSelectedClientId() {
        return selectedClientId;
    }

    public final l_2<String> getSelectedClientName() {
        return selectedClientName;
    }

    public final List<Department> getDepartmentList() {
        List<Department> list = departmentList;
        if (list != null) {
            return list;
        }
        f_2.g("departmentList");
        throw null;
    }

    public final m_2 getSelectedDepartmentId() {
        return selectedDepartmentId;
    }

}
