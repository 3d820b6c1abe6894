package app.media;

import android.os.Bundle;

/** Restores a value from a Bundle. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public interface SessionStateCallback {
    Bundleable fromBundle(Bundle bundle);
}
