package app.home.dialogs

/**
 * The SDK graph's alert dialog helper (nowhere in the first commit): DefinitionFactory hands it to the camera's and the
 * editors' view models (CameraViewModel's ConfirmationDialogProvider); no caller calls a member.
 */
class AlertDialogHelper
