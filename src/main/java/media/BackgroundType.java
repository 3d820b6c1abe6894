/*
 * Parcelable base for the background types such as BlurBackground and NoBackground.
 */
package media;

import android.os.Parcelable;

public abstract class BackgroundType implements Parcelable {
}
