package app.draft;

import app.effects7.LaunchMode;

/* Switch table from LaunchMode constants to case indices. */
public abstract class ModeMapping {
    public static final int[] $SwitchMap$app$effects7$LaunchMode;

    static {
        // Sized by the runtime LaunchMode values. Each try skips a missing constant and leaves its
        // slot 0, outside the case numbers 1 to 3.
        int[] is = new int[LaunchMode.values().length];
        try {
            is[LaunchMode.EDITOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LaunchMode.TRIMMER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LaunchMode.CAMERA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$effects7$LaunchMode = is;
    }
}
