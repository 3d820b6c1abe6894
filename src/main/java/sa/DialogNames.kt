package sa

/** The editor's dialog kinds under the first commit's name (DispatchTask kinds 7, 12 and 15). */
typealias n_2 = app.editor4.DialogType
