/*
 * Base class holding the VideoItemArgs given at construction; a null argument throws before the
 * field is set.
 */
package app.session;

import app.effects7.VideoItemArgs;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSessionHolder {

    public final VideoItemArgs sessionParamsProvider;
    public BaseSessionHolder(VideoItemArgs sessionParamsProvider) {
        Intrinsics.checkNotNullParameter(sessionParamsProvider, "sessionParamsProvider");
        super();
        this.sessionParamsProvider = sessionParamsProvider;
    }
}
