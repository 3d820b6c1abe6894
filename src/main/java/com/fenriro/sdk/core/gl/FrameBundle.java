/*
 * Holds one camera frame's CPU copy together with the GL textures and drawers built from it. The
 * constructor sizes direct buffers by format: YUV gets width*height Y bytes and width*height/2
 * interleaved UV bytes, and any other format gets four bytes per pixel. Native static methods fill
 * those buffers. ready and timestamp are volatile because one thread writes them and renderLatest
 * reads them.
 */
package com.fenriro.sdk.core.gl;

import app.effects.render.QuadPass;
import app.effects.render.YuvDrawer;

import android.graphics.ImageFormat;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FrameBundle {
	public final int width;
	public final int height;
	public final int pixelFormat;
	public final boolean isVga;
	public final ByteBuffer yPlane;
	public final ByteBuffer uvPlane;
	public final ByteBuffer rgbaBuffer;
	public volatile boolean ready;
	public volatile long timestamp;
	public final int[] textureIds = new int[2]; // y | uv
	public final float[] textureTransform = new float[16];
	public final float[] vertexTransform = new float[16];
	public YuvDrawer yuvDrawer;
	public QuadPass rgbaDrawer;

	/**
	 * computeTransform selects its scale from these values; any other value leaves the mirror at
	 * identity.
	 */
	public static final int MIRROR_AXIS_NONE = 0, MIRROR_AXIS_TWO = 1, MIRROR_AXIS_ONE = 2, MIRROR_AXIS_THREE = 3;

	public static native void setCameraYUVBuffer(
			int width,
			int height,
			ByteBuffer planeY_src,
			ByteBuffer planeUV_src,
			ByteBuffer planeVU_src,
			int pixelStrideY,
			int rowStrideY,
			int pixelStrideUV,
			int rowStrideUV,
			int pixelStrideVU,
			int rowStrideVU,
			ByteBuffer planeY_dest,
			ByteBuffer planeUV_dest );

	public static native void setCameraRGBABuffer(
			int width,
			int rowStride,
			int height,
			ByteBuffer planeRgba_src,
			ByteBuffer planeRgba_dest );

	public FrameBundle(int width, int height, int pixelFormat ) {
		this.width = width;
		this.height = height;
		this.pixelFormat = pixelFormat;
		// Exactly 640x480 sets isVga, which makes renderLatest upload only 360 rows from an
		// offset.
		this.isVga = width == 640 && height == 480;
		if( pixelFormat == ImageFormat.YUV_420_888 ) {
			this.yPlane = ByteBuffer.allocateDirect(width * height).order(ByteOrder.nativeOrder());
			this.uvPlane = ByteBuffer.allocateDirect(width * 2 / 2 * height / 2).order(ByteOrder.nativeOrder());
			this.rgbaBuffer = null;
		} else {
			this.yPlane = null;
			this.uvPlane = null;
			this.rgbaBuffer = ByteBuffer.allocateDirect(width * 4 * height).order(ByteOrder.nativeOrder());
		}
		Matrix.setIdentityM(this.textureTransform, 0);
		Matrix.setIdentityM(this.vertexTransform, 0);
	}

	// Builds a texture transform rotated 90 degrees about the center with the given mirroring
	public static void computeTransform(float[] textureTransform, int mirrorAxis ) {
		// Applied to a texture coordinate, the result moves the centre (0.5, 0.5) to the origin,
		// mirrors, rotates 90 degrees about z and moves it back. With no mirroring, (0,0) becomes
		// (-0.5,-0.5), then (0.5,-0.5), then (1,0).
		float[] mirror = new float[16];

		Matrix.setIdentityM(mirror, 0);
		if ( mirrorAxis == MIRROR_AXIS_THREE ) {
			// flip vertically and horizontally
			Matrix.scaleM(mirror, 0, -1.0f, -1.0f, 1.0f);
		} else if ( mirrorAxis == MIRROR_AXIS_TWO ) {
			// flip vertically
			Matrix.scaleM(mirror, 0, 1.0f, -1.0f, 1.0f);
		} else if ( mirrorAxis == MIRROR_AXIS_ONE ) {
			// flip horizontally
			Matrix.scaleM(mirror, 0, -1.0f, 1.0f, 1.0f);
		}

		float[] drawCenter = new float[16];
		float[] drawUnCenter = new float[16];
		float[] rotation = new float[16];
		float[] tempA = new float[16];
		float[] tempB = new float[16];

		Matrix.setIdentityM(drawCenter, 0);
		Matrix.setIdentityM(drawUnCenter, 0);
		Matrix.setIdentityM(rotation, 0);

		Matrix.translateM(drawCenter, 0, 0.5f, 0.5f, 0);
		Matrix.translateM(drawUnCenter, 0, -0.5f, -0.5f, 0);
		Matrix.setRotateM(rotation, 0, 90, 0, 0, 1);

		Matrix.multiplyMM(tempA, 0, drawCenter, 0, rotation, 0);
		Matrix.multiplyMM(tempB, 0, tempA, 0, mirror, 0);
		Matrix.multiplyMM(textureTransform, 0, tempB, 0, drawUnCenter, 0);
	}

	public void releaseGl() {
		// After the ids are zeroed, renderLatest's creation check is true again, and the drawers
		// are rebuilt lazily on the next draw.
		GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
		if ( yuvDrawer != null ) {
			yuvDrawer.release();
			yuvDrawer = null;
		}
		if ( rgbaDrawer != null ) {
			rgbaDrawer.release();
			rgbaDrawer = null;
		}
		textureIds[0] = 0;
		textureIds[1] = 0;
	}
}
