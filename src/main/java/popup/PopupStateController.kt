package popup

import android.view.View

/**
 * A popup's controller as AnimatorUpdateDispatcher's last kind fades it (nowhere in the first commit; written from that
 * caller): the overlay view whose alpha the animation sets.
 */
open class PopupStateController(val overlay: View)
