package l

/** View.OnAttachStateChangeListener under the first commit's name. */
typealias f_2 = android.view.View.OnAttachStateChangeListener
