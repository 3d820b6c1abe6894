package com.fenriro.sdk.core.effects;

import android.net.Uri;

/**
 * The video SDK's effect as the camera's effect result holds it (app.haptics.EffectHolder) and CameraViewModel reads
 * it (its source's last path segment names the mask); nowhere in the first commit. Written from its callers:
 * ArEffectHandler.clearEffect posts a new one with no source (no effect), an applied mask one with the mask's folder.
 * The camera's ApplyEffectSelection reads {@code d} and {@code e}: whether the effect sets the recording's progress and
 * to what; nothing in the tree sets them, so an effect sets none.
 */
public class AppliedEffect {
    public final Uri source;
    public boolean d;
    /** Whether the effect's interactive part has started (CameraFragmentCallback kind 3 copies it to the camera screen). */
    public boolean started;
    public long e;

    public AppliedEffect() {
        this(Uri.EMPTY);
    }

    public AppliedEffect(Uri source) {
        this.source = source;
    }
}
