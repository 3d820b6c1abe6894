/*
 * Builds a two-button popup from the dismiss_popup layout and shows it just below an anchor view.
 * Each button gets a DismissPopupAction holding the popup, one of the two supplied actions and an
 * index, 0 for the discard button and 1 for the update button.
 */
package app.editor

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.drafts.DismissPopupAction
import app.dialog.PopupFactory
import com.app.ellatro.R
import views.setOnClick

class EditorPopupFactory : PopupFactory {
    override fun createPopup(
        view: View?,
        anchor: View,
        firstAction: Function0<*>?,
        secondAction: Function0<*>?
    ): PopupWindow {
        val dismissPopup = PopupWindow(anchor.context)
        // The transparent background means only the inflated layout is drawn.
        dismissPopup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (LayoutInflater.from(anchor.context)
            .inflate(R.layout.dismiss_popup, null) as ConstraintLayout).apply {
            dismissPopup.contentView = this
            // Touches outside the popup dismiss it.
            dismissPopup.isOutsideTouchable = true
            findViewById<TextView>(R.id.editorDiscardChangesButton).setOnClick(
                DismissPopupAction(
                    dismissPopup,
                    firstAction, 0
                )
            )
            findViewById<TextView>(R.id.editorUpdateDraftButton).setOnClick(
                DismissPopupAction(
                    dismissPopup,
                    secondAction, 1
                )
            )
        }
        // The width is 65% of the full screen width, taken from system metrics. For example, 1080
        // px gives 702.
        dismissPopup.width = (Resources.getSystem().displayMetrics.widthPixels * 0.65f).toInt()
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val (x, y) = location
        // The popup's top sits below the anchor's bottom plus the shadow offset. For example, an
        // anchor at y 400 with height 120 and an offset of 8 gives 528.
        val position = Point(x, y + anchor.height + anchor.context.resources.getDimensionPixelSize(R.dimen.cover_shadow_offset) )
        // NO_GRAVITY makes x and y absolute screen coordinates.
        dismissPopup.showAtLocation(view, Gravity.NO_GRAVITY, position.x, position.y)
        return dismissPopup
    }
}
