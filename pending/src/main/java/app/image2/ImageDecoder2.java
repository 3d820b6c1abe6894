/*
 * Extends Glide's RequestListener and exposes a shared DefaultImageDecoder as DEFAULT.
 */
package app.image2;

import com.bumptech.glide.request.RequestListener;

public interface ImageDecoder2 extends RequestListener {

    public static final DefaultImageDecoder DEFAULT = new DefaultImageDecoder();
}
