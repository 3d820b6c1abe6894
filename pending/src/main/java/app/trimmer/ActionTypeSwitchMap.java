package app.trimmer;

/**
 * Maps ClipAction ordinals to case labels: DELETE is 1, SPLIT is 2 and any other action is 0. A
 * missing constant is skipped instead of failing class initialization.
 */
public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$app$trimmer$ClipAction;

    static {
        int[] arr = new int[ClipAction.values().length];
        try {
            arr[ClipAction.DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arr[ClipAction.SPLIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$trimmer$ClipAction = arr;
    }
}
