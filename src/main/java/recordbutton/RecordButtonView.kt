package recordbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** Missing from the first commit, written from its caller (the camera overlay): the record button, a frame holding its dot and its ring. */
class RecordButtonView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    var ringView: View? = null
}
