package app.imageload;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Interface for parsing information from an image header. */
public interface ImageHeaderParser {

  /** Returns the {@link ImageHeaderParser$ImageType} for the given {@link ByteBuffer}. */
  ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

  /** Returns the image's rotation in degrees for the given {@link InputStream}. */
  int getOrientation(InputStream is, Ua.g_2 arrayPool) throws IOException;

  /** Returns the {@link ImageHeaderParser$ImageType} for the given {@link InputStream}. */
  ImageHeaderParser$ImageType getType(InputStream is) throws IOException;

  /** Returns the image's rotation in degrees for the given {@link ByteBuffer}. */
  int getOrientation(ByteBuffer byteBuffer, Ua.g_2 arrayPool)
      throws IOException;
}
