/*
 * Renders a list of AgencyInfo records in a RecyclerView through data binding, with one inflated
 * side-menu agency row per item. onCreateViewHolder inflates the row, and the AgencyViewHolder
 * constructor obtains its AgencyHeaderBinding. onBindViewHolder then wraps the item at the given
 * position in an AgencyViewModel and sets it on that binding. The binding reference is refreshed
 * whenever a row is attached to the window and released with unbind() when the row is detached.
 * The list is kept by reference, so getItemCount and every bind read the same list object the
 * caller passed in.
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

import app.session.model.AgencyInfo;
import app.employee.dashboard.AgencyViewModel;
import app.databinding2.AgencyHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Description: AgencyAdapter
 */
public final class AgencyAdapter extends RecyclerView.Adapter {

    /**
     * Handed unchanged to each AgencyViewModel; the constructor stores it without a null check.
     */
    public Context context;
    /**
     * Indexed directly by RecyclerView positions in onBindViewHolder and sized by getItemCount.
     */
    public List<AgencyInfo> agencies;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            // Intrinsics throws here with the parameter name, so the throw below is never reached.
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        } else {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_side_menu_agency_adapter, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            return new AgencyAdapter.AgencyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else {
            AgencyAdapter.AgencyViewHolder bindingHolder = (AgencyAdapter.AgencyViewHolder) holder;
            // A fresh view model per bind means nothing from the previous item stays in a recycled
            // holder.
            AgencyViewModel viewModel = new AgencyViewModel(this.context, this.agencies.get(position));

            AgencyHeaderBinding binding = bindingHolder.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                throw null;
            } else {
                binding.setAgency(viewModel);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.agencies.size();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        AgencyAdapter.AgencyViewHolder viewHolder = (AgencyAdapter.AgencyViewHolder) holder;
        // DataBindingUtil.bind returns the binding already attached to this view if one exists, so
        // this normally yields the object the constructor stored; a null result throws.
        ViewDataBinding binding = DataBindingUtil.bind(viewHolder.itemView);
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        viewHolder.binding = (AgencyHeaderBinding) binding;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Calls unbind() on the stored binding. A holder without a binding throws.
        ViewDataBinding binding = ((AgencyAdapter.AgencyViewHolder) holder).binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        } else {
            binding.unbind();
        }
    }

    public AgencyAdapter(Context context, List<AgencyInfo> agencyList) {
        super();
        if (agencyList == null) {
            Intrinsics.checkNotNullParameter(null, "agencyList");
            throw null;
        } else {
            this.context = context;
            this.agencies = agencyList;
        }
    }

    /**
     * Holds the row's binding, set in the constructor and refreshed on attach; bind and detach
     * both read it.
     */
    public final class AgencyViewHolder extends RecyclerView.ViewHolder {
        public AgencyHeaderBinding binding;

        public AgencyViewHolder(View view) {
            super(view);
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                this.binding = (AgencyHeaderBinding) binding;
            }
        }
    }
}
