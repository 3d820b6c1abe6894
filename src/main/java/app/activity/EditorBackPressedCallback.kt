package app.activity

/** The editor screen's back press under the name its Kotlin form imports: the first commit's DispatchTask, kind 12. */
typealias EditorBackPressedCallback = app.action.DispatchTask
