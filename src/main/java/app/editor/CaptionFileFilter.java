/*
 * Holds two one-argument functions in one class, chosen by filterType. Type 0 tests a File by its
 * path string with Mh.l_2.K0 and Mh.l_2.H0 and returns a Boolean. Any other type maps an Effect2
 * to its title.
 */
package app.editor;

import com.fenriro.sdk.core.effects.Effect2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.io.File;
import kotlin.jvm.internal.Lambda;

public final class CaptionFileFilter extends Lambda implements Function1 {
    public static final CaptionFileFilter captionFileFilter;
    public static final CaptionFileFilter effectTitleFilter;
    /**
     * Only 0 selects the file test; 1 or any other value takes the title branch, so the argument
     * must then be an Effect2 or the cast throws.
     */
    public final int filterType;

    static {
        captionFileFilter = new CaptionFileFilter(0);
        effectTitleFilter = new CaptionFileFilter(1);
    }

    public CaptionFileFilter(int filterType) {
        super(1);
        this.filterType = filterType;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (filterType) {
            case 0:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                // Both checks run on the whole path string that File.toString gives, not on
                // getName().
                String path = file.toString();
                Intrinsics.checkNotNullExpressionValue(path, "it.toString()");
                // matches the m4a audio files written for captions
                return Mh.l_2.K0(path, "m4a", false) && Mh.l_2.H0(path, "caption_", false);
            default:
                Effect2 effect = (Effect2) obj;
                Intrinsics.checkNotNullParameter(effect, "effect");
                return effect.title;
        }
    }
}
