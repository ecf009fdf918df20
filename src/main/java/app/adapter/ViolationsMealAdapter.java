/*
 * Shows employee alerts in a RecyclerView, using the alert and the shared DateUtils to build a
 * ClientsViewModel as each row's data. Each holder binds its row view as soon as it is made and
 * sets itself as the layout's item, so clicks come back to onViewClick, which reports the row
 * position to the page-load listener. Detaching a row unbinds it, and attaching it runs the
 * holder's bind again.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.AbstractClientSummaryBinding;
import app.employee.dashboard.ClientsViewModel;
import app.incident.model.EmployeeAlert;
import app.ui.listener.OnPageLoadListener;
import app.ui.listener.OnViewClickListener;
import app.ui.util.DateUtils;

import com.dortato.compliance.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * This class is used as the Adapter to load items to the RecyclerView
 */

public final class ViolationsMealAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnPageLoadListener itemClickListener;
    public List<EmployeeAlert> items;
    public DateUtils dateUtils;

    /**
     * All four arguments are required, and a null one ends construction with a throw. The list is
     * kept by reference, so later changes the caller makes to it show up in getItemCount and in
     * binding.
     */
    public ViolationsMealAdapter(Context context, List<EmployeeAlert> list, OnPageLoadListener onItemClick, DateUtils dateUtils) {

        // Each check throws before the adapter can be used, so the adapter is never built with a
        // null argument.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
        this.items = list;
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "list");
            throw null;
        }
        this.itemClickListener = onItemClick;
        if (onItemClick == null) {
            Intrinsics.checkNotNullParameter(null, "onItemClick");
            throw null;
        }
        this.dateUtils = dateUtils;
        if (dateUtils == null) {
            Intrinsics.checkNotNullParameter(null, "dateUtils");
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders made by onCreateViewHolder reach here, so the cast holds. A null holder
        // throws.
        MealViolationHolder viewHolder = (MealViolationHolder) holder;
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        // A new ClientsViewModel is built on every bind, so nothing from a recycled row carries
        // over.
        ClientsViewModel clientsViewModel =  new ClientsViewModel(this.context, this.dateUtils, this.items.get(position));
        AbstractClientSummaryBinding employeeSummaryBinding = viewHolder.binding;
        // binding is set when the holder is constructed. The else branch runs only if bind found
        // no binding on the row view.
        if (employeeSummaryBinding != null) {
            employeeSummaryBinding.setData(clientsViewModel);
        }else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.violations_meal_list_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        return new MealViolationHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Runs bind again, which re-reads the row's binding and sets this holder as its item once
        // more.
        MealViolationHolder viewHolder = (MealViolationHolder) holder;
        viewHolder.bind();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // unbind removes the binding's listeners while the row is off screen.
        // onViewAttachedToWindow binds the holder again when the row comes back.
        ViewDataBinding viewDataBinding = ((MealViolationHolder) holder).binding;
        if (viewDataBinding != null) {
            viewDataBinding.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        }
    }

    public final class MealViolationHolder extends RecyclerView.ViewHolder implements OnViewClickListener {
        public AbstractClientSummaryBinding binding;

        public MealViolationHolder(View viewItem) {
            super(viewItem);
            // bind runs in the constructor, so binding is set before onCreateViewHolder returns
            // the holder.
            bind();
        }

        /**
         * Sets this holder as the binding's item, so clicks in the layout reach onViewClick.
         */
        public final void bind() {
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(this.itemView);
            // A null result ends in a NullPointerException, and binding keeps its earlier value.
            if (viewDataBinding != null) {
                // The cast expects the row layout to produce an AbstractClientSummaryBinding. Any
                // other binding type throws ClassCastException.
                AbstractClientSummaryBinding employeeSummaryBinding = (AbstractClientSummaryBinding) viewDataBinding;
                this.binding = employeeSummaryBinding;
                employeeSummaryBinding.setItem(this);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }

        @Override
        public void onViewClick(View view) {
            if (view == null) {
                Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            }
            // getAdapterPosition is -1 (NO_POSITION) while the row has no position in the list. It
            // is passed on unchanged, along with the literal "1".
            int adapterPosition = getAdapterPosition();
            itemClickListener.onPageLoad(adapterPosition, "1");
        }
    }
}
