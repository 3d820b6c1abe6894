package app.objects

/** The object-effect editor's feature switches handed to EditorViewModel (it reads no member). */
class ObjectEffectEditorFeatureProvider
