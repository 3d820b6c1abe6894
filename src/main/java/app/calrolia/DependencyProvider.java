/*
 * Resolves one dependency per call as a no-argument Kotlin function. The kind given at
 * construction fixes which class is requested. On each invoke, the code calls Wc.a_2.S with the
 * stored ComponentCallbacks and calls a on the object it returns, passing the stored parameters
 * supplier, a key built by yg.z_2.a.b from the chosen class, and the stored Koin qualifier.
 * Whatever comes back is returned as is. The instance keeps no result between calls, so every
 * invoke repeats the same request with the same three inputs.
 */
package app.calrolia;

import android.content.ComponentCallbacks;

import app.album.AlbumDataSource;
import app.album.ExternalSettings;
import app.album.ExternalSettingsProvider;
import app.di.DiComponent;
import app.editor3.EditorConfig;
import app.effects7.TimeFormatter;
import app.effects7.VoiceRecordingCallback;
import app.export2.ExportConfig;
import app.haptics.HapticsSettings;
import app.haptics.ImageLoader;
import app.home.dialogs.AlertDialogHelper;
import ordering.ProjectSettings;
import text.overlay.TextColorPalette;

/**
 * Extends the Kotlin Lambda base and implements Function0, so it can be passed wherever a Kotlin
 * no-argument function is expected.
 */
public final class DependencyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction and read on every invoke to choose the requested class. It is the last
     * constructor parameter, after the three lookup inputs.
     */
    public final int kind;
    /**
     * Handed to Wc.a_2.S on every invoke. It is kept exactly as given, with no check in the
     * constructor.
     */
    public final ComponentCallbacks callbacks;
    /**
     * Koin qualifier forwarded unchanged as the last argument of each request. The constructor
     * does not check it.
     */
    public final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * Parameters supplier forwarded as the first argument of each request. This class never calls
     * it itself, so when and whether it runs is decided by the receiving side.
     */
    public final kotlin.jvm.functions.Function0 parameters;

    public DependencyProvider(ComponentCallbacks componentcallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 function, int kind) {
        // Arity 0 for the Kotlin Lambda base, matching the no-argument invoke below.
        super(0);
        this.kind = kind;
        this.callbacks = componentcallbacks;
        this.qualifier = qualifier;
        this.parameters = function;
    }

    @Override
    public final Object invoke() {
        // The same three fields go into every branch. The cases differ only in the class handed to
        // yg.z_2.a.b.
        switch (this.kind) {
            // Several kinds request the same class, so their calls are identical. ImageLoader is
            // used by 0, 3, 7, 12, 18, 20, 22, 23 and 26 to 28. EditorConfig is used by 1, 5 and
            // 6, TimeFormatter by 13 to 15, 19 and 21, and DiComponent by 16 and 25. For example,
            // kind 7 and kind 12 make the same request.
            case 0 ->
                    {
                        // Requests ImageLoader using the stored parameters and qualifier.
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(ImageLoader.class), this.qualifier);
                    }
            case 1 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(EditorConfig.class), this.qualifier);
                    }
            case 2 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(TextColorPalette.class), this.qualifier);
                    }
            case 3 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(ImageLoader.class), this.qualifier);
                    }
            case 4 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(VoiceRecordingCallback.class), this.qualifier);
                    }
            case 5 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(EditorConfig.class), this.qualifier);
                    }
            case 6 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(EditorConfig.class), this.qualifier);
                    }
            case 7 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(ImageLoader.class), this.qualifier);
                    }
            case 8 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(HapticsSettings.class), this.qualifier);
                    }
            case 9 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(ExternalSettings.class), this.qualifier);
                    }
            case 10 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(ExternalSettingsProvider.class), this.qualifier);
                    }
            case 11 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(AlbumDataSource.class), this.qualifier);
                    }
            case 12 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(ImageLoader.class), this.qualifier);
                    }
            case 13 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(TimeFormatter.class), this.qualifier);
                    }
            case 14 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(TimeFormatter.class), this.qualifier);
                    }
            case 15 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(TimeFormatter.class), this.qualifier);
                    }
            case 16 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(DiComponent.class), this.qualifier);
                    }
            case 17 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(ProjectSettings.class), this.qualifier);
                    }
            case 18 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(ImageLoader.class), this.qualifier);
                    }
            case 19 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(TimeFormatter.class), this.qualifier);
                    }
            case 20 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(ImageLoader.class), this.qualifier);
                    }
            case 21 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(TimeFormatter.class), this.qualifier);
                    }
            case 22 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(ImageLoader.class), this.qualifier);
                    }
            case 23 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(ImageLoader.class), this.qualifier);
                    }
            case 24 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(ExportConfig.class), this.qualifier);
                    }
            case 25 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(DiComponent.class), this.qualifier);
                    }
            case 26 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(ImageLoader.class), this.qualifier);
                    }
            case 27 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(ImageLoader.class), this.qualifier);
                    }
            case 28 ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(ImageLoader.class), this.qualifier);
                    }
            // Any kind outside 0 to 28, negatives included, requests AlertDialogHelper instead of
            // failing.
            default ->
                    {
                        return Wc.a_2.S(this.callbacks).a(this.parameters, yg.z_2.a.b(AlertDialogHelper.class), this.qualifier);
                    }
        }
    }
}
