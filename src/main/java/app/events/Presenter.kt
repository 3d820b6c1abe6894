package app.events

/**
 * Injected into BaseBottomSheetFragment and dropped with its view; LoginStateHandler shows its failed sign-in through
 * it (the alert manager's show). Nothing in the first commit creates one: alert.AlertDialogPresenter is the one made.
 */
interface Presenter : alert.AlertManager
