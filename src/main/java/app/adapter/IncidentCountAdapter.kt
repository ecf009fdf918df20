/*
 * RecyclerView adapter that shows one row per incident type, each with a count badge tinted by its
 * position in the list. onCreateViewHolder inflates a row, and the holder builds its data binding
 * at once. onBindViewHolder then gives that binding a view model for the incident and tints the
 * badge. Bindings are unbound when a row leaves the window and rebuilt when it returns, and a
 * click on a row reports its current position to the page-load listener.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.IncidentCountBinding
import app.employee.dashboard.IncidentCountViewModel
import app.reports.model.IncidentType
import app.ui.listener.OnPageLoadListener
import com.dortato.compliance.R

class IncidentCountAdapter(private val context: Context,
                           private val incidents: List<IncidentType>,
                           private val listener: OnPageLoadListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are colored by position; past the array's colors a row's badge is transparent.
     */
    override fun getItemCount(): Int = incidents.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates IncidentCountViewHolder.
        val holder = viewHolder as IncidentCountViewHolder
        holder.apply {
            binding.setIncident(IncidentCountViewModel(context, incidents[position]))
            // mutate() gives this row its own drawable state, so tinting one badge does not
            // recolor other rows that share the background resource.
            val drawable = binding.countText.background.mutate() as GradientDrawable
            val colors = context.resources.getIntArray(R.array.graphicColors)
            // Positions 0 to 8 index the array directly; later positions use getOrElse, so
            // position 12 with no twelfth entry gets color 0.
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

    /**
     * attachToRoot is false because RecyclerView attaches row views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_incident_count_list,
            parent, false)
        return IncidentCountViewHolder(view)
    }

    /**
     * The binding is rebuilt here because onViewDetachedFromWindow unbinds it.
     */
    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as IncidentCountViewHolder).bind()
    }

    override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as IncidentCountViewHolder).binding.unbind()
    }

    /**
     * An inner class, so click handlers can reach the adapter's listener.
     */
    internal inner class IncidentCountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: IncidentCountBinding

        /**
         * Binding at construction sets the lateinit binding before onBindViewHolder reads it.
         */
        init {
            bind()
        }

        fun bind() {
            binding = DataBindingUtil.bind(itemView)!!
            binding.container.setOnClickListener {
                // adapterPosition is read at click time, so it reflects the row's current position
                // and not the one it was bound at.
                listener.onPageLoad(adapterPosition, "2")
            }
        }
    }
}
