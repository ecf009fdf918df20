/*
 * Shows meal, injury and overtime violation lists on three tabs and reloads them through the view
 * model when the user switches tabs, applies a drawer filter or picks a type in a bottom-sheet
 * picker. onCreate reads an AlertFilter from the launching Intent, and most later requests reuse
 * its date range, custom dates, client and department. The view model holds the shared state: the
 * tab index, the paging fields, the selected type text and id, and the drawer filter fields, which
 * the click handlers copy, send and then reset. The meal and injury adapters are given this
 * activity as their listener, and onPageLoad opens a details screen for a given row position.
 */
package com.dortato.compliance.app.tabs.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortato.compliance.R;
import app.adapter.InjuryViolationAdapter;
import app.adapter.ViolationsMealAdapter;
import app.adapter.OvertimeViolationAdapter;
import app.tabs.listeners.ViolationsScrollListener;
import app.incident.model.AlertDateFilter;
import app.incident.model.AlertFilter;
import app.incident.model.EmployeeAlert;
import app.incident.model.IncidentSummary;
import app.incident.model.OptionItem;
import app.incident.model.OvertimeEmployee;
import app.employee.dashboard.ViolationsViewModel;
import app.ui.base.BaseActivity;
import app.ui.listener.OnPageLoadListener;
import app.ui.listener.OnViewClickListener;
import app.db.ClientRepository;
import app.databinding2.AbstractDetailBinding;
import app.databinding2.AbstractDrawerBinding;
import app.databinding2.ActionFormBinding;
import app.databinding2.DialogBaseBinding;
import app.ui.util.DateUtils;
import app.ui.util.UiHelper;
import com.dortato.compliance.utils.fonts.FontBoldText;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

import kotlin._Assertions;
import kotlin.jvm.internal.Intrinsics;


/**
 * This activity is the presenter or click handler for the main layout and all three filter panels,
 * so every button in the screen and drawer arrives in onViewClick and is told apart by view id.
 */
public final class ViolationsActivity extends BaseActivity<ViolationsViewModel, AbstractDrawerBinding> implements OnViewClickListener, OnPageLoadListener {
    /**
     * Starts as an empty AlertFilter and is replaced in onCreate by the one passed in the Intent.
     * This class only reads it after that, so every tab switch and picker choice reuses its date
     * range, custom dates, client and department.
     */
    public AlertFilter requestModel = new AlertFilter();
    /**
     * Assigned in onCreate before the overtime list's scroll listener is added; getLayoutManager
     * throws UninitializedPropertyAccessException if it is read while still null.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Must be assigned before any apply, cancel or close click, because each use throws
     * UninitializedPropertyAccessException when it is null.
     */
    public UiHelper utils;
    /**
     * Overtime type options built in onCreate from two parallel resource arrays. The same list
     * object is handed to the view model as its empOtList, so an index into this list and an index
     * into the view model's list refer to the same option.
     */
    public List<OptionItem> empOtList;

    /* Static accessors for code outside this class. */
    public static final ViolationsViewModel getViewModel(ViolationsActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Returns this activity's drawer binding so that code outside the class can reach its views.
     */
    public static final AbstractDrawerBinding accessDataBinding(ViolationsActivity activity) {
        return activity.getDataBinding();
    }

    /**
     * Unlike the two accessors above, this one checks for null and throws
     * UninitializedPropertyAccessException naming layoutManager rather than returning null.
     */
    public static final LinearLayoutManager getLayoutManager(ViolationsActivity activity) {
        LinearLayoutManager manager = activity.layoutManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        return manager;
    }

    /**
     * Stores the overtime drawer's choices in the view model and reloads the overtime list from
     * page one. Client and department come from the arguments, while the date range and custom
     * dates come from requestModel. The type id sent is read back from selectedIncidentTypeId
     * after it is written, so it equals violationTypeId in both branches: -1 stays -1 but shows
     * the first option's text, and 5 sends 5 with violationTypeName as the label.
     */
    public void updateFilters(String name, String wurkId, String empIdStr, int clientId, int deptId, int violationTypeId, String violationTypeName) {
        // Paging restarts, so the request fetches page 1 and further pages may load again;
        // applyOverTimeFilter also sets both values before it calls this method.
        getViewModel().getPageNo().set(1);
        getViewModel().getCanLoadMore().set(true);

        // -1 means no type was chosen, and the label falls back to the first overtime option;
        // getEmpOtList() must hold at least one entry, or get(0) throws IndexOutOfBoundsException.
        if (violationTypeId == -1) {
            getViewModel().getSelectedIncidentType().set(getViewModel().getEmpOtList().get(0).getTxt());
            getViewModel().getSelectedIncidentTypeId().set(-1);
        } else {
            // set() compares by reference. The field is written and notifyChange() called unless it
            // already holds this exact String object, so equal text in a different object still
            // triggers notifyChange(). The same pattern repeats below.
            getViewModel().getSelectedIncidentType().set(violationTypeName);
            getViewModel().getSelectedIncidentTypeId().set(violationTypeId);
        }
        // empIdStr goes to empId and wurkId goes to the dortaToId field. applyOverTimeFilter
        // clears dortaToId and empName after this returns but leaves empId as set here.
        getViewModel().getEmpId().set(empIdStr);
        getViewModel().getEmpName().set(name);
        getViewModel().getDortaToId().set(wurkId);
        getViewModel().getClientId().set(clientId);
        getViewModel().getDeptId().set(deptId);
        ViolationsViewModel viewModel = getViewModel();
        int dateRange = this.requestModel.getDateRange();
        int selectedTypeId = getViewModel().getSelectedIncidentTypeId().get();
        String customStartDate = this.requestModel.getCustomStartDate();
        // A null custom start or end date in requestModel throws NullPointerException before any
        // request is sent; every loader call in this class has the same check.
        if (customStartDate == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String customEndDate = this.requestModel.getCustomEndDate();
        if (customEndDate == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // getOvertimeViolations takes client and department first and the start date before the
        // end date. The meal and injury loaders take the end date first, so keep the argument
        // order when editing these calls.
        viewModel.getOvertimeViolations(clientId, deptId, dateRange, selectedTypeId, customStartDate, customEndDate);
    }

    @Override
    public Class<ViolationsViewModel> getViewModelClass() {
        return ViolationsViewModel.class;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_violations;
    }

    /**
     * Wires the bindings and toolbar, reads the request filter from the Intent, prepares the view
     * model's lists and adapters, and then starts the first load for the tab named by the
     * selectedType extra. Order matters: the navigator, the fresh lists and empOtList must be on
     * the view model before the adapters are built and the first request runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paging starts at page 1 with further pages allowed to load.
        getViewModel().getPageNo().set(1);
        getViewModel().getCanLoadMore().set(true);
        getDataBinding().setDrawerViewModel(getViewModel());
        // The same view model is bound to the drawer layout and to the meal filter panel. This
        // activity is set as presenter or click handler on the main, meal, incident and overtime
        // filter bindings, so clicks from all of them reach onViewClick.
        AbstractDetailBinding abstractDetailBinding = getDataBinding().mealFilter;
        Intrinsics.checkExpressionValueIsNotNull(abstractDetailBinding, "dataBinding.mealViolationFilter");
        abstractDetailBinding.setViewModel(getViewModel());
        getDataBinding().setPresenter(this);
        AbstractDetailBinding abstractDetailBinding2 = getDataBinding().mealFilter;
        Intrinsics.checkExpressionValueIsNotNull(abstractDetailBinding2, "dataBinding.mealViolationFilter");
        abstractDetailBinding2.setPresenter(this);
        ActionFormBinding actionFormBinding = getDataBinding().incidentFilter;
        Intrinsics.checkExpressionValueIsNotNull(actionFormBinding, "dataBinding.incidentViolationFilter");
        actionFormBinding.setClickHandler(this);
        DialogBaseBinding dialogBaseBinding = getDataBinding().overtimeFilter;
        Intrinsics.checkExpressionValueIsNotNull(dialogBaseBinding, "dataBinding.overTimeViolationFilter");
        dialogBaseBinding.setPresenter(this);
        // The first overtime toggle starts selected (green) and the second unselected (white). The
        // view model's ot1Selected and ot2Selected flags mirror these view states, and btnOverTime
        // restores the same state.
        TextView textView = getDataBinding().txtOtFirst;
        Intrinsics.checkExpressionValueIsNotNull(textView, "dataBinding.txtOtFirst");
        textView.setSelected(true);
        TextView textView2 = getDataBinding().txtOtSecond;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "dataBinding.txtOtSecond");
        textView2.setSelected(false);
        getViewModel().getOt1Selected().set(true);
        getViewModel().getOt2Selected().set(false);
        getDataBinding().txtOtFirst.setBackgroundResource(R.color.light_green);
        getDataBinding().txtOtSecond.setBackgroundResource(R.color.colorWhite);
        // Pairs each display text with the id at the same index, so the id array must have at
        // least as many entries as the text array or ids[i] throws ArrayIndexOutOfBoundsException.
        // For example, texts [A, B] with ids [x, y] give the options (A, x) and (B, y) in that
        // order.
        String[] arr = getResources().getStringArray(R.array.empOtArray);
        Intrinsics.checkExpressionValueIsNotNull(arr, "resources.getStringArray(R.array.empOtArray)");
        int[] ids = getResources().getIntArray(R.array.empOtArrayIds);
        Intrinsics.checkExpressionValueIsNotNull(ids, "resources.getIntArray(R.array.empOtArrayIds)");
        this.empOtList = new ArrayList<>();
        int length = arr.length;
        for (int i = 0; i < length; i++) {
            OptionItem optionItem = new OptionItem();
            optionItem.setTxt(arr[i].toString());
            optionItem.setId(ids[i]);
            List<OptionItem> list = this.empOtList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("empOtList");
                throw null;
            }
            list.add(optionItem);
        }
        // The launcher must put a Bundle under the extra key requestModelParcelable, holding an
        // AlertFilter under the same key. A missing Bundle makes getParcelable throw
        // NullPointerException, and a missing parcelable throws through throwNpe.
        Parcelable parcelable = getIntent().getBundleExtra("requestModelParcelable").getParcelable("requestModelParcelable");
        if (parcelable == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The cast throws ClassCastException if the stored parcelable is not an AlertFilter.
        this.requestModel = (AlertFilter) parcelable;
        // selectedType picks the opening tab and defaults to 1 when the extra is absent. The
        // selected type label starts from the filter's searchEmpName and the id from its
        // sysAlertId.
        getViewModel().getTabIndex().set(getIntent().getIntExtra("selectedType", 1));
        getViewModel().getSelectedIncidentType().set(this.requestModel.getSearchEmpName());
        getViewModel().getSelectedIncidentTypeId().set(this.requestModel.getSysAlertId());
        // The toolbar becomes the support action bar, so getSupportActionBar() below refers to it.
        // Its filter icon is made visible and its notification icon hidden.
        setSupportActionBar(getDataBinding().header.toolbar);
        ImageView imageView = getDataBinding().header.filter;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "dataBinding.header.filter");
        imageView.setVisibility(View.VISIBLE);
        ImageView imageView2 = getDataBinding().header.notification;
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "dataBinding.header.notification");
        imageView2.setVisibility(View.GONE);
        TextView textView3 = getDataBinding().header.toolbarText;
        Intrinsics.checkExpressionValueIsNotNull(textView3, "dataBinding.header.toolbarText");
        textView3.setText(getString(R.string.violation));
        // This assertion runs only when assertions are enabled; the null checks that follow throw
        // NullPointerException either way.
        boolean hasActionBar = getSupportActionBar() != null;
        if (_Assertions.ENABLED && !hasActionBar) {
            throw new AssertionError("Assertion failed");
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The built-in title is hidden in favour of toolbarText, and the up button is turned on so
        // the back icon set below appears.
        actionBar.setDisplayShowTitleEnabled(false);
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        actionBar2.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        actionBar3.setDisplayShowHomeEnabled(true);
        // The filter icon and the navigation icon use the same listener class with this activity,
        // told apart by the 0 or 1 passed first.
        getDataBinding().header.filter.setOnClickListener(new ToolbarClickListener(0, this));
        getDataBinding().header.toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        getDataBinding().header.toolbar.setNavigationOnClickListener(new ToolbarClickListener(1, this));
        // navigator must be set before the adapters are built, because the meal and injury
        // adapters receive it as their item listener; a null navigator stops construction with
        // UninitializedPropertyAccessException.
        getViewModel().navigator = this;
        ViolationsViewModel viewModel = getViewModel();
        viewModel.mContext = this;
        // Fresh lists replace any that the view model held, and each adapter below is constructed
        // with the list object created here.
        viewModel.mealViolationsTypes = new ArrayList<>();
        viewModel.empMealViolationsList = new ArrayList<>();
        viewModel.empInjuriesViolationsList = new ArrayList<>();
        viewModel.incidentTypes = new ArrayList<>();
        viewModel.empOtViolationList = new ArrayList<>();
        viewModel.empOtList = new ArrayList<>();
        Context context = viewModel.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        List<EmployeeAlert> mealViolations = viewModel.empMealViolationsList;
        if (mealViolations == null) {
            Intrinsics.throwUninitializedPropertyAccessException("empMealViolationsList");
            throw null;
        }
        OnPageLoadListener itemClickListener = viewModel.navigator;
        if (itemClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemClick");
            throw null;
        }
        // dateUtils and databaseMethods are not set in this method. They must already be on the
        // view model, or construction stops with UninitializedPropertyAccessException.
        DateUtils dateUtils = viewModel.dateUtils;
        if (dateUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
            throw null;
        }
        viewModel.violationsMealAdapter = new ViolationsMealAdapter(context, mealViolations, itemClickListener, dateUtils);
        Context context2 = viewModel.mContext;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        List<IncidentSummary> injuriesViolations = viewModel.empInjuriesViolationsList;
        if (injuriesViolations == null) {
            Intrinsics.throwUninitializedPropertyAccessException("empInjuriesViolationsList");
            throw null;
        }
        OnPageLoadListener itemClickListener2 = viewModel.navigator;
        if (itemClickListener2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemClick");
            throw null;
        }
        DateUtils dateUtils2 = viewModel.dateUtils;
        if (dateUtils2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
            throw null;
        }
        // The injury adapter gets the same context, navigator and dateUtils as the meal adapter,
        // over the injury list instead.
        viewModel.injuriesReportedViolationsAdapter = new InjuryViolationAdapter(context2, injuriesViolations, itemClickListener2, dateUtils2);
        Context context3 = viewModel.mContext;
        if (context3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        List<OvertimeEmployee> otViolations = viewModel.empOtViolationList;
        if (otViolations == null) {
            Intrinsics.throwUninitializedPropertyAccessException("empOtViolationList");
            throw null;
        }
        DateUtils dateUtils3 = viewModel.dateUtils;
        if (dateUtils3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
            throw null;
        }
        // The overtime adapter is built without the navigator, taking only the context, the
        // overtime list and dateUtils.
        viewModel.empOtpViolationsAdapter = new OvertimeViolationAdapter(context3, otViolations, dateUtils3);
        // clientsList starts empty and is then replaced by the clients read from the repository.
        // The empty empOtList made above is replaced by the activity's option list, so both names
        // end up holding the same object.
        viewModel.clientsList = new ArrayList<>();
        viewModel.departmentList = new ArrayList<>();
        ClientRepository databaseMethods = viewModel.databaseMethods;
        if (databaseMethods == null) {
            Intrinsics.throwUninitializedPropertyAccessException("databaseMethods");
            throw null;
        }
        viewModel.clientsList = databaseMethods.getClients();
        List<OptionItem> list2 = this.empOtList;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("empOtList");
            throw null;
        }
        viewModel.empOtList = list2;
        // A vertical, non-reversed layout manager for the overtime list; it is kept in a field
        // instead of a local so that getLayoutManager can return it.
        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = getDataBinding().overtimeList;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "dataBinding.overTimeRecyclerView");
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        // getLayoutManager works from this point on, because layoutManager is already assigned.
        getDataBinding().overtimeList.addOnScrollListener(new ViolationsScrollListener(this));
        // Initial load by tab: 1 loads meal violations, 2 loads injury violations, and any other
        // value loads overtime violations. The meal and injury calls pass sysAlertId as the type,
        // the end date before the start date, and false as the last argument, while the
        // button-driven reloads in onViewClick pass true.
        if (getViewModel().getTabIndex().get() == 1) {
            int dateRange = this.requestModel.getDateRange();
            int sysAlertId = this.requestModel.getSysAlertId();
            int clientId = this.requestModel.getClientId();
            int deptId = this.requestModel.getDeptId();
            String customEndDate = this.requestModel.getCustomEndDate();
            if (customEndDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String customStartDate = this.requestModel.getCustomStartDate();
            if (customStartDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            viewModel.getMealViolations(dateRange, sysAlertId, clientId, deptId, customEndDate, customStartDate, false);
        } else if (getViewModel().getTabIndex().get() == 2) {
            int dateRange = this.requestModel.getDateRange();
            int sysAlertId = this.requestModel.getSysAlertId();
            int clientId = this.requestModel.getClientId();
            int deptId = this.requestModel.getDeptId();
            String customEndDate = this.requestModel.getCustomEndDate();
            if (customEndDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String customStartDate = this.requestModel.getCustomStartDate();
            if (customStartDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            viewModel.getInjuryViolations(dateRange, sysAlertId, clientId, deptId, customEndDate, customStartDate, false);
        } else {
            // Only the overtime path also copies the request's client and department into the view
            // model's clientId and deptId.
            getViewModel().getClientId().set(this.requestModel.getClientId());
            getViewModel().getDeptId().set(this.requestModel.getDeptId());
            int clientId = this.requestModel.getClientId();
            int deptId = this.requestModel.getDeptId();
            int dateRange = this.requestModel.getDateRange();
            int sysAlertId = this.requestModel.getSysAlertId();
            String customStartDate = this.requestModel.getCustomStartDate();
            if (customStartDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String customEndDate = this.requestModel.getCustomEndDate();
            if (customEndDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            viewModel.getOvertimeViolations(clientId, deptId, dateRange, sysAlertId, customStartDate, customEndDate);
        }
    }

    /**
     * Handles every bound click by view id: apply and cancel for the three drawer filters, the
     * three tab buttons, the filter-list openers, the picker spinners and the two overtime
     * toggles. Ids not listed reach default and do nothing.
     */
    @Override
    public void onViewClick(View view) {
        // A null view is rejected with an exception before its id is read.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        int id = view.getId();
        switch (id) {
            // Injury filter. Nothing is searched when all four listed fields match "" under Intrinsics.areEqual.
            case R.id.applyIncidentFilter: {
                UiHelper uiHelper = this.utils;
                if (uiHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("utils");
                    throw null;
                }
                // The keyboard is hidden first, even when the empty-field check below stops the
                // apply.
                uiHelper.hideKeyboard(this, view);
                if (Intrinsics.areEqual(getViewModel().getEmpName().get(), "") && Intrinsics.areEqual(getViewModel().getDortaToId().get(), "")
                        && Intrinsics.areEqual(getViewModel().getClientNameFilter().get(), "") && Intrinsics.areEqual(getViewModel().getTypeNameFilter().get(), "")) {
                    UiHelper uiHelper2 = this.utils;
                    if (uiHelper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("utils");
                        throw null;
                    }
                    // After the toast, break leaves every filter field and the open drawer as they
                    // were, so the user can keep editing.
                    String string = getString(R.string.please_fill_field);
                    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.please_fill_field)");
                    uiHelper2.showToast(this, string);
                    break;
                }
                // Past the guard, empName, dortaToId and typeNameFilter must be non-null. A null
                // stops at the checks below.
                String empName = getViewModel().getEmpName().get();
                if (empName == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(empName, "viewModel.empName.get()!!");
                String dortaToId = getViewModel().getDortaToId().get();
                if (dortaToId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(dortaToId, "viewModel.dortaToId.get()!!");
                int clientIdFilter = getViewModel().getClientIdFilter().get();
                int typeIdFilter = getViewModel().getTypeIdFilter().get();
                String typeName = getViewModel().getTypeNameFilter().get();
                if (typeName == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(typeName, "viewModel.typeNameFilter.get()!!");
                // With no type chosen (-1), the label falls back to the first incident type, which
                // needs getIncidentTypes() to be non-empty. Otherwise the drawer's type name and
                // id are used.
                if (typeIdFilter == -1) {
                    getViewModel().getSelectedIncidentType().set(getViewModel().getIncidentTypes().get(0).getIncidentTypeName());
                    getViewModel().getSelectedIncidentTypeId().set(-1);
                } else {
                    getViewModel().getSelectedIncidentType().set(typeName);
                    getViewModel().getSelectedIncidentTypeId().set(typeIdFilter);
                }
                // empName and dortaToId are written back with the values just read from these same
                // fields.
                getViewModel().getEmpName().set(empName);
                getViewModel().getDortaToId().set(dortaToId);
                ViolationsViewModel viewModel = getViewModel();
                int clientId = getViewModel().getClientIdFilter().get();
                int dateRange = this.requestModel.getDateRange();
                int selectedTypeId = getViewModel().getSelectedIncidentTypeId().get();
                String customEndDate = this.requestModel.getCustomEndDate();
                if (customEndDate == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String customStartDate = this.requestModel.getCustomStartDate();
                if (customStartDate == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The incident load uses the drawer's client id but always -1 for the department,
                // the request's date range, and the end date before the start date.
                viewModel.loadIncidentsByType(clientId, -1, dateRange, selectedTypeId, customEndDate, customStartDate, true);
                // These resets clear the empName, dortaToId and empId fields written just above,
                // as well as the drawer's own filter fields.
                getViewModel().getClientNameFilter().set("");
                getViewModel().getEmpName().set("");
                getViewModel().getDortaToId().set("");
                getViewModel().getEmpId().set("");
                getViewModel().getClientIdFilter().set(-1);
                getViewModel().getTypeNameFilter().set("");
                getViewModel().getDeptNameFilter().set("");
                getViewModel().getDeptIdFilter().set(-1);
                getViewModel().getTypeIdFilter().set(-1);
                // Close the filter drawer (Gravity.END)
                getDataBinding().drawerLayout.closeDrawer(GravityCompat.END);
                UiHelper uiHelper3 = this.utils;
                if (uiHelper3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("utils");
                    throw null;
                }
                // A second hideKeyboard call uses txtNoRecordFound, a view in the main layout, as
                // its anchor while the drawer closes.
                FontBoldText fontBoldText = getDataBinding().txtNoRecordFound;
                Intrinsics.checkExpressionValueIsNotNull(fontBoldText, "dataBinding.txtNoRecordFound");
                uiHelper3.hideKeyboard(this, fontBoldText);
                break;
            }
            // Meal filter: unlike the incident filter, this guard checks the drawer's own fields
            // for name, dorta id and employee id, plus the client, department and type names. The
            // apply stops only when all six equal "".
            case R.id.applyMealFilter: {
                UiHelper uiHelper = this.utils;
                if (uiHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("utils");
                    throw null;
                }
                uiHelper.hideKeyboard(this, view);
                if (Intrinsics.areEqual(getViewModel().getEmpNameFilter().get(), "") && Intrinsics.areEqual(getViewModel().getDortaToIdFilter().get(), "")
                        && Intrinsics.areEqual(getViewModel().getClientNameFilter().get(), "") && Intrinsics.areEqual(getViewModel().getDeptNameFilter().get(), "")
                        && Intrinsics.areEqual(getViewModel().getEmpIdFilter().get(), "") && Intrinsics.areEqual(getViewModel().getTypeNameFilter().get(), "")) {
                    UiHelper uiHelper2 = this.utils;
                    if (uiHelper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("utils");
                        throw null;
                    }
                    String string = getString(R.string.please_fill_field);
                    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.please_fill_field)");
                    uiHelper2.showToast(this, string);
                    break;
                }
                // Past the guard, a null in empNameFilter, dortaToIdFilter, empIdFilter or
                // typeNameFilter throws NullPointerException.
                String empName = getViewModel().getEmpNameFilter().get();
                if (empName == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(empName, "viewModel.empNameFilter.get()!!");
                String dortaToId = getViewModel().getDortaToIdFilter().get();
                if (dortaToId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(dortaToId, "viewModel.dortaToIdFilter.get()!!");
                String empId = getViewModel().getEmpIdFilter().get();
                if (empId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(empId, "viewModel.empIdFilter.get()!!");
                int clientIdFilter = getViewModel().getClientIdFilter().get();
                int deptIdFilter = getViewModel().getDeptIdFilter().get();
                int typeIdFilter = getViewModel().getTypeIdFilter().get();
                String typeName = getViewModel().getTypeNameFilter().get();
                if (typeName == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(typeName, "viewModel.typeNameFilter.get()!!");
                // The drawer values are copied into the view model's empName, dortaToId and empId
                // before the request. clientIdFilter and deptIdFilter are written back with the
                // values just read, so the request reads the same ids.
                getViewModel().getClientIdFilter().set(clientIdFilter);
                getViewModel().getEmpName().set(empName);
                getViewModel().getDortaToId().set(dortaToId);
                getViewModel().getEmpId().set(empId);
                // With no type chosen, the label becomes the first meal type's title, so
                // getMealViolationsTypes() must be non-empty. The id is set to typeIdFilter in
                // both branches, so -1 is sent as the type in that case.
                if (typeIdFilter == -1) {
                    getViewModel().getSelectedIncidentType().set(getViewModel().getMealViolationsTypes().get(0).getAlertTitle());
                } else {
                    getViewModel().getSelectedIncidentType().set(typeName);
                }
                getViewModel().getSelectedIncidentTypeId().set(typeIdFilter);
                getViewModel().getDeptIdFilter().set(deptIdFilter);
                ViolationsViewModel viewModel = getViewModel();
                int clientId = getViewModel().getClientIdFilter().get();
                int deptId = getViewModel().getDeptIdFilter().get();
                int dateRange = this.requestModel.getDateRange();
                int selectedTypeId = getViewModel().getSelectedIncidentTypeId().get();
                String customEndDate = this.requestModel.getCustomEndDate();
                if (customEndDate == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String customStartDate = this.requestModel.getCustomStartDate();
                if (customStartDate == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // loadEmpMealViolations takes client and department first but the end date before
                // the start date.
                viewModel.loadEmpMealViolations(clientId, deptId, dateRange, selectedTypeId, customEndDate, customStartDate);
                // empName, dortaToId and empId keep the values copied in above. Only the drawer's
                // own fields are reset.
                getViewModel().getEmpNameFilter().set("");
                getViewModel().getDortaToIdFilter().set("");
                getViewModel().getEmpIdFilter().set("");
                getViewModel().getClientIdFilter().set(-1);
                getViewModel().getTypeNameFilter().set("");
                getViewModel().getClientNameFilter().set("");
                getViewModel().getDeptNameFilter().set("");
                getViewModel().getDeptIdFilter().set(-1);
                getViewModel().getTypeIdFilter().set(-1);
                // Close the filter drawer (Gravity.END)
                getDataBinding().drawerLayout.closeDrawer(GravityCompat.END);
                UiHelper uiHelper3 = this.utils;
                if (uiHelper3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("utils");
                    throw null;
                }
                FontBoldText fontBoldText = getDataBinding().txtNoRecordFound;
                Intrinsics.checkExpressionValueIsNotNull(fontBoldText, "dataBinding.txtNoRecordFound");
                uiHelper3.hideKeyboard(this, fontBoldText);
                break;
            }
            // Overtime filter: paging is reset before the guard, so even a rejected apply leaves
            // pageNo at 1 and canLoadMore true. The guard mixes the view model's empName and
            // dortaToId with the drawer's client, department, type and employee-id fields.
            case R.id.applyOverTimeFilter: {
                getViewModel().getCanLoadMore().set(true);
                getViewModel().getPageNo().set(1);
                UiHelper uiHelper = this.utils;
                if (uiHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("utils");
                    throw null;
                }
                uiHelper.hideKeyboard(this, view);
                if (Intrinsics.areEqual(getViewModel().getEmpName().get(), "") && Intrinsics.areEqual(getViewModel().getDortaToId().get(), "")
                        && Intrinsics.areEqual(getViewModel().getClientNameFilter().get(), "") && Intrinsics.areEqual(getViewModel().getDeptNameFilter().get(), "")
                        && Intrinsics.areEqual(getViewModel().getTypeNameFilter().get(), "") && Intrinsics.areEqual(getViewModel().getEmpIdFilter().get(), "")) {
                    UiHelper uiHelper2 = this.utils;
                    if (uiHelper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("utils");
                        throw null;
                    }
                    String string = getString(R.string.please_fill_field);
                    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.please_fill_field)");
                    uiHelper2.showToast(this, string);
                    break;
                }
                // Old overtime rows are cleared before updateFilters issues the page-1 request.
                getViewModel().getEmpOtViolationList().clear();
                String empName = getViewModel().getEmpName().get();
                if (empName == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(empName, "viewModel.empName.get()!!");
                String dortaToId = getViewModel().getDortaToId().get();
                if (dortaToId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(dortaToId, "viewModel.dortaToId.get()!!");
                String empId = getViewModel().getEmpIdFilter().get();
                if (empId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(empId, "viewModel.empIdFilter.get()!!");
                int clientIdFilter = getViewModel().getClientIdFilter().get();
                int deptIdFilter = getViewModel().getDeptIdFilter().get();
                int typeIdFilter = getViewModel().getTypeIdFilter().get();
                String typeName = getViewModel().getTypeNameFilter().get();
                if (typeName == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(typeName, "viewModel.typeNameFilter.get()!!");
                // updateFilters receives the drawer values, with empIdFilter becoming empId and
                // the type id choosing the label. Afterwards empName, dortaToId and the drawer
                // fields are reset, while empId, clientId and deptId keep what updateFilters set.
                updateFilters(empName, dortaToId, empId, clientIdFilter, deptIdFilter, typeIdFilter, typeName);
                getViewModel().getEmpName().set("");
                getViewModel().getClientNameFilter().set("");
                getViewModel().getDeptNameFilter().set("");
                getViewModel().getTypeNameFilter().set("");
                getViewModel().getDortaToId().set("");
                getViewModel().getEmpIdFilter().set("");
                getViewModel().getClientIdFilter().set(-1);
                getViewModel().getDeptIdFilter().set(-1);
                getViewModel().getTypeIdFilter().set(-1);
                getViewModel().getTypeNameFilter().set("");
                // Close the filter drawer (Gravity.END)
                getDataBinding().drawerLayout.closeDrawer(GravityCompat.END);
                UiHelper uiHelper3 = this.utils;
                if (uiHelper3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("utils");
                    throw null;
                }
                FontBoldText fontBoldText = getDataBinding().txtNoRecordFound;
                Intrinsics.checkExpressionValueIsNotNull(fontBoldText, "dataBinding.txtNoRecordFound");
                uiHelper3.hideKeyboard(this, fontBoldText);
                break;
            }
            // The injury tab reloads only when it is not already active. The label moves to the
            // first incident type if any exist, but selectedIncidentTypeId keeps its previous
            // value and is sent as the type.
            case R.id.btnInjuries:
                if (getViewModel().getTabIndex().get() != 2) {
                    getViewModel().getTabIndex().set(2);
                    // Old injury rows are cleared before the new request.
                    getViewModel().getEmpInjuriesViolationsList().clear();
                    if (getViewModel().getIncidentTypes().size() > 0) {
                        getViewModel().getSelectedIncidentType().set(getViewModel().getIncidentTypes().get(0).getIncidentTypeName());
                    }
                    ViolationsViewModel viewModel = getViewModel();
                    int dateRange = this.requestModel.getDateRange();
                    int selectedTypeId = getViewModel().getSelectedIncidentTypeId().get();
                    int clientId = this.requestModel.getClientId();
                    int deptId = this.requestModel.getDeptId();
                    String customEndDate = this.requestModel.getCustomEndDate();
                    if (customEndDate == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String customStartDate = this.requestModel.getCustomStartDate();
                    if (customStartDate == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Same argument order as the onCreate injury load, with the request's client
                    // and department, but true as the last argument.
                    viewModel.getInjuryViolations(dateRange, selectedTypeId, clientId, deptId, customEndDate, customStartDate, true);
                }
                break;
            // Meal tab: same pattern as the injury tab, but the type id sent is always -1 and
            // selectedIncidentTypeId is left unchanged.
            case R.id.btnMealViolation:
                if (getViewModel().getTabIndex().get() != 1) {
                    getViewModel().getTabIndex().set(1);
                    getViewModel().getEmpMealViolationsList().clear();
                    if (getViewModel().getMealViolationsTypes().size() > 0) {
                        getViewModel().getSelectedIncidentType().set(getViewModel().getMealViolationsTypes().get(0).getAlertTitle());
                    }
                    ViolationsViewModel viewModel = getViewModel();
                    int dateRange = this.requestModel.getDateRange();
                    int clientId = this.requestModel.getClientId();
                    int deptId = this.requestModel.getDeptId();
                    String customEndDate = this.requestModel.getCustomEndDate();
                    if (customEndDate == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String customStartDate = this.requestModel.getCustomStartDate();
                    if (customStartDate == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    viewModel.getMealViolations(dateRange, -1, clientId, deptId, customEndDate, customStartDate, true);
                }
                break;
            // pageNo and canLoadMore are reset on every tap, even when the overtime tab is already
            // active and nothing reloads.
            case R.id.btnOverTime:
                getViewModel().getPageNo().set(1);
                getViewModel().getCanLoadMore().set(true);
                // Entering the overtime tab restores both toggles to their onCreate state and
                // clears the old rows before the request.
                if (getViewModel().getTabIndex().get() != 3) {
                    getViewModel().getTabIndex().set(3);
                    TextView textView = getDataBinding().txtOtFirst;
                    Intrinsics.checkExpressionValueIsNotNull(textView, "dataBinding.txtOtFirst");
                    textView.setSelected(true);
                    TextView textView2 = getDataBinding().txtOtSecond;
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "dataBinding.txtOtSecond");
                    textView2.setSelected(false);
                    getDataBinding().txtOtFirst.setBackgroundResource(R.color.light_green);
                    getDataBinding().txtOtSecond.setBackgroundResource(R.color.colorWhite);
                    getViewModel().getOt1Selected().set(true);
                    getViewModel().getOt2Selected().set(false);
                    getViewModel().getEmpOtViolationList().clear();
                    ViolationsViewModel viewModel = getViewModel();
                    int clientId = this.requestModel.getClientId();
                    int deptId = this.requestModel.getDeptId();
                    int dateRange = this.requestModel.getDateRange();
                    int selectedTypeId = getViewModel().getSelectedIncidentTypeId().get();
                    String customStartDate = this.requestModel.getCustomStartDate();
                    if (customStartDate == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String customEndDate = this.requestModel.getCustomEndDate();
                    if (customEndDate == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The request uses the current selectedIncidentTypeId. The label is set to the
                    // first overtime option only after this call, and the id is not changed to
                    // match it.
                    viewModel.getOvertimeViolations(clientId, deptId, dateRange, selectedTypeId, customStartDate, customEndDate);
                    ObservableField<String> selectedIncidentType = getViewModel().getSelectedIncidentType();
                    List<OptionItem> list = this.empOtList;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("empOtList");
                        throw null;
                    }
                    selectedIncidentType.set(list.get(0).getTxt());
                }
                break;
            // All four cancel and close ids share one reset: empName, dortaToId, empId and the
            // client id, department id, type name and type id filters. clientNameFilter,
            // deptNameFilter, empNameFilter, dortaToIdFilter and empIdFilter keep their values.
            case R.id.cancelIncidentFilter:
            case R.id.cancelMealFilter:
            case R.id.cancelOvertimeFilter:
            case R.id.closeFilter: {
                UiHelper uiHelper = this.utils;
                if (uiHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("utils");
                    throw null;
                }
                uiHelper.hideKeyboard(this, view);
                getViewModel().getEmpName().set("");
                getViewModel().getDortaToId().set("");
                getViewModel().getEmpId().set("");
                getViewModel().getClientIdFilter().set(-1);
                getViewModel().getTypeNameFilter().set("");
                getViewModel().getDeptIdFilter().set(-1);
                getViewModel().getTypeIdFilter().set(-1);
                // Close the filter drawer (Gravity.END)
                getDataBinding().drawerLayout.closeDrawer(GravityCompat.END);
                UiHelper uiHelper2 = this.utils;
                if (uiHelper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("utils");
                    throw null;
                }
                FontBoldText fontBoldText = getDataBinding().txtNoRecordFound;
                Intrinsics.checkExpressionValueIsNotNull(fontBoldText, "dataBinding.txtNoRecordFound");
                uiHelper2.hideKeyboard(this, fontBoldText);
                break;
            }
            // Both client buttons open the same list with code 4 of showFilterSelection; the
            // department buttons use 5, the incident type 2, the overtime type 3 and the violation
            // type 1.
            case R.id.clientButton:
            case R.id.overTimeClientButton:
                getViewModel().showFilterSelection(4);
                break;
            case R.id.departmentButton:
            case R.id.overTimeDepartmentButton:
                // Departments can only be picked once a client is chosen
                if (!Intrinsics.areEqual(String.valueOf(getViewModel().getClientNameFilter().get()), "")) {
                    // String.valueOf turns a null clientNameFilter into the text "null", which is
                    // not "", so a null name also opens the department list.
                    getViewModel().showFilterSelection(5);
                }
                break;
            case R.id.incidentTypeButton:
                getViewModel().showFilterSelection(2);
                break;
            case R.id.overtimeTypeButton:
                getViewModel().showFilterSelection(3);
                break;
            // Both spinners open the same picker for the current tab: 1 lists meal types, 2 lists
            // incident types, and any other value lists the overtime options.
            case R.id.spinner1:
                showSelectionDialog(getViewModel().getTabIndex().get());
                break;
            case R.id.spinner2:
                showSelectionDialog(getViewModel().getTabIndex().get());
                break;
            // First overtime toggle: tapping it while selected clears ot1Selected on every loaded
            // row and refreshes the adapter. Tapping it while unselected calls
            // selectAllOtViolations both before and after marking the toggle selected.
            case R.id.txtOtFirst: {
                TextView textView = getDataBinding().txtOtFirst;
                Intrinsics.checkExpressionValueIsNotNull(textView, "dataBinding.txtOtFirst");
                if (textView.isSelected()) {
                    TextView textView2 = getDataBinding().txtOtFirst;
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "dataBinding.txtOtFirst");
                    textView2.setSelected(false);
                    getDataBinding().txtOtFirst.setBackgroundResource(R.color.colorWhite);
                    getViewModel().getOt1Selected().set(false);
                    ViolationsViewModel viewModel = getViewModel();
                    // The loop walks the view model's current overtime rows; on an empty list it
                    // does nothing and only the refresh runs.
                    List<OvertimeEmployee> list = viewModel.empOtViolationList;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("empOtViolationList");
                        throw null;
                    }
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        List<OvertimeEmployee> list2 = viewModel.empOtViolationList;
                        if (list2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("empOtViolationList");
                            throw null;
                        }
                        list2.get(index).setOt1Selected(false);
                    }
                    RecyclerView.Adapter adapter = viewModel.empOtpViolationsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("empOtpViolationsAdapter");
                        throw null;
                    }
                    // Notify the adapter that its data changed
                    adapter.notifyDataSetChanged();
                    break;
                }
                getViewModel().selectAllOtViolations();
                TextView textView2 = getDataBinding().txtOtFirst;
                Intrinsics.checkExpressionValueIsNotNull(textView2, "dataBinding.txtOtFirst");
                textView2.setSelected(true);
                getDataBinding().txtOtFirst.setBackgroundResource(R.color.light_green);
                getViewModel().getOt1Selected().set(true);
                getViewModel().selectAllOtViolations();
                break;
            }
            // Second overtime toggle: unlike the first, both directions set ot2Selected on each
            // row here, false when turning off and true when turning on, and then refresh the
            // adapter and the toggle's look.
            case R.id.txtOtSecond: {
                TextView textView = getDataBinding().txtOtSecond;
                Intrinsics.checkExpressionValueIsNotNull(textView, "dataBinding.txtOtSecond");
                if (textView.isSelected()) {
                    ViolationsViewModel viewModel = getViewModel();
                    List<OvertimeEmployee> list = viewModel.empOtViolationList;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("empOtViolationList");
                        throw null;
                    }
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        List<OvertimeEmployee> list2 = viewModel.empOtViolationList;
                        if (list2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("empOtViolationList");
                            throw null;
                        }
                        list2.get(index).setOt2Selected(false);
                    }
                    RecyclerView.Adapter adapter = viewModel.empOtpViolationsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("empOtpViolationsAdapter");
                        throw null;
                    }
                    // Notify the adapter that its data changed
                    adapter.notifyDataSetChanged();
                    TextView textView2 = getDataBinding().txtOtSecond;
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "dataBinding.txtOtSecond");
                    textView2.setSelected(false);
                    getViewModel().getOt2Selected().set(false);
                    getDataBinding().txtOtSecond.setBackgroundResource(R.color.colorWhite);
                    break;
                }
                ViolationsViewModel viewModel = getViewModel();
                List<OvertimeEmployee> list = viewModel.empOtViolationList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("empOtViolationList");
                    throw null;
                }
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    List<OvertimeEmployee> list2 = viewModel.empOtViolationList;
                    if (list2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("empOtViolationList");
                        throw null;
                    }
                    list2.get(index).setOt2Selected(true);
                }
                RecyclerView.Adapter adapter = viewModel.empOtpViolationsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("empOtpViolationsAdapter");
                    throw null;
                }
                // Notify the adapter that its data changed
                adapter.notifyDataSetChanged();
                TextView textView2 = getDataBinding().txtOtSecond;
                Intrinsics.checkExpressionValueIsNotNull(textView2, "dataBinding.txtOtSecond");
                textView2.setSelected(true);
                getViewModel().getOt2Selected().set(true);
                getDataBinding().txtOtSecond.setBackgroundResource(R.color.light_green);
                break;
            }
            case R.id.violationTypeButton:
                getViewModel().showFilterSelection(1);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a bottom sheet with a NumberPicker over the type list for the given tab and reloads
     * that tab when OK is pressed. The picker value is an index into the same list used to build
     * its labels, so the OK handler reads the chosen entry with get(numberPicker.getValue()).
     */
    public final void showSelectionDialog(final int selectedType) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_custom_bottom_list);
        // The content is set and the sheet shown before its views are looked up; a null picker,
        // cancel or OK view throws NullPointerException.
        dialog.show();
        final NumberPicker numberPicker = dialog.findViewById(R.id.numberPicker);
        if (numberPicker == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        numberPicker.setMinValue(0);
        int size;
        String[] values;
        // Chooses the source list: 1 uses the meal types, 2 the incident types, and anything else
        // the activity's overtime options. In each branch, size and the label array length come
        // from the same list and so match.
        if (selectedType == 1) {
            size = getViewModel().getMealViolationsTypes().size();
            values = new String[getViewModel().getMealViolationsTypes().size()];
        } else if (selectedType == 2) {
            size = getViewModel().getIncidentTypes().size();
            values = new String[getViewModel().getIncidentTypes().size()];
        } else {
            List<OptionItem> list = this.empOtList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("empOtList");
                throw null;
            }
            size = list.size();
            List<OptionItem> list2 = this.empOtList;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("empOtList");
                throw null;
            }
            values = new String[list2.size()];
        }
        // Labels are filled in list order; a null meal title or incident type name throws
        // NullPointerException.
        for (int index = 0; index < size; index++) {
            if (selectedType != 1) {
                if (selectedType != 2) {
                    List<OptionItem> list3 = this.empOtList;
                    if (list3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("empOtList");
                        throw null;
                    }
                    values[index] = list3.get(index).getTxt();
                } else {
                    String incidentTypeName = getViewModel().getIncidentTypes().get(index).getIncidentTypeName();
                    if (incidentTypeName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    values[index] = incidentTypeName;
                }
            } else {
                String alertTitle = getViewModel().getMealViolationsTypes().get(index).getAlertTitle();
                if (alertTitle == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                values[index] = alertTitle;
            }
        }
        // The range 0 to size-1 maps picker values to list indices; with 3 entries the picker
        // spans 0 to 2 and shows 3 labels. An empty list gives a maximum of -1, which NumberPicker
        // rejects with IllegalArgumentException.
        numberPicker.setMaxValue(size - 1);
        numberPicker.setDisplayedValues(values);
        // Preselect the entry matching the current selection
        for (int index = 0; index < size; index++) {
            // The first entry whose id equals selectedIncidentTypeId is shown; with no match, the
            // picker keeps its initial value. Type 3 reads ids from the view model's empOtList,
            // which onCreate set to this activity's list, so the index matches the labels.
            if (selectedType == 1) {
                int selectedId = getViewModel().getSelectedIncidentTypeId().get();
                Integer sysAlertId = getViewModel().getMealViolationsTypes().get(index).getSysAlertId();
                if (sysAlertId != null && selectedId == sysAlertId.intValue()) {
                    numberPicker.setValue(index);
                    break;
                }
            } else if (selectedType == 2) {
                int selectedId = getViewModel().getSelectedIncidentTypeId().get();
                Integer incidentTypeId = getViewModel().getIncidentTypes().get(index).getIncidentTypeId();
                if (incidentTypeId != null && selectedId == incidentTypeId.intValue()) {
                    numberPicker.setValue(index);
                    break;
                }
            } else if (selectedType == 3) {
                int selectedId = getViewModel().getSelectedIncidentTypeId().get();
                Integer id = getViewModel().getEmpOtList().get(index).getId();
                if (id != null && selectedId == id.intValue()) {
                    numberPicker.setValue(index);
                    break;
                }
            }
        }
        // With wrapping off, the wheel stops at the first and last entries. With
        // setCancelable(false), back presses and taps outside do not close the sheet, leaving the
        // cancel and OK buttons.
        numberPicker.setWrapSelectorWheel(false);
        dialog.setCancelable(false);
        View cancelView = dialog.findViewById(R.id.cancelText);
        if (cancelView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        cancelView.setOnClickListener(new DismissClickListener(dialog));
        View okView = dialog.findViewById(R.id.okText);
        if (okView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // OK applies the picked entry to the selected type label and id, reloads the tab and then
        // dismisses. selectedType is captured from the call, so the handler acts for the tab the
        // dialog was opened on.
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                int type = selectedType;
                if (type != 1) {
                    if (type != 2) {
                        // Overtime: only pageNo is reset and the rows cleared before the reload;
                        // canLoadMore keeps its current value.
                        getViewModel().getPageNo().set(1);
                        getViewModel().getEmpOtViolationList().clear();
                        ObservableField<String> selectedIncidentType = getViewModel().getSelectedIncidentType();
                        List<OptionItem> list = ViolationsActivity.this.empOtList;
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("empOtList");
                            throw null;
                        }
                        selectedIncidentType.set(list.get(numberPicker.getValue()).getTxt());
                        ObservableInt selectedIncidentTypeId = getViewModel().getSelectedIncidentTypeId();
                        List<OptionItem> list2 = ViolationsActivity.this.empOtList;
                        if (list2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("empOtList");
                            throw null;
                        }
                        // An option with a null id throws NullPointerException before any request
                        // is sent.
                        Integer optionId = list2.get(numberPicker.getValue()).getId();
                        if (optionId == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        selectedIncidentTypeId.set(optionId);
                        ViolationsViewModel viewModel = getViewModel();
                        int clientId = ViolationsActivity.this.requestModel.getClientId();
                        int deptId = ViolationsActivity.this.requestModel.getDeptId();
                        int dateRange = ViolationsActivity.this.requestModel.getDateRange();
                        int selectedTypeId = getViewModel().getSelectedIncidentTypeId().get();
                        String customStartDate = ViolationsActivity.this.requestModel.getCustomStartDate();
                        if (customStartDate == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        String customEndDate = ViolationsActivity.this.requestModel.getCustomEndDate();
                        if (customEndDate == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        viewModel.getOvertimeViolations(clientId, deptId, dateRange, selectedTypeId, customStartDate, customEndDate);
                    } else {
                        // Incident: the request uses the type id read again from the picked entry
                        // and the request's department, unlike applyIncidentFilter, which sends -1
                        // for the department.
                        getViewModel().getSelectedIncidentType()
                                .set(getViewModel().getIncidentTypes().get(numberPicker.getValue()).getIncidentTypeName());
                        ObservableInt selectedIncidentTypeId = getViewModel().getSelectedIncidentTypeId();
                        Integer incidentTypeId = getViewModel().getIncidentTypes().get(numberPicker.getValue()).getIncidentTypeId();
                        if (incidentTypeId == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        selectedIncidentTypeId.set(incidentTypeId);
                        ViolationsViewModel viewModel = getViewModel();
                        int clientId = ViolationsActivity.this.requestModel.getClientId();
                        int deptId = ViolationsActivity.this.requestModel.getDeptId();
                        int dateRange = ViolationsActivity.this.requestModel.getDateRange();
                        Integer incidentTypeId2 = getViewModel().getIncidentTypes().get(numberPicker.getValue()).getIncidentTypeId();
                        if (incidentTypeId2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        int typeId = incidentTypeId2;
                        String customEndDate = ViolationsActivity.this.requestModel.getCustomEndDate();
                        if (customEndDate == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        String customStartDate = ViolationsActivity.this.requestModel.getCustomStartDate();
                        if (customStartDate == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        viewModel.loadIncidentsByType(clientId, deptId, dateRange, typeId, customEndDate, customStartDate, true);
                    }
                } else {
                    // Meal: the picked entry's sysAlertId becomes selectedIncidentTypeId and is
                    // sent to loadEmpMealViolations, with the end date before the start date.
                    getViewModel().getSelectedIncidentType()
                            .set(getViewModel().getMealViolationsTypes().get(numberPicker.getValue()).getAlertTitle());
                    ObservableInt selectedIncidentTypeId = getViewModel().getSelectedIncidentTypeId();
                    Integer sysAlertId = getViewModel().getMealViolationsTypes().get(numberPicker.getValue()).getSysAlertId();
                    if (sysAlertId == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    selectedIncidentTypeId.set(sysAlertId);
                    ViolationsViewModel viewModel = getViewModel();
                    int clientId = ViolationsActivity.this.requestModel.getClientId();
                    int deptId = ViolationsActivity.this.requestModel.getDeptId();
                    int dateRange = ViolationsActivity.this.requestModel.getDateRange();
                    int selectedTypeId = getViewModel().getSelectedIncidentTypeId().get();
                    String customEndDate = ViolationsActivity.this.requestModel.getCustomEndDate();
                    if (customEndDate == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String customStartDate = ViolationsActivity.this.requestModel.getCustomStartDate();
                    if (customStartDate == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    viewModel.loadEmpMealViolations(clientId, deptId, dateRange, selectedTypeId, customEndDate, customStartDate);
                }
                // Dismiss runs only after the request call returns; an exception in any branch
                // leaves the sheet open.
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens details for a row: type "2" reads the injury list, and any other type, null included,
     * reads the meal list. position must be a valid index into that list.
     */
    @Override
    public void onPageLoad(int position, String type) {
        if (Intrinsics.areEqual(type, "2")) {
            Intent intIncidentDetailsScreen = new Intent(this, IncidentDetailsActivity.class);
            // The row's incident id is passed to IncidentDetailsActivity as the incidentId extra.
            intIncidentDetailsScreen.putExtra("incidentId", getViewModel().getEmpInjuriesViolationsList().get(position).getIncidentId());
            startActivity(intIncidentDetailsScreen);
        } else {
            // The meal row's start and end dates, sysAlertId and workerId must all be non-null.
            // They are packed into an AlertDateFilter inside a Bundle, and the Bundle is sent
            // under the same key it uses, the same nesting that onCreate expects for its own
            // request filter.
            Bundle bundle = new Bundle();
            String startDate = getViewModel().getEmpMealViolationsList().get(position).getStartDate();
            if (startDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String endDate = getViewModel().getEmpMealViolationsList().get(position).getEndDate();
            if (endDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Integer sysAlertId = getViewModel().getEmpMealViolationsList().get(position).getSysAlertId();
            if (sysAlertId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            int alertId = sysAlertId;
            Integer workerId = getViewModel().getEmpMealViolationsList().get(position).getWorkerId();
            if (workerId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            int workerIdValue = workerId;
            bundle.putParcelable("EMealViolationsDetailsParcelable", new AlertDateFilter(startDate, endDate, alertId, workerIdValue));
            Intent intent = new Intent(this, EmpMealViolationsDetailsActivity.class);
            intent.putExtra("EMealViolationsDetailsParcelable", bundle);
            startActivity(intent);
        }
    }
}
