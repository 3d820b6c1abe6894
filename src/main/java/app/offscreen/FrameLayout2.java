/*
 * Describes how a frame's pixels are laid out: RGBA is one interleaved plane with four bytes per
 * pixel, and each I420 variant is three planes with one byte per pixel, differing only by colour
 * standard and range. The two factory methods turn a pixel format code into a constant. They
 * accept only 1 (RGBA_8888) and 35 (YUV_420_888) and throw a RuntimeException for any other code.
 */
package app.offscreen;

import com.fenriro.sdk.effect_player.ColorRange;
import com.fenriro.sdk.effect_player.ColorStd;
import com.fenriro.sdk.types.FullImageData;

public enum FrameLayout2 {
   RGBA(true, 1, new int[]{4}),
   I420_BT601_FULL(false, 3, new int[]{1, 1, 1}),
   I420_BT601_VIDEO(false, 3, new int[]{1, 1, 1}),
   I420_BT709_FULL(false, 3, new int[]{1, 1, 1}),
   I420_BT709_VIDEO(false, 3, new int[]{1, 1, 1});

   private final boolean isRGBA;
   private final int planesCount;
   /**
    * One entry per plane, so the array length equals planesCount; getPixelStrides hands out this
    * same array.
    */
   private final int[] pixelStrides;

   private FrameLayout2(boolean isRGBA, int planesCount, int[] pixelStrides) {
      this.isRGBA = isRGBA;
      this.planesCount = planesCount;
      this.pixelStrides = pixelStrides;
   }

    /**
     * Called first by both factories. A null code fails here with a NullPointerException when it
     * is unboxed.
     */
    private static void doThrowIfUnsupportedImageFormat(Integer num) {
        if (num != 1 && num != 35) {
            StringBuilder message =
                    new StringBuilder("Only PixelFormat.RGBA_8888(0x1) or ImageFormat.YUV_420_888(0x23) are supported! Image format = 0x");
            message.append(Integer.toHexString(num));
            throw new RuntimeException(message.toString());
        }
    }

   public static FrameLayout2 makeFromFullImageData(FullImageData stdFullImageData) {
      doThrowIfUnsupportedImageFormat(stdFullImageData.getPixelFormat());
      // For YUV input, any colour standard other than BT601 (including null) picks a BT709 layout.
      // A VIDEO range picks the _VIDEO variant, and any other range picks _FULL.
      if (stdFullImageData.getPixelFormat() == 35) {

         ColorRange colorRange = stdFullImageData.getColorRange();
         if (stdFullImageData.getColorStd() != ColorStd.BT601) {

            if (colorRange == ColorRange.VIDEO) {
               return I420_BT709_VIDEO;
            }

            return I420_BT709_FULL;
         }
         if (colorRange == ColorRange.VIDEO) {
            return I420_BT601_VIDEO;
         }

         return I420_BT601_FULL;
      }

      return RGBA;
   }

   /**
    * Without colour metadata, a YUV code always maps to I420_BT601_FULL.
    */
   public static FrameLayout2 makeFromImageFormat(Integer num) {
       doThrowIfUnsupportedImageFormat(num);
       if (num == 35) {
           return I420_BT601_FULL;
       }

       return RGBA;
   }

   public int[] getPixelStrides() {
      return this.pixelStrides;
   }

   public int getPlanesCount() {
      return this.planesCount;
   }

   public boolean isI420() {
      return !this.isRGBA;
   }

   public boolean isRGBA() {
      return this.isRGBA;
   }
}
