package app.editor.ui

/**
 * The names under which EditorSettingsFragment makes its lambdas (nowhere; the first commit's compiled lambda classes
 * of the fragment are SelectionLambda and ActionsSizeLambda, whose kinds the calls give).
 */
typealias SessionConfigCallback = SelectionLambda
typealias SettingsLazyInitializer = ActionsSizeLambda
