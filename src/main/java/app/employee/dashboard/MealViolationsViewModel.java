/*
 * Drives the meal violations dashboard. It loads a client's departments, then the meal violation
 * summary for the chosen client, department and date range, and paints the cup icon with one
 * colour band per alert type. fetchDepartments selects the first department and, when asked,
 * chains into fetchMealViolations, so the count request carries the freshly chosen department id.
 * The selection sheet changes the client, which reloads departments, or the department, which only
 * updates fields. onPageLoad opens ViolationsActivity for one row, built from the same filter
 * state.
 */
package app.employee.dashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.adapter.MealViolationCountAdapter;
import app.db.ClientRepository;
import app.databinding2.DashboardBinding;
import app.incident.model.AlertFilter;
import app.incident.model.AlertSummary;
import app.reports.model.ClientInfo;
import app.reports.model.Department;
import app.reports.model.ReportFilter;
import app.reports.model.TlmOption;
import app.reports.model.ViolationSummary;
import app.ui.base.BaseViewModel;
import app.ui.listener.OnPageLoadListener;
import app.ui.util.ProgressHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dortato.compliance.R;
import com.dortato.compliance.app.tabs.activities.MealViolationActivity;
import com.dortato.compliance.app.tabs.activities.ViolationsActivity;
import com.dortato.compliance.core.api.ApiCall;
import com.dortato.compliance.core.api.ApiResult;
import com.dortato.compliance.core.api.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MealViolationsViewModel extends BaseViewModel implements OnPageLoadListener {
    /**
     * setContext is called with the current context before each request made here.
     */
    public ApiCall apiCalls;
    /**
     * Must be a MealViolationActivity by the time counts arrive, because the count callback casts
     * it; it also hosts the bottom sheet and starts ViolationsActivity.
     */
    @SuppressLint("StaticFieldLeak")
    public Context context;
    /**
     * Used to re-serialize untyped replies and parse them back with a type token.
     */
    public final Gson gson = new Gson();
    public ClientRepository repository;

    public ProgressHelper progressDialogUtils;

    public ObservableField<Boolean> isLoading;

    /**
     * Never set in this class or its factory; it has to be assigned before counts load, since the
     * count callback notifies it after refilling the list.
     */
    public MealViolationCountAdapter mealViolationsCountAdapter;

    /**
     * Cleared before each count request and refilled from the reply; onPageLoad indexes it by row
     * position and the icon painting reads it for band sizes.
     */
    public List<AlertSummary> mealViolationList;

    /**
     * Holds the total from getMealViolationCount as text, for example "7".
     */
    public ObservableField<String> mealViolationCountText = new ObservableField("");

    public int[] chartColors;

    /**
     * Sent unchanged with every count request, starting at 1; the value 3 additionally sends
     * startDate and endDate as custom dates.
     */
    public ObservableInt dateRange = new ObservableInt(1);

    /**
     * Starts at -1 and changes only when a client is picked in the selection sheet; it goes into
     * both the department and the count requests.
     */
    public ObservableInt clientId = new ObservableInt(-1);

    /**
     * Stays -1 when no department is selected, including after a client whose department list
     * comes back empty.
     */
    public ObservableInt departmentId = new ObservableInt(-1);

    public ObservableField<String> clientName;

    public ObservableField<String> departmentName;

    /**
     * Sent with the count request only when dateRange is 3, but always copied into the AlertFilter
     * built by onPageLoad.
     */
    public ObservableField<String> startDate;

    public ObservableField<String> endDate;

    /**
     * True when the last count reply had an empty violation list, whatever the reported total.
     */
    public ObservableField<Boolean> isEmpty;

    /**
     * Cleared at the start of fetchDepartments, so the department picker sees an empty list until
     * the reply arrives.
     */
    public List<Department> departmentList;

    /**
     * Never filled in this class; the client picker reads names and ids from it by picker index.
     */
    public List<TlmOption> clientsList;

    /**
     * Loads departments for the current clientId. Passing true chains into
     * fetchMealViolations(true) from the reply, so the count request is built only after
     * departmentId is updated.
     */
    public final void fetchDepartments(boolean isMealViolations) {
        this.apiCalls.setContext(this.context);
        this.progressDialogUtils.showProgress(this.context);
        List list = this.departmentList;
        // Clearing before the request means the callback's addAll leaves only this client's
        // departments instead of piling up results from earlier clients.
        list.clear();
        ClientInfo request = new ClientInfo();
        request.setClientId(this.clientId.get());
        this.apiCalls.apiClientDepartments(new ApiResult() {

            @Override
            public void onSuccess(Response<Object> response) {
                progressDialogUtils.dismissProgress();
                String json = gson.toJson(response);
                Response<List<Department>> result = gson.fromJson(json, new DepartmentListTypeToken().getType());

                getDepartmentList().addAll(result.getData());
                // The first department becomes the selection; a client without departments has
                // none, so every department (-1) is asked for.
                if (getDepartmentList().isEmpty()) {
                    departmentId.set(-1);
                    departmentName.set("");
                } else {
                    departmentId.set(MealViolationsViewModel.this.getDepartmentList().get(0).getDepartmentId());
                    ObservableField<String> nameField = departmentName;
                    String name = MealViolationsViewModel.this.getDepartmentList().get(0).getDeptName();
                    // This is a reference comparison, so set is skipped only when the very same
                    // String object is already held.
                    if (name != nameField.get()) {
                        nameField.set(name);
                    }
                }
                // The chain sits inside the callback because the count request must read the
                // departmentId set just above.
                if (isMealViolations) {
                    fetchMealViolations(isMealViolations);
                    return;
                }
                progressDialogUtils.dismissProgress();
            }
        }, request);
    }

    /**
     * Requests the meal violation summary for the current filters. True is passed when coming from
     * fetchDepartments' reply, in which case this method does not call showProgress itself.
     */
    public final void fetchMealViolations(boolean isDepartmentFetched) {
        if (!isDepartmentFetched) {
            this.progressDialogUtils.showProgress(this.context);
        }
        this.apiCalls.setContext(this.context);
        List list = this.mealViolationList;
        // Cleared before the request so that the addAll in the reply does not append to the rows
        // of an earlier fetch.
        list.clear();
        ReportFilter request = new ReportFilter();
        request.setClientId(this.clientId.get());
        request.setDateRange(this.dateRange.get());
        request.setDeptId(this.departmentId.get());
        // Only range code 3 copies the custom dates; any other code leaves them unset on the
        // request.
        if (this.dateRange.get() == 3) {
            String customStartDate = this.startDate.get();
            request.setCustomStartDate(customStartDate);
            String customEndDate = this.endDate.get();
            request.setCustomEndDate(customEndDate);
        }
        this.apiCalls.apiGetMealViolationsCount(new ApiResult() {

            @Override
            public void onSuccess(Response<Object> response) {
                progressDialogUtils.dismissProgress();
                String json = gson.toJson(response);
                Response<ViolationSummary> result = gson.fromJson(json, new MealViolationCountTypeToken().getType());
                if (!result.getData().getMealViolations().isEmpty()) {
                    isEmpty.set((false));
                } else {
                    isEmpty.set((true));
                }
                mealViolationCountText.set(String.valueOf(result.getData().getMealViolationCount()));
                getMealViolationList().addAll(result.getData().getMealViolations());
                getCountAdapter().notifyDataSetChanged();
                Context context = MealViolationsViewModel.this.context;
                // The cast throws ClassCastException if context is any other kind of Context.
                MealViolationActivity mealViolationActivity = (MealViolationActivity) context;
                List<AlertSummary> alertTypes = getMealViolationList();
                int totalCount = result.getData().getMealViolationCount();

                int[] colors;
                Bitmap cupBitmap = null;
                float sum = 0;
                Shader shader = null;
                ArrayList<Float> stops = null;
                ArrayList<Integer> bandColors = null;
                // With no alert types there is nothing to split, and the else branch shows the
                // plain cup.
                if (alertTypes.size() > 0) {
                    int[] base = mealViolationActivity.getResources().getIntArray(R.array.graphicColors);
                    // Takes the first N resource colours, one per alert type; if the resource
                    // array is shorter than N, copyOfRange pads the rest with 0.
                    colors = Arrays.copyOfRange(base, 0, alertTypes.size());

                    cupBitmap = BitmapFactory.decodeResource(mealViolationActivity.getResources(), R.mipmap.ic_cup);

                    int width = cupBitmap.getWidth();
                    int height = cupBitmap.getHeight();

                    stops = new ArrayList();
                    bandColors = new ArrayList();
                    stops.add(0.0F);

                    // Each alert type gets a solid colour band, sized by its share of the total count.
                    for (int k = 0; k < alertTypes.size(); k++) {
                        int colorInt = colors[k];

                        // Adding each colour twice holds it flat across its band, so the gradient
                        // does not blend into the next colour.
                        bandColors.add(colorInt);
                        bandColors.add(colorInt);

                        // Stops go only between types, and the last type's count is never summed.
                        // For counts 2, 3, 5 with total 10, stops are 0, 0.2, 0.2, 0.5, 0.5, 1
                        // against c0, c0, c1, c1, c2, c2, giving bands of 20%, 30% and 50%.
                        int next = k + 1;
                        if (next < alertTypes.size()) {
                            Integer alertCount = alertTypes.get(k).getAlertCount();
                            sum += alertCount.intValue();
                            // sum is a float, so this is float division: 2 of 10 gives 0.2, not 0.
                            float raw = sum / totalCount;
                            stops.add(raw);
                            stops.add(raw);
                        }
                    }
                    stops.add(1.0F);
                    // A Canvas needs a mutable bitmap, so the decoded cup is drawn into a fresh
                    // ARGB_8888 bitmap of the same size.
                    Bitmap updatedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(updatedBitmap);
                    canvas.drawBitmap(cupBitmap, 0.0f, 0.0f, null);

                    Paint paint = new Paint();
                    float gradientHeight = (float) height;

                    // For N types both arrays end up with 2N entries (two colours per type, and
                    // the stops 0 and 1 plus two per inner boundary), which LinearGradient
                    // requires to be equal.
                    int colorCount = bandColors.size();
                    int[] colorArray = new int[colorCount];
                    int index = 0;
                    for (Integer color : bandColors) {
                        colorArray[index] = color;
                        ++index;
                    }

                    int positionCount = stops.size();
                    float[] positionArray = new float[positionCount];
                    index = 0;
                    for (Float position : stops) {
                        positionArray[index] = position;
                        ++index;
                    }

                    // The gradient runs vertically from top to bottom, so the first alert type
                    // forms the top band.
                    shader = new LinearGradient(0.0f, 0.0f, 0.0f, gradientHeight, colorArray, positionArray, Shader.TileMode.CLAMP);
                    paint.setShader(shader);
                    // SRC_IN keeps the gradient only where the cup already has alpha, so the bands
                    // take the cup's shape and the transparent background stays clear.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawRect(0.0f, 0.0f, (float) width, gradientHeight, paint);

                    // The painted copy replaces the image in the activity's firstIcon view.
                    ImageView icon = ((DashboardBinding) mealViolationActivity.getDataBinding()).firstIcon;
                    Resources resources = mealViolationActivity.getResources();
                    icon.setImageDrawable(new BitmapDrawable(resources, updatedBitmap));
                } else {
                    cupBitmap = BitmapFactory.decodeResource(mealViolationActivity.getResources(), R.mipmap.ic_cup);
                    ImageView icon = ((DashboardBinding) mealViolationActivity.getDataBinding()).firstIcon;
                    Resources resources = mealViolationActivity.getResources();
                    icon.setImageDrawable(new BitmapDrawable(resources, cupBitmap));
                }
            }
        }, request);
    }

    public final List<Department> getDepartmentList() {
        return this.departmentList;
    }

    @Override
    public void onPageLoad(int position, String type) {

        // get throws IndexOutOfBoundsException if position is outside mealViolationList, as it is
        // while the list is cleared for a new fetch.
        Integer id = this.mealViolationList.get(position).getSysAlertId();
        int alertId = id.intValue();
        Bundle bundle = new Bundle();
        // The dates go in even when dateRange is not 3, unlike in the count request.
        AlertFilter alertFilter = new AlertFilter(String.valueOf(this.startDate.get()), String.valueOf(this.endDate.get()), this.dateRange.get(),
                this.clientId.get(),
                this.departmentId.get(),
                alertId ,
                -1,
                this.mealViolationList.get(position).getAlertTitle(),
                "");
        bundle.putParcelable("requestModelParcelable", alertFilter);
        Intent intent = new Intent(context, ViolationsActivity.class);
        // The filter is nested: the Parcelable sits inside a Bundle that is itself stored under
        // the same key, so the receiver has to read the bundle first.
        intent.putExtra("requestModelParcelable", bundle);
        intent.putExtra("selectedType", 1);
        this.context.startActivity(intent);
    }

    public final List<AlertSummary> getMealViolationList() {
        return this.mealViolationList;
    }

    public final MealViolationCountAdapter getCountAdapter() {
        return this.mealViolationsCountAdapter;
    }

    /**
     * selectedType 1 lists clientsList names; any other value lists departmentList names. The
     * picker's value is used directly as the list index when OK is tapped.
     */
    public final void showSelectionDialog(int selectedType) {
        BottomSheetDialog dialog = new BottomSheetDialog(this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_custom_bottom_list);

        dialog.show();
        NumberPicker numberPicker = dialog.findViewById(R.id.numberPicker);
        numberPicker.setMinValue(0);

        int count;
        String[] names = null;
        if (selectedType == 1) {
            count = this.clientsList.size();
            names = new String[this.clientsList.size()];
        } else {
            count = this.departmentList.size();
            names = new String[this.departmentList.size()];
        }
        // An empty list has nothing to pick (departments may still be loading), so the sheet closes.
        if (count == 0) {
            dialog.dismiss();
            return;
        }
        // The loop writes one name per index; for count 2 it fills indexes 0 and 1 and stops when
        // i equals lastIndex.
        int lastIndex = count - 1;
        if (0 <= lastIndex) {
            int i = 0;
            while (true) {
                if (selectedType == 1) {
                    names[i] = this.clientsList.get(i).getName();
                } else {
                    names[i] = this.departmentList.get(i).getDeptName();
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }

        // The range 0 to count - 1 makes each picker value a valid list index.
        numberPicker.setMaxValue(count - 1);
        numberPicker.setDisplayedValues(names);
        numberPicker.setWrapSelectorWheel(false);
        // Back press and outside touches no longer close the sheet, so it closes only through
        // Cancel or OK.
        dialog.setCancelable(false);

        View cancelView = dialog.findViewById(R.id.cancelText);
        cancelView.setOnClickListener(new DismissDialogListener(dialog));
        View okView = dialog.findViewById(R.id.okText);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Picking a client reloads departments with false, so counts are not refetched;
                // the department fields switch to the new client's first department when that
                // reply arrives.
                if (selectedType == 1) {
                    ObservableField clientNameField = clientName;
                    clientNameField.set(clientsList.get(numberPicker.getValue()).getName());
                    ObservableInt clientIdField = clientId;
                    Integer id = clientsList.get(numberPicker.getValue()).getId();
                    clientIdField.set(id.intValue());
                    fetchDepartments(false);
                    dialog.dismiss();
                    return;
                }

                // Picking a department only updates the two fields; no request is sent from here.
                ObservableField departmentNameField = departmentName;
                departmentNameField.set(departmentList.get(numberPicker.getValue()).getDeptName());
                ObservableInt departmentIdField = departmentId;
                Integer id = departmentList.get(numberPicker.getValue()).getDepartmentId();
                departmentIdField.set(id.intValue());
                dialog.dismiss();
            }
        });
    }


    /**
     * Only the collaborators and the String and Boolean observables are set here; context, the
     * lists and the adapter start null and must be assigned before any fetch or dialog.
     */
    public MealViolationsViewModel(ApiCall apiCalls, ProgressHelper progressDialogUtils)  {
        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.isLoading = new ObservableField(false);
        this.clientName = new ObservableField("");
        this.departmentName = new ObservableField("");
        this.startDate = new ObservableField("");
        this.endDate = new ObservableField("");
        this.isEmpty = new ObservableField(false);
    }

}
