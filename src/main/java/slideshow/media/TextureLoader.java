package slideshow.media;

import android.util.Size;

/** A slideshow picture that uploads itself into a GL texture (missing; written from ImageSource and PictureExportWork). */
public interface TextureLoader {
    Size loadTexture(int textureId, MediaProcessor mediaProcessor);
}
