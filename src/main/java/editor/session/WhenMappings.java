/*
 * Builds tables that map enum ordinals to one-based case numbers for ScreenMode, ProcessingMode
 * and ExtensionMode, filled once when the class initialises. Each table is sized to the enum's
 * constant count at run time, and entries for constants not listed stay 0.
 */
package editor.session;

import app.editor4.ExtensionMode;

import app.effects.frame.ScreenMode;

import app.haptics.ProcessingMode;

public abstract class WhenMappings {
    public static final int[] $SwitchMap$app$effects$frame$ScreenMode;
    public static final int[] $SwitchMap$app$haptics$ProcessingMode;
    public static final int[] $SwitchMap$app$editor4$ExtensionMode;

    static {
        // ScreenMode entries get 1 to 6 in the order listed here, whatever their declaration
        // order.
        int[] screenModes = new int[ScreenMode.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught, so that entry
        // stays 0 and the rest of the table is still filled.
        try {
            screenModes[ScreenMode.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[ScreenMode.PIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[ScreenMode.DRAFTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[ScreenMode.TRIMMER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[ScreenMode.GALLERY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[ScreenMode.EDITOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$effects$frame$ScreenMode = screenModes;
        int[] processingModes = new int[ProcessingMode.values().length];
        try {
            processingModes[ProcessingMode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: whatever ordinal ADD_TO_TRIMMER has, processingModes at that ordinal holds
            // 2, while any unlisted constant reads 0.
            processingModes[ProcessingMode.ADD_TO_TRIMMER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            processingModes[ProcessingMode.AUTOCUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            processingModes[ProcessingMode.FEATURE_BACKGROUND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$haptics$ProcessingMode = processingModes;
        int[] extensionModes = new int[ExtensionMode.values().length];
        try {
            extensionModes[ExtensionMode.EXTENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            extensionModes[ExtensionMode.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$editor4$ExtensionMode = extensionModes;
    }
}
