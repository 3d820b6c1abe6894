package app.config

/** The drafts' settings handed to EditorViewModel (it reads no member). */
class DraftConfig
