/*
 * Wraps one FullImageData for passing as a render Message's obj.
 */
package app.render;

import com.fenriro.sdk.types.FullImageData;

public final class FullImageHolder {

    public final FullImageData imageData;

    public FullImageHolder(FullImageData fullImageData) {
        this.imageData = fullImageData;
    }
}
