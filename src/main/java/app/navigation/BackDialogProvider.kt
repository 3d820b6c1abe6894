package app.navigation

/** The editor's leave-confirmation dialog source handed to EditorViewModel (it reads no member). */
class BackDialogProvider
