/*
 * Abstract base that hands the vertex shader, fragment shader and video size straight to
 * GlShaderEffect, which compiles the program and prepares the buffers.
 */
package com.fenriro.sdk.core.effects;

import android.util.Size;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseShaderEffect extends GlShaderEffect {

    public BaseShaderEffect(@NonNull String vertexShader,
                            @NonNull String fragmentShader,
                            @NonNull Size videoSize) {
        super(vertexShader, fragmentShader, videoSize);
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
    }

    public BaseShaderEffect(String vertexShader,
                            String fragmentShader,
                            Size videoSize,
                            int defaults) {
        // The int argument is not forwarded, so both constructors build the same program.
        super(vertexShader, fragmentShader, videoSize);
    }
}
