package com.fenriro.sdk.core.lut;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLES30;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The video SDK's LUT helpers, missing from the first commit and written from their callers (LutEffect calls them as
 * a and b, the camera's pending RenderHandler by name): a LUT image holds an n×n×n colour cube as n tiles of n×n
 * (red across a tile, green down it, blue from tile to tile, tiles in rows: a 512×512 image is n = 64, a 1024×32
 * strip n = 32); its side, its pixels in 3D-texture order, and the 3D texture made of them.
 */
public final class LutUtils {
    private LutUtils() {
    }

    /** The cube's side, or 0 when the image is no LUT. */
    public static int computeLutSize(int width, int height) {
        long cells = (long) width * height;
        int n = (int) Math.round(Math.cbrt(cells));
        if (n <= 0 || (long) n * n * n != cells || width % n != 0 || height % n != 0) {
            return 0;
        }
        return n;
    }

    /** The pixels as RGBA bytes in 3D-texture order: red fastest, then green, then blue. */
    public static ByteBuffer toLutData(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int n = computeLutSize(width, height);
        int tilesPerRow = n == 0 ? 1 : width / n;
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer data = ByteBuffer.allocateDirect(pixels.length * 4).order(ByteOrder.nativeOrder());
        for (int b = 0; b < n; b++) {
            for (int g = 0; g < n; g++) {
                for (int r = 0; r < n; r++) {
                    int x = (b % tilesPerRow) * n + r;
                    int y = (b / tilesPerRow) * n + g;
                    int color = pixels[y * width + x];
                    data.put((byte) (color >> 16)).put((byte) (color >> 8)).put((byte) color).put((byte) (color >>> 24));
                }
            }
        }
        data.rewind();
        return data;
    }

    /** A GL_TEXTURE_3D of the cube (the current GL context's), linear and clamped; its id. */
    public static int loadLUTTexture(ByteBuffer data, int width, int height) {
        int n = computeLutSize(width, height);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES30.GL_TEXTURE_3D, textures[0]);
        GLES20.glTexParameteri(GLES30.GL_TEXTURE_3D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES30.GL_TEXTURE_3D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES30.GL_TEXTURE_3D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES30.GL_TEXTURE_3D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES30.GL_TEXTURE_3D, GLES30.GL_TEXTURE_WRAP_R, GLES20.GL_CLAMP_TO_EDGE);
        GLES30.glTexImage3D(GLES30.GL_TEXTURE_3D, 0, GLES30.GL_RGBA8, n, n, n, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, data);
        GLES20.glBindTexture(GLES30.GL_TEXTURE_3D, 0);
        return textures[0];
    }

    /** LutEffect's name for computeLutSize. */
    public static int a(int width, int height) {
        return computeLutSize(width, height);
    }

    /** LutEffect's name for toLutData. */
    public static ByteBuffer b(Bitmap bitmap) {
        return toLutData(bitmap);
    }
}
