package app.dialog

/** CameraViewModel's name for the graph's alert dialog helper (DefinitionFactory case 7 passes it by position). */
typealias ConfirmationDialogProvider = app.home.dialogs.AlertDialogHelper
