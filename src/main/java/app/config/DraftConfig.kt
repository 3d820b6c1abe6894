package app.config

import app.haptics.AutoSaveMode

/** The drafts' settings handed to EditorViewModel: the auto-save mode (the first commit's graph provides ENABLED_ASK_TO_SAVE). */
class DraftConfig(@JvmField val autoSaveMode: AutoSaveMode = AutoSaveMode.ENABLED_ASK_TO_SAVE)
