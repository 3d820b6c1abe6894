package Ba

/** The SDK's editor screen under the first commit's name. */
typealias l_2 = app.editor.EditorFragment
