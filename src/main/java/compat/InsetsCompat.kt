package compat

/** Invented name for androidx.core's WindowInsetsCompat; its system window insets are read by NotificationParams. */
typealias InsetsCompat = androidx.core.view.WindowInsetsCompat
