package app.events

/**
 * What an [EventListener] is handed. The bottom-sheet bases (BaseBottomSheetFragment,
 * SimpleBottomSheetFragment) take it in their final, empty onEvent; no caller builds one or reads a member.
 */
interface Event
