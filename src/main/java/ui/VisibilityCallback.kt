package ui

/** Told when a view's visibility changes (nowhere; written from NotificationParams' hideView, which passes 0). */
interface VisibilityCallback {
    fun onVisibilityChanged(visibility: Int)
}
