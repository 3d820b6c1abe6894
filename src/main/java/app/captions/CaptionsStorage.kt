package app.captions

/**
 * The captions editor's store as DefinitionFactory kind 20 looks it up and hands it to EffectEditorCaptionsViewModel
 * (nowhere in the first commit; no caller reads a member of it).
 */
class CaptionsStorage
