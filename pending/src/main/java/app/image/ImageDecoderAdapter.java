/*
 * Decides whether a source holds an animated WebP image, or an animated AVIF on API 31 and later,
 * and decodes it through Android ImageDecoder at the requested size. The source kind fixed at
 * construction decides how the source object is cast: a ByteBuffer for kind 0, an InputStream for
 * any other kind. The check uses header parsers and an array pool held by the decoder object.
 * Decoding passes the created ImageDecoder source to b1_2.k.
 */
package app.image;

import app.util2.CommonUtils;

import Ra.l_2;
import Ra.n_2;

import Ta.G_2;

import Ua.g_2;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import io.BufferIo;

import io.sentry.b1_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

// Animated image decoder reading a ByteBuffer (kind 0) or an InputStream (any other kind)
public final class ImageDecoderAdapter implements n_2 {
    public final int sourceKind;
    public final b1_2 decoder;

    public ImageDecoderAdapter(b1_2 b1_2Var, int sourceKind) {
        this.sourceKind = sourceKind;
        this.decoder = b1_2Var;
    }

    @Override
    public final boolean a(Object source, l_2 options) throws IOException {
        b1_2 b1_2Var = this.decoder;
        switch (this.sourceKind) {
            case 0: {
                ImageHeaderParser.ImageType imageTypeFromBuffer = CommonUtils.getImageTypeFromBuffer((List) b1_2Var.y, (ByteBuffer) source);
                // AVIF only counts on API 31 and later, so on older devices an animated AVIF gives
                // false here.
                return imageTypeFromBuffer == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageTypeFromBuffer == ImageHeaderParser.ImageType.ANIMATED_AVIF);
            }
            default: {
                InputStream inputStream = (InputStream) source;
                ImageHeaderParser.ImageType imageType = CommonUtils.getImageType((g_2) b1_2Var.R, inputStream, (List) b1_2Var.y);
                return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
            }
        }
    }

    @Override
    public final G_2 b(Object source, int targetWidth, int targetHeight, l_2 options) throws IOException {
        switch (this.sourceKind) {
            case 0: {
                ImageDecoder.Source sourceCreateSource = ImageDecoder.createSource((ByteBuffer) source);
                return b1_2.k(sourceCreateSource, targetWidth, targetHeight, options);
            }
            default: {
                // The whole stream is read into a buffer first, and the ImageDecoder source is
                // built from that buffer.
                ImageDecoder.Source sourceCreateSource = ImageDecoder.createSource(BufferIo.readToBuffer((InputStream) source));
                return b1_2.k(sourceCreateSource, targetWidth, targetHeight, options);
            }
        }
    }
}
