package extensions

import android.view.View

/** Hides the view and gives up its space (the first commit's name for [hide]). */
fun View.gone() = hide()

/** Shows the view (the first commit's name for [makeVisible]). */
fun View.visible() = makeVisible()
