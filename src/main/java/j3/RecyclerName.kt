package j3

/** RecyclerView.Recycler under the first commit's name. */
typealias h_2 = androidx.recyclerview.widget.RecyclerView.Recycler
