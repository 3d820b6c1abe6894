package app.editor

/**
 * Missing under this name: the first commit's sealed state class (named EditorFragment there, as the built screen
 * is now); its eight states are StateSingleton's instances, published on EditorViewModel.sessionStateFlow and
 * playerStatusState and read by EditorStateCollector kind 0.
 */
abstract class EditorState
