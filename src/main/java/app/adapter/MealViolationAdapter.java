/*
 * Renders AlertItem records as meal violation alert rows through data binding. onCreateViewHolder
 * inflates the row, and the MealViolationViewHolder constructor obtains its AlertSummaryBinding.
 * onBindViewHolder wraps the item at the position, together with the shared context and DateUtils,
 * in a MealAlertViewModel and sets it as the alert summary. The holder's binding is looked up
 * again on attach and unbound on detach.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.compliance.R;

import app.incident.model.AlertItem;
import app.employee.dashboard.MealAlertViewModel;
import app.databinding2.AlertSummaryBinding;
import app.ui.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Description: MealViolationAdapter
 */
public final class MealViolationAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AlertItem> items;
    /**
     * Passed to every MealAlertViewModel, and the only constructor argument that is null-checked.
     */
    public DateUtils dateUtils;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        } else {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.meal_violations_alert_list_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            return new MealViolationViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else {
            MealViolationViewHolder breakViolationAlertViewHolder = (MealViolationViewHolder) holder;
            // A new view model per bind keeps recycled holders from showing the previous item's
            // data.
            MealAlertViewModel viewModel = new MealAlertViewModel(this.context, this.items.get(position), this.dateUtils);

            AlertSummaryBinding binding = breakViolationAlertViewHolder.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                throw null;
            } else {
                binding.setAlertSummary(viewModel);
            }
        }
    }



    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        MealViolationViewHolder viewHolder = (MealViolationViewHolder) holder;
        // bind reuses the binding already attached to itemView, so this normally returns the
        // object set in the constructor; a null result throws.
        ViewDataBinding binding = DataBindingUtil.bind(viewHolder.itemView);
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        viewHolder.binding = (AlertSummaryBinding) binding;
    }


    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Calls unbind() on the holder's binding. Throws if the holder never received one.
        ViewDataBinding binding = ((MealViolationViewHolder) holder).binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        } else {
            binding.unbind();
        }
    }



    /**
     * Context and items are stored as given without null checks, and items is kept by reference
     * rather than copied.
     */
    public MealViolationAdapter(Context context, List<AlertItem> items, DateUtils dateUtils) {
        super();

        if (dateUtils == null) {
            Intrinsics.checkNotNullParameter(null, "dateUtils");
            throw null;
        } else {
            this.dateUtils = dateUtils;
            this.context = context;
            this.items = items;
        }
    }

    /**
     * Holder whose binding is set once here and refreshed on each attach.
     */
    public final class MealViolationViewHolder extends RecyclerView.ViewHolder {

        public AlertSummaryBinding binding;

        public MealViolationViewHolder(View view) {
            super(view);
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                this.binding = (AlertSummaryBinding) binding;
            }
        }
    }
}
