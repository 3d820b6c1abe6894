package app.draft;

import app.effects.frame.ScreenMode;

/* Switch table from ScreenMode constants to case indices. */
public abstract class ModeMapping {
    public static final int[] $SwitchMap$app$effects7$LaunchMode;

    static {
        // Sized by the runtime ScreenMode values. Each try skips a missing constant and leaves its
        // slot 0, outside the case numbers 1 to 3.
        int[] is = new int[ScreenMode.values().length];
        try {
            is[ScreenMode.EDITOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenMode.TRIMMER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenMode.CAMERA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$effects7$LaunchMode = is;
    }
}
