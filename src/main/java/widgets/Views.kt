package widgets

import android.view.View

/** Shows [view] (UiLambda kind 15, the live's heart layer). */
fun makeVisible(view: View) {
    view.visibility = View.VISIBLE
}
