/*
 * Sealed parcelable root for backgrounds; only Gradient and Solid may extend it.
 */
package appearance;

import android.os.Parcelable;

public abstract sealed class Background implements Parcelable permits Gradient, Solid {
}
