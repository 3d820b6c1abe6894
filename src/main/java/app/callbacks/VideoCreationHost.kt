package app.callbacks

/**
 * Written from its caller EditorFragment.openObjectEffectEditor: the activity that hosts the editor's screens (the
 * fragment opens the object-effect editor only when its activity is one; VideoCreationActivity is). No member is called.
 */
interface VideoCreationHost
