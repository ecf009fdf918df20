/*
 * Renders IncidentSummary items as injury and violation rows and forwards row taps to an
 * OnPageLoadListener. Each holder's bindBinding fetches the row binding and registers the holder
 * as the layout's presenter, so clicks wired in the layout land in onViewClick. onBindViewHolder
 * pairs the item at the given position with the shared context and DateUtils in a
 * ClientsDateViewModel. bindBinding runs from the holder constructor and again on every attach,
 * and detach unbinds. The binding and presenter are therefore renewed each time a row comes back
 * on screen.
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

import app.ui.listener.OnPageLoadListener;
import app.ui.listener.OnViewClickListener;
import app.incident.model.IncidentSummary;
import app.employee.dashboard.ClientsDateViewModel;
import app.databinding2.IncidentBaseBinding;
import app.ui.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Description: InjuryViolationAdapter
 */
public final class InjuryViolationAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<IncidentSummary> items;
    /**
     * Called once per tap with the tapped row's adapter position.
     */
    public OnPageLoadListener onItemClickListener;
    public DateUtils dateUtils;

    /**
     * The holder is its own OnViewClickListener, so the position it reports is read at click time
     * rather than captured at bind time.
     */
    public final class InjuryViolationViewHolder extends RecyclerView.ViewHolder implements OnViewClickListener {
        public IncidentBaseBinding binding;


        public final void bindBinding() {
            // Returns the binding already attached to itemView when there is one, and creates it
            // otherwise.
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                this.binding = (IncidentBaseBinding) binding;
                IncidentBaseBinding incidentBinding = this.binding;
                if (incidentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                    throw null;
                } else {
                    // Registers this holder as the layout's presenter so that clicks can reach
                    // onViewClick.
                    incidentBinding.setPresenter(this);
                }
            }
        }

        @Override
        public void onViewClick(View view) {
            if (view == null) {
                Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            } else {
                // getAdapterPosition reflects pending moves and removals and is
                // RecyclerView.NO_POSITION (-1) when the row has no current position; that value
                // is passed on unchanged. The tag argument is the constant "2" for every row.
                onItemClickListener.onPageLoad(this.getAdapterPosition(), "2");
            }
        }

        public InjuryViolationViewHolder(View view) {
            super(view);
            bindBinding();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.injuries_violations_list_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            // The holder constructor already binds the view and sets the presenter before this
            // returns.
            return new InjuryViolationViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else {
            InjuryViolationAdapter.InjuryViolationViewHolder bindingHolder = (InjuryViolationAdapter.InjuryViolationViewHolder) holder;
            // Built fresh on each bind from the item, context and DateUtils, so recycled holders
            // keep no earlier item state.
            ClientsDateViewModel viewModel = new ClientsDateViewModel(this.context, this.items.get(position), this.dateUtils);
            IncidentBaseBinding binding = bindingHolder.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                throw null;
            } else {
                binding.setIncident(viewModel);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Re-running bindBinding here renews both the binding and the presenter before the row is
     * shown.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ((InjuryViolationAdapter.InjuryViolationViewHolder) holder).bindBinding();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Calls unbind() on the stored binding. Throws if the holder was never bound.
        ViewDataBinding binding = ((InjuryViolationAdapter.InjuryViolationViewHolder) holder).binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        } else {
            binding.unbind();
        }
    }


    /**
     * Arguments are checked in order, and the first null one throws before any field is assigned.
     */
    public InjuryViolationAdapter(Context context, List<IncidentSummary> list, OnPageLoadListener onItemClick, DateUtils dateUtils) {
        super();
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (list == null) {
            Intrinsics.checkNotNullParameter(null, "list");
            throw null;
        } else if (onItemClick == null) {
            Intrinsics.checkNotNullParameter(null, "onItemClick");
            throw null;
        } else if (dateUtils == null) {
            Intrinsics.checkNotNullParameter(null, "dateUtils");
            throw null;
        } else {
            this.context = context;
            this.items = list;
            this.onItemClickListener = onItemClick;
            this.dateUtils = dateUtils;
        }
    }
}
