package app.effects

/**
 * The editor's preferences as DefinitionFactory kind 20 looks them up and hands them to EffectEditorCaptionsViewModel
 * (nowhere in the first commit; no caller reads a member of it).
 */
class EditorPreferences
