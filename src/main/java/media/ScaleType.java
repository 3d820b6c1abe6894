package media;

import android.os.Parcelable;

/**
 * Missing from the first commit: the base type of the video's scale modes, FillScale and
 * CenterInsideScale; each subclass writes its own parcel.
 */
public abstract class ScaleType implements Parcelable {
}
