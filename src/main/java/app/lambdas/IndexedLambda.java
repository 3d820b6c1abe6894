package app.lambdas;

import android.net.Uri;

import app.audio.MediaFileNameHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Nowhere in the first commit; written from its caller, SessionRepository.loadDraftFromFiles: kind 6 is the key its
 * recorded files are ordered by, the date in a file's name (MediaFileNameHelper.extractDate). Other kinds stand nowhere.
 */
public final class IndexedLambda extends Lambda implements Function1 {
    public final Object receiver;
    public final int kind;

    public IndexedLambda(Object receiver, int kind) {
        super(1);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind != 6) {
            throw new IllegalStateException("IndexedLambda kind " + kind + " is not in the build");
        }
        return MediaFileNameHelper.extractDate((MediaFileNameHelper) receiver, (Uri) obj);
    }
}
