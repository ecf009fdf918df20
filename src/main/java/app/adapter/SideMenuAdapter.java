/*
 * Renders navigation items as side menu rows, each with a title and an icon, and tracks a single
 * selected row. The selected row shows the item's selected image, and every other row shows its
 * normal image. A tap on a row's header, handled by a listener installed in bindBinding, records
 * that row as selected and redraws all rows, so the previous and new selections both refresh.
 * selectedPosition starts at the int default 0, so the first row shows as selected before any tap.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.compliance.R;

import app.incident.model.NavigationItem;
import app.databinding2.IconBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Description: SideMenuAdapter
 */
public final class SideMenuAdapter extends RecyclerView.Adapter {

    public List<NavigationItem> navigationItems;
    /**
     * Index of the highlighted row; it is not bounds-checked, so a value outside the list simply
     * matches no row.
     */
    public int selectedPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_side_menu_adapter, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            return new SideMenuViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else {
            SideMenuViewHolder viewHolder = (SideMenuViewHolder) holder;
            IconBinding bindingHolder = viewHolder.binding;
            if (bindingHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                throw null;
            } else {
                TextView title = bindingHolder.labelText;
                Intrinsics.checkExpressionValueIsNotNull(title, "holder.adapterBinding.sideMenuTitle");
                title.setText(this.navigationItems.get(position).getNavigationTitle());
                IconBinding iconBinding = viewHolder.binding;
                if (iconBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                    throw null;
                } else {
                    // Example: with selectedPosition 2, row 2 gets getSelectedImageResource() and
                    // rows 0, 1 and 3 get getImageResource().
                    iconBinding.iconView.setImageResource(position == this.selectedPosition ? this.navigationItems.get(position).getSelectedImageResource() : this.navigationItems.get(position).getImageResource());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.navigationItems.size();
    }

    /**
     * Runs bindBinding again, which re-reads the binding and replaces the header click listener.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ((SideMenuViewHolder) holder).bindBinding();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Unbinds on detach; a holder whose binding field is null throws instead.
        ViewDataBinding binding = ((SideMenuViewHolder) holder).binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        } else {
            binding.unbind();
        }
    }

    /**
     * Both arguments are null-checked, but only the list is kept, by reference.
     */
    public SideMenuAdapter(Context context, List<NavigationItem> navigationViewModelList) {
        super();
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (navigationViewModelList == null) {
            Intrinsics.checkNotNullParameter(null, "navigationViewModelList");
            throw null;
        } else {
            this.navigationItems = navigationViewModelList;
        }
    }

    public final class SideMenuViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by bindBinding; onBindViewHolder and detach read it.
         */
        public IconBinding binding;


        public SideMenuViewHolder(View view) {
            super(view);
            this.bindBinding();
        }

        /**
         * Reads the row binding and attaches the header click listener. Runs from the constructor
         * and from onViewAttachedToWindow, and setOnClickListener replaces any earlier listener, so only one is active
         * per row.
         */
        public final void bindBinding() {
            // Reuses the binding already attached to itemView when one exists.
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                this.binding = (IconBinding) binding;
                IconBinding iconBinding = this.binding;
                if (iconBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                    throw null;
                } else {
                    iconBinding.headerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            // Example: with selectedPosition 0, tapping row 3 sets
                            // selectedPosition to 3, and the full redraw turns row 0 back to its
                            // normal icon and row 3 to its selected one. A tap on the selected row
                            // skips the assignment but still redraws. If the row has no current
                            // position, getAdapterPosition returns NO_POSITION (-1), and
                            // afterwards no row is highlighted.
                            if (SideMenuAdapter.this.selectedPosition != getAdapterPosition()) {
                                SideMenuAdapter.this.selectedPosition = getAdapterPosition();
                            }
                            // notify the adapter's observers that the whole data set changed
                            SideMenuAdapter.this.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }
}
