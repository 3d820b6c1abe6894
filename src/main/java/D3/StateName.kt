package D3

/** RecyclerView.State under the first commit's name. */
typealias y0_2 = androidx.recyclerview.widget.RecyclerView.State
