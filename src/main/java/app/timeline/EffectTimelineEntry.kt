package app.timeline

/**
 * An effect placed on the editor's timeline (EditorViewModel.createEffectInstance): the effect request over a time
 * window that the blur editor and the export name app.effects.frame.EffectRequest, one class under two names.
 */
typealias EffectTimelineEntry = app.effects.frame.EffectRequest
