/*
 * Shows a list of alert summaries in a RecyclerView, binding each row to a fresh
 * MealViolationViewModel and tinting its count badge by row position. onCreateViewHolder inflates
 * a row, and the holder binds it once and becomes the layout's click handler. onBindViewHolder
 * then sets the row's view model and badge color. A click on any row is passed to the page-load
 * listener.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractAlertItemBinding
import app.employee.dashboard.MealViolationViewModel
import app.incident.model.AlertSummary
import app.ui.listener.OnPageLoadListener
import app.ui.listener.OnViewClickListener
import com.dortato.compliance.R

/**
 * Colors come from the caller and are indexed directly by row position; rows past them get none.
 */
class MealViolationCountAdapter(private val context: Context,
                            private val items: List<AlertSummary>,
                            private val colors: IntArray,
                            private val listener: OnPageLoadListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        val holder = viewHolder as MealViolationViewHolder
        holder.binding.apply {
            setAlert(MealViolationViewModel(context, items[position]))
            // mutate gives this badge its own drawable state, so setting its color does not
            // recolor other rows that share the same background resource.
            val drawable = count.background.mutate() as GradientDrawable
            // Positions 0 to 8 read colors directly, so a colors array shorter than the rows up to
            // position 8 throws ArrayIndexOutOfBoundsException. From position 9 on, a missing
            // entry gives color 0, which is fully transparent. For example, with 12 colors, row 10
            // gets colors[10] and row 12 gets 0.
            when (position) {
                0 -> drawable.setColor(colors[0])
                1 -> drawable.setColor(colors[1])
                2 -> drawable.setColor(colors[2])
                3 -> drawable.setColor(colors[3])
                4 -> drawable.setColor(colors[4])
                5 -> drawable.setColor(colors[5])
                6 -> drawable.setColor(colors[6])
                7 -> drawable.setColor(colors[7])
                8 -> drawable.setColor(colors[8])
                else -> drawable.setColor(colors.getOrElse(position) { 0 })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.meal_violation_list_item,
            parent, false)
        return MealViolationViewHolder(view)
    }

    internal inner class MealViolationViewHolder(view: View) : RecyclerView.ViewHolder(view),
        OnViewClickListener {
        lateinit var binding: AbstractAlertItemBinding

        /**
         * The binding is created once per holder and reused on every rebind, and the holder itself
         * is the layout's click handler.
         */
        init {
            binding = DataBindingUtil.bind(itemView)!!
            binding.handler = this
        }

        /**
         * The clicked view is ignored, so any click reports the current adapter position with an
         * empty tag.
         */
        override fun onViewClick(view: View) {
            // adapterPosition is -1 (NO_POSITION) while the row has no place in the list, and it
            // is passed on unchanged.
            listener.onPageLoad(adapterPosition, "")
        }
    }
}
