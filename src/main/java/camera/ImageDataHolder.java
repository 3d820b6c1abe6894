/*
 * Mutable holder for one FullImageDataParams, which stays null until some code assigns params.
 */
package camera;

import com.fenriro.sdk.core.params.FullImageDataParams;

public final class ImageDataHolder {

    public FullImageDataParams params;

    public ImageDataHolder() {
    }
}
