package app.dialog

/** The graph's confirmation dialog source passed to the camera (DefinitionFactory case 7; no member is read). */
class ConfirmationDialogProvider
