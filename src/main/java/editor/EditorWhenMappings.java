package editor;

import app.haptics.AutoSaveMode;

/**
 * Written from its caller (EditorOverlayClickListener2's export button): the compiler's switch map over the auto-save
 * modes: 1, 2 the asking modes (a save dialog), 3 save by default (save and export), 4 disabled (export only).
 */
public final class EditorWhenMappings {
    public static final int[] $SwitchMap$drafts$SaveMode = new int[AutoSaveMode.values().length];

    static {
        $SwitchMap$drafts$SaveMode[AutoSaveMode.ENABLED_ASK_TO_SAVE.ordinal()] = 1;
        $SwitchMap$drafts$SaveMode[AutoSaveMode.ENABLED_ASK_IF_SAVE_NOT_EXPORT.ordinal()] = 2;
        $SwitchMap$drafts$SaveMode[AutoSaveMode.ENABLED_SAVE_BY_DEFAULT.ordinal()] = 3;
        $SwitchMap$drafts$SaveMode[AutoSaveMode.DISABLED.ordinal()] = 4;
    }
}
