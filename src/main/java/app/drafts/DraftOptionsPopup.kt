/*
 * Builds and immediately shows a PopupWindow from popup_draft_options. It has a transparent
 * background and dismisses on outside touches. Each button runs its callback and then dismisses
 * the window. The window is half the screen wide and sits at the anchor's left edge, just under
 * its bottom. The returned window is already showing.
 */
package app.drafts

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.dialog.PopupFactory
import views.setOnClick
import com.app.ellatro.R

/**
 * Popup with the edit and delete actions of a draft, shown below the anchor.
 */
class DraftOptionsPopup : PopupFactory {

    override fun createPopup(
        root: View,
        anchor: View,
        onEdit: Function0<*>,
        onDelete: Function0<*>
    ): PopupWindow {
        // The transparent drawable lets only the inflated layout's own background show.
        val window = PopupWindow(anchor.context).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val contentView = LayoutInflater.from(anchor.context)
            .inflate(R.layout.popup_draft_options, null) as FrameLayout

        window.contentView = contentView
        window.isOutsideTouchable = true

        val editButton = window.contentView.findViewById<TextView>(R.id.draftOptionsEditButton)
        // The callback runs before dismiss, so it still executes while the popup is visible.
        editButton.setOnClick {
            onEdit.invoke()
            window.dismiss()
        }

        val deleteButton = window.contentView.findViewById<TextView>(R.id.draftOptionsDeleteButton)
        deleteButton.setOnClick {
            onDelete.invoke()
            window.dismiss()
        }

        // 50% of the screen width.
        val maxPopupWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.5f).toInt()

        // Example: a 1080px-wide screen gives 1080 * 0.5 = 540px. Height stays at the PopupWindow
        // default.
        window.width = maxPopupWidth

        val anchorLocation = IntArray(2)
        // Fills [x, y] with the anchor's top-left corner in screen coordinates. Adding
        // anchor.height below moves y to the anchor's bottom edge, e.g. y 400 plus height 48 gives
        // 448.
        anchor.getLocationOnScreen(anchorLocation)
        val anchorX = anchorLocation[0]
        val anchorY = anchorLocation[1]
        val desiredPopupX = anchorX
        val desiredPopupY = anchorY + anchor.height

        val location = Point(desiredPopupX, desiredPopupY)
        // root only supplies the window token. With NO_GRAVITY, x and y place the popup's top-left
        // corner.
        window.showAtLocation(root, Gravity.NO_GRAVITY, location.x, location.y)

        return window
    }
}
