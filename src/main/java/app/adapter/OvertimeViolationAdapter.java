/*
 * Renders OvertimeEmployee records as overtime violation rows using data binding. Each row's
 * AbstractProfileHeaderBinding is obtained in the OvertimeViolationViewHolder constructor.
 * onBindViewHolder builds an EmployeeOvertimeViewModel from the item at the position, the shared
 * context and DateUtils, and sets it as the layout's view model. The binding is fetched again on
 * attach and unbound on detach, and all three constructor arguments must be non-null.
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

import app.incident.model.OvertimeEmployee;
import app.employee.dashboard.EmployeeOvertimeViewModel;
import app.databinding2.AbstractProfileHeaderBinding;
import app.ui.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Description: OvertimeViolationAdapter
 */
public final class OvertimeViolationAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Kept by reference; positions from RecyclerView index directly into it.
     */
    public List<OvertimeEmployee> items;
    /**
     * Passed unchanged to each EmployeeOvertimeViewModel.
     */
    public DateUtils dateUtils;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        } else {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.overtime_violations_list_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            return new OvertimeViolationViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else {
            OvertimeViolationViewHolder bindingHolder = (OvertimeViolationViewHolder) holder;
            // A new view model is built on every bind, so a recycled holder never keeps the
            // previous employee's data.
            EmployeeOvertimeViewModel viewModel = new EmployeeOvertimeViewModel(this.context, this.items.get(position), this.dateUtils);

            AbstractProfileHeaderBinding binding = bindingHolder.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                throw null;
            } else {
                // Sets the layout's view model variable, from which the bound views take their
                // values.
                binding.setViewModel(viewModel);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        OvertimeViolationAdapter.OvertimeViolationViewHolder viewHolder = (OvertimeViolationAdapter.OvertimeViolationViewHolder) holder;
        // bind reuses the binding already attached to itemView, so this normally returns the same
        // object the constructor stored; a null result throws.
        ViewDataBinding binding = DataBindingUtil.bind(viewHolder.itemView);
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        viewHolder.binding = (AbstractProfileHeaderBinding) binding;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Calls unbind() on the stored binding. A holder without a binding throws instead of skipping
        // the call.
        ViewDataBinding binding = ((OvertimeViolationAdapter.OvertimeViolationViewHolder) holder).binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        } else {
            binding.unbind();
        }
    }

    /**
     * Checks context, list and dateUtils in that order, and the first null throws before any field
     * is set.
     */
    public OvertimeViolationAdapter(Context context, List<OvertimeEmployee> list, DateUtils dateUtils) {
        super();

        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (list == null) {
            Intrinsics.checkNotNullParameter(null, "list");
            throw null;
        } else if (dateUtils == null) {
            Intrinsics.checkNotNullParameter(null, "dateUtils");
            throw null;
        } else {
            this.context = context;
            this.items = list;
            this.dateUtils = dateUtils;
        }
    }

    /**
     * Holder whose binding is stored once here and replaced on each attach; bind and detach both
     * read it.
     */
    public final class OvertimeViolationViewHolder extends RecyclerView.ViewHolder {
       public AbstractProfileHeaderBinding binding;

        public OvertimeViolationViewHolder(View view) {
            super(view);
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                this.binding = (AbstractProfileHeaderBinding) binding;
            }
        }
    }
}
