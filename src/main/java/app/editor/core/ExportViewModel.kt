package app.editor.core

/**
 * The captions editor's export state as DefinitionFactory kind 20 looks it up and hands it to
 * EffectEditorCaptionsViewModel (nowhere in the first commit; no caller reads a member of it).
 */
class ExportViewModel
