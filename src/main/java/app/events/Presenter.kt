package app.events

/**
 * Injected into BaseBottomSheetFragment and dropped with its view; no caller reads a member.
 */
interface Presenter
