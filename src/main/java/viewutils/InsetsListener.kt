package viewutils

/** Invented name for material's ViewUtils.OnApplyWindowInsetsListener (NotificationParams' insets listener). */
typealias InsetsListener = com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
