package c5

/** The sound list's fragment under the first commit's name (MultiCaseLambda case 19). */
typealias m_2 = app.audio.selection.AudioTrimmerFragment2
