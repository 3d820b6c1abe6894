package kotlinx.android.synthetic.main.fragment_gallery

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.ellatro.R

/*
 * Stands in for the view properties that the retired Kotlin Android Extensions plugin generated in this package for the
 * gallery page (GalleryFragment imports galleryRecyclerView from it): the view of that id in the fragment's view.
 */
val Fragment.galleryRecyclerView: RecyclerView
    get() = requireView().findViewById(R.id.galleryRecyclerView)
