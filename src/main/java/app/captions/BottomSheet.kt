package app.captions

/**
 * The name under which EffectEditorFragment opens the captions sheet. The first commit's style sheet
 * (CaptionsBottomSheet) is still in pending/; until it builds, the name opens the built captions sheet, where the
 * captions are listed and edited.
 */
typealias BottomSheet = CaptionEditBottomSheet
