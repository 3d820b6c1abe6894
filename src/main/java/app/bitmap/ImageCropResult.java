package app.bitmap;

import android.graphics.Rect;
import android.net.Uri;

import com.canhub.cropper.CropImage;

/**
 * The served cropper's result (CropImage.ActivityResult) under the first commit's name, with the argument order
 * appearance.AppearanceCreator passes: both rects before the rotation and sample size.
 */
public final class ImageCropResult extends CropImage.ActivityResult {
  public ImageCropResult(Uri originalUri, Uri uriContent, Exception error, float[] cropPoints, Rect cropRect,
      Rect wholeImageRect, int rotation, int sampleSize) {
    super(originalUri, uriContent, error, cropPoints, cropRect, rotation, wholeImageRect, sampleSize);
  }
}
