/*
 * Holds one Android Context, and the Kotlin parameter check throws at construction if it is null.
 */
package app.editor4;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
