/*
 * Supplies a MaskEffect built from a stored source object whose type depends on kind. Kind 0
 * expects an ArEffect, whose URI string is parsed with Uri.parse; any other kind expects an
 * Effect2, whose effectUri is used as it is.
 */
package app.editor3;

import android.net.Uri;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import app.effects.mask.MaskEffect;

import kotlin.jvm.internal.Intrinsics;

public final class EffectUriProvider implements com.fenriro.sdk.core.effects.EffectProvider {
    public final int kind;
    /**
     * Must match kind; a mismatch shows up as ClassCastException only when provide is called.
     */
    public final Object source;

    public EffectUriProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    public final MaskEffect resolveUri() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                Uri uri = Uri.parse(((ArEffect) obj).getUri());
                Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                return new MaskEffect(uri);
            default:
                return new MaskEffect(((com.fenriro.sdk.core.effects.Effect2) obj).effectUri);
        }
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                return resolveUri();
            default:
                return resolveUri();
        }
    }
}
