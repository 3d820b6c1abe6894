package app.navigation

import app.dialog.PopupFactory
import app.editor.EditorPopupFactory

/**
 * The editor's leave-confirmation popup handed to EditorViewModel (the back press, DispatchTask kind 12, shows it
 * under the back button: discard the changes or update the draft); it is the editor's popup, the graph's PopupFactory
 * under "editorBackDialog" (EditorPopupFactory).
 */
class BackDialogProvider(popup: PopupFactory = EditorPopupFactory()) : PopupFactory by popup
