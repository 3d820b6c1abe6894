/*
 * Wraps one CropImageOptions built from 69 positional arguments, passed through in the same order
 * except for a literal true inserted after a15. Because of that insertion, each argument from a16
 * onward lands one slot later in CropImageOptions' constructor than its own index. For example,
 * a16 fills the 18th slot.
 */
package app.bitmap;

import android.graphics.Bitmap.CompressFormat;
import android.graphics.Rect;
import android.net.Uri;

import java.util.List;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView.CropCornerShape;
import com.canhub.cropper.CropImageView.CropShape;
import com.canhub.cropper.CropImageView.Guidelines;
import com.canhub.cropper.CropImageView.RequestSizeOptions;
import com.canhub.cropper.CropImageView.ScaleType;

/**
 * The served cropper's options (CropImageOptions, android-image-cropper 4.6) under the first commit's name, made
 * from the values appearance.AppearanceCreator reads, in CropImageOptions' order. The first commit's options have
 * no canChangeCropWindow flag: it takes the library's default (true).
 */
public final class CameraSettings {
  /**
   * Built once in the constructor and never reassigned, so each CameraSettings holds exactly one
   * options object.
   */
  public final CropImageOptions options;

  /**
   * The raw List parameter a60 is passed where the library's constructor expects a typed list.
   */
  @SuppressWarnings("unchecked")
  public CameraSettings(boolean a0, boolean a1, CropShape a2, CropCornerShape a3, float a4, float a5, float a6, Guidelines a7, ScaleType a8, boolean a9, boolean a10, boolean a11, int a12, boolean a13, boolean a14, boolean a15, int a16, float a17, boolean a18, int a19, int a20, float a21, int a22, float a23, float a24, float a25, int a26, int a27, float a28, int a29, int a30, int a31, int a32, int a33, int a34, int a35, int a36, CharSequence a37, int a38, Integer a39, Uri a40, CompressFormat a41, int a42, int a43, int a44, RequestSizeOptions a45, boolean a46, Rect a47, int a48, boolean a49, boolean a50, boolean a51, int a52, boolean a53, boolean a54, CharSequence a55, int a56, boolean a57, boolean a58, String a59, List a60, float a61, int a62, String a63, int a64, Integer a65, Integer a66, Integer a67, Integer a68) {
    // The true must stay exactly between a15 and a16. Moving it shifts every later argument, and
    // neighbouring slots of the same type would still compile with swapped meanings.
    this.options = new CropImageOptions(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, true, a16, a17, a18, a19, a20, a21, a22, a23, a24, a25, a26, a27, a28, a29, a30, a31, a32, a33, a34, a35, a36, a37, a38, a39, a40, a41, a42, a43, a44, a45, a46, a47, a48, a49, a50, a51, a52, a53, a54, a55, a56, a57, a58, a59, a60, a61, a62, a63, a64, a65, a66, a67, a68);
  }
}
