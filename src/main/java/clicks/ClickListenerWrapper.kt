package clicks

import android.view.View

/** Written from EditorOverlayView.setOnClickListener: the view's click listener, held so it may be set to null. */
class ClickListenerWrapper(val view: View) : View.OnClickListener {
    var listener: View.OnClickListener? = null

    override fun onClick(v: View) {
        listener?.onClick(v)
    }
}
