package app.captions

/** The name under which EffectEditorFragment opens the captions' style sheet, CaptionsBottomSheet. */
typealias BottomSheet = CaptionsBottomSheet
