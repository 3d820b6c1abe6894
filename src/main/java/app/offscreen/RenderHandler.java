/*
 * Executes, on the player's looper thread, each command sent to the offscreen effect player, keyed
 * by msg.what: quit, effect load and unload, frame input from camera Images (3) or caller buffers
 * (4), JS calls, listener and output-surface setup, playback control and volume. The owning player
 * comes from getOwner; when that is null, the message is only logged. Both frame paths resize the
 * effect surface when orientation or size changes, push a FrameData to the frame processor, call
 * renderFrame and bump frameCounter. Unknown codes throw.
 */
package app.offscreen;

import android.graphics.SurfaceTexture;
import android.media.Image;
import android.os.Message;
import android.util.Pair;
import android.util.Size;

import com.fenriro.sdk.effect_player.CameraOrientation;
import com.fenriro.sdk.effect_player.Effect;
import com.fenriro.sdk.effect_player.EffectManager;
import com.fenriro.sdk.effect_player.EffectPlayer;
import com.fenriro.sdk.effect_player.FrameProcessor;
import com.fenriro.sdk.effect_player.JsCallback;
import com.fenriro.sdk.offscreen.ImageOrientation;
import com.fenriro.sdk.offscreen.ReleaseCallback;
import com.fenriro.sdk.types.FrameData;
import com.fenriro.sdk.types.FullImageData;

import java.nio.ByteBuffer;

import app.looper.LooperThread;
import app.util3.CommonUtils;
import app.worker.WeakHandler;

public final class RenderHandler extends WeakHandler {
   public RenderHandler(LooperThread looperThread) {
      super(looperThread);
   }

   @Override
   public final void handleMessage(Message msg) {
       OffscreenEffectPlayer player = (OffscreenEffectPlayer)this.getOwner();
       if (player == null) {
           CommonUtils.logWarning("No render thread");
       } else {
           final int what = msg.what;
           final FrameProcessor frameProcessor = player.frameProcessor;

           // Used as the long side of the camera-frame surface and as both sides of the output
           // texture.
           final int maxDimension = player.maxDimension;
           switch (what) {
              case 0:
                 player.quitLooper();

                 break;
              case 1: {
                 String effectName = (String)msg.obj;
                 EffectPlayer effectPlayer = player.effectPlayer;
                 if (effectPlayer != null) {
                    EffectManager effectManager = effectPlayer.effectManager();
                    if (effectManager != null) {
                       // Keeps the loaded effect so that later unload, JS and volume messages
                       // target it. Without a player or manager, the name is ignored.
                       player.effect = effectManager.loadAsync(effectName);
                    }
                 }
                 break;
              }
              case 2: {
                 EffectPlayer effectPlayer = player.effectPlayer;
                 // Unloads the most recently stored effect; does nothing when none has been
                 // loaded.
                 if (effectPlayer != null && player.effect != null) {
                    EffectManager effectManager = effectPlayer.effectManager();
                    if (effectManager != null) {
                       effectManager.unload(player.effect);
                    }
                 }
                 break;
              }
              case 3: {
                 PendingImage pendingImage = (PendingImage)msg.obj;
                 Image imgg = pendingImage.image;
                 EffectPlayer effectPlayer = player.effectPlayer;
                 if (effectPlayer != null) {
                    int width = imgg.getWidth();
                    int height = imgg.getHeight();
                    ImageOrientation img = pendingImage.orientation;
                    // The surface defaults to landscape, maxDimension by minDimension. For 90 and
                    // 270 degree images the sides swap, so for example 1280x720 becomes 720x1280.
                    int surfaceWidth = maxDimension;
                    int surfaceHeight = player.minDimension;
                    // Rotated by 90 or 270 degrees: swap the surface sides
                    if (img.getImageOrientationAngle() % 180 != 0) {
                       int swap = surfaceHeight;
                       surfaceHeight = surfaceWidth;
                       surfaceWidth = swap;
                    }

                    // lastFrameId stores the last image angle, so surfaceChanged, setEffectSize
                    // and playbackPlay run only when the angle changes, not on every frame.
                    if (player.lastFrameId != img.getImageOrientationAngle()) {


                       effectPlayer.surfaceChanged(surfaceWidth, surfaceHeight);
                       EffectManager effectManager = effectPlayer.effectManager();
                       if (effectManager != null) {
                          effectManager.setEffectSize(surfaceWidth, surfaceHeight);
                       }

                       effectPlayer.playbackPlay();
                       player.lastFrameId = img.getImageOrientationAngle();
                    }

                    // Rotation compensates for device tilt against the image angle. When the axes
                    // differ by 90 degrees it is plus or minus 90, with the sign flipped by
                    // mirroring. In the listed opposite pairs it is 180, and otherwise 0. Example:
                    // imageAngle 0, deviceOrientation 0, no mirroring gives 1*1*90 = 90.
                    int rotationAngle = 0;
                    int imageAngle = img.getImageOrientationAngle();
                    int deviceOrientation = img.getAccelerometerDeviceOrientation();
                    boolean isMirror = img.isRequireMirroring();

                    CameraOrientation cameraOrientationAccelerometer = CameraOrientation.DEG_0;
                    if (imageAngle != 90 && imageAngle != 270) {
                       if (imageAngle == 0 || imageAngle == 180) {
                          if (deviceOrientation == 0 || deviceOrientation == 180) {
                             int v = (isMirror ? -1 : 1) * (imageAngle == 0 ? 1 : -1) * (deviceOrientation == 0 ? 90 : -90);
                             rotationAngle = v;
                          } else if (deviceOrientation == 270 && imageAngle == 0 || deviceOrientation == 90 && imageAngle == 180) {
                             rotationAngle = 180;
                          }
                       }
                    } else if (deviceOrientation == 90 || deviceOrientation == 270) {
                       // Example: imageAngle 90, deviceOrientation 90, no mirroring gives
                       // (-1)*(-1)*90 = 90; with mirroring it gives -90.
                       int v = (isMirror ? 1 : -1) * (imageAngle == 270 ? 1 : -1) * (deviceOrientation == 90 ? 90 : -90);
                       rotationAngle = v;
                    } else if (deviceOrientation == 180 && imageAngle == 270 || deviceOrientation == 0 && imageAngle == 90) {
                       rotationAngle = 180;
                    }

                    // Angles other than 0, 90, 180 and 270 keep DEG_0, and their rotationAngle
                    // stays 0.
                    switch (imageAngle) {
                       case 0:
                          cameraOrientationAccelerometer = CameraOrientation.DEG_0;
                          break;
                       case 90:
                          cameraOrientationAccelerometer = CameraOrientation.DEG_90;
                          break;
                       case 180:
                          cameraOrientationAccelerometer = CameraOrientation.DEG_180;
                          break;
                       case 270:
                          cameraOrientationAccelerometer = CameraOrientation.DEG_270;
                          break;
                    }

                    FullImageData.Orientation fullOrientation = new FullImageData.Orientation(cameraOrientationAccelerometer, isMirror, rotationAngle);
                    imgg.getFormat();
                    // Planes 0, 1 and 2 are read as Y, U and V, and each plane's buffer, row
                    // stride and pixel stride is passed unchanged into FullImageData.
                    Image.Plane[] planes = imgg.getPlanes();
                    Image.Plane plane = planes[0];
                    ByteBuffer yBuffer = plane.getBuffer();
                               plane = planes[1];
                    ByteBuffer uBuffer = plane.getBuffer();
                               plane = planes[2];
                    ByteBuffer vBuffer = plane.getBuffer();
                               plane = planes[0];
                    int yRowStride = plane.getRowStride();
                               plane = planes[1];
                    int uRowStride = plane.getRowStride();
                               plane = planes[2];
                    int vRowStride = plane.getRowStride();
                               plane = planes[0];
                    int yPixelStride = plane.getPixelStride();
                               plane = planes[1];
                    int uPixelStride = plane.getPixelStride();
                               plane = planes[2];
                    FullImageData fullImageData = new FullImageData(new Size(width, height), yBuffer, uBuffer, vBuffer, yRowStride, uRowStride, vRowStride, yPixelStride, uPixelStride, plane.getPixelStride(), fullOrientation);
                    FrameData frameData = FrameData.create();
                    frameData.addFullImg(fullImageData);
                    long frameNumber = pendingImage.frameNumber;
                    frameData.addFrameNumber(frameNumber);
                    frameProcessor.push(frameData);
                    imgg.close();
                    // Receives the surface size, which may be swapped, next to the original image
                    // size.
                    player.renderFrame(surfaceWidth, surfaceHeight, width, height, pendingImage.format, frameNumber, img);
                    // Counts frames pushed through either frame path, message 3 or 4.
                    player.frameCounter++;
                 } else {
                    // With no effect player the frame is skipped, but the Image is still closed so
                    // its buffer goes back to its source.
                    imgg.close();
                 }
                 break;
              }
              case 4: {
                 FullImageRequest data = (FullImageRequest)msg.obj;
                 EffectPlayer effectPlayer;
                 ReleaseCallback releaseCallback;
                 // A newer frame is already queued: drop this one
                 if (this.hasMessages(4) && data.dropWhenBusy) {
                    // A dropped request still fires its release callback, because its image never
                    // reaches the frame processor.
                    releaseCallback = data.releaseCallback;
                    if (releaseCallback != null) {
                       releaseCallback.onRelease();
                    }
                    break;
                 }

                 FullImageData fullImageData = data.imageData;


                 effectPlayer = player.effectPlayer;
                 if (effectPlayer != null) {
                    // For 90 and 270 degree cameras the surface sides swap; for example, a 640x480
                    // buffer at DEG_90 gets a 480x640 surface.
                    boolean needRotate = fullImageData.getOrientation().getCameraOrientation() == CameraOrientation.DEG_90 || fullImageData.getOrientation().getCameraOrientation() == CameraOrientation.DEG_270;
                    CameraOrientation cameraOrientation = fullImageData.getOrientation().getCameraOrientation();
                    int rotateDegrees;
                    switch (cameraOrientation) {
                       case DEG_90 -> rotateDegrees = 90;
                       case DEG_180 -> rotateDegrees = 180;
                       case DEG_270 -> rotateDegrees = 270;
                       default -> rotateDegrees = 0;
                    }

                    Size size = fullImageData.getSize();
                    int width = needRotate ? size.getHeight() : size.getWidth();
                    int height = needRotate ? size.getWidth() : size.getHeight();
                    // pendingFrames and droppedFrames hold the last applied surface width and
                    // height. The effect size, surface and playback are reset only when either one
                    // differs.
                    if (player.pendingFrames != width || player.droppedFrames != height) {
                       EffectManager manager = effectPlayer.effectManager();
                       if (manager != null) {
                          manager.setEffectSize(width, height);
                       }

                       player.pendingFrames = width;
                       player.droppedFrames = height;
                       effectPlayer.surfaceChanged(width, height);
                       effectPlayer.playbackPlay();
                    }

                    // With a callback, the image gets a releaser that fires it once its reference
                    // count returns to zero; without a callback, nothing is attached.
                    releaseCallback = data.releaseCallback;
                    if (releaseCallback != null) {
                       fullImageData.setImageReleaser(new RefCountedImageReleaser(releaseCallback));
                    }

                    FrameData frameData = FrameData.create();
                    frameData.addFullImg(fullImageData);
                    long frameNumber = data.frameNumber;
                    frameData.addFrameNumber(frameNumber);
                    frameProcessor.push(frameData);
                    // Derived from the camera orientation in degrees; DEG_0 and any other value
                    // give 0.
                    ImageOrientation bufferOrientation = ImageOrientation.getForBufferFrame(rotateDegrees);
                    // Receives the rotated surface size and the unrotated buffer size.
                    player.renderFrame(width, height, size.getWidth(), size.getHeight(), data.format, frameNumber, bufferOrientation);
                    player.frameCounter++;
                 } else if (data.releaseCallback != null) {
                    data.releaseCallback.onRelease();
                 }
                 break;
              }
              case 5: {
                 // msg.obj must be a Pair of a method name and a string argument; the message is
                 // ignored when no effect is stored.
                 Pair pair = (Pair)msg.obj;
                 String methodName = (String)pair.first;
                 String callbackdata = (String)pair.second;
                 Effect effect = player.effect;
                 if (effect != null) {
                    effect.callJsMethod(methodName, callbackdata);
                 }
                 break;
              }
              case 6: {
                 ListenerHandlerPair listenerHandlerPair = (ListenerHandlerPair)msg.obj;
                 player.listener = listenerHandlerPair.listener;
                 // Both fields are replaced from one message.
                 player.handler2 = listenerHandlerPair.handler;
                 break;
              }
              case 7: {
                 SurfaceTexture surfaceTexture = (SurfaceTexture)msg.obj;
                 if (surfaceTexture != null) {
                    // The output texture is square at maxDimension per side, so it covers the
                    // surface in either orientation; for example, a 1280x720 surface gets a
                    // 1280x1280 texture.
                    surfaceTexture.setDefaultBufferSize(maxDimension, maxDimension);
                    player.eglWindow = new com.fenriro.sdk.internal.gl.WindowSurface(player.eglCore, surfaceTexture);
                 } else {
                    // A null texture tears down the current window surface, so an earlier non-null
                    // message must have created it.
                    player.eglWindow.d();
                    player.eglWindow = null;
                 }
                 break;
              }
              case 8: {
                 Pair pair = (Pair)msg.obj;
                 String methodName1 = (String)pair.first;
                 JsCallback callback = (JsCallback)pair.second;
                 Effect effect = player.effect;
                 if (effect != null) {
                    effect.evalJs(methodName1, callback);
                 }
                 break;
              }
              // Cases 9 to 11 call the effect player directly, so they require a non-null
              // effectPlayer.
              case 9:
                 player.effectPlayer.playbackPlay();
                 break;
              case 10:
                 player.effectPlayer.playbackPause();
                 break;
              case 11:
                 player.effectPlayer.playbackStop();
                 break;
              case 12: {
                 Pair pair = (Pair)msg.obj;
                 String methodName2 = (String)pair.first;
                 // The second element is an integer flag: a positive value loads asynchronously,
                 // and zero or a negative value loads synchronously. Either result replaces
                 // player.effect.
                 boolean isAsync = (int)pair.second > 0;


                 EffectPlayer effectPlayer = player.effectPlayer;
                 if (effectPlayer != null) {
                    EffectManager effectManager = effectPlayer.effectManager();
                    if (effectManager != null) {
                       Effect effect;
                       if (isAsync) {
                          effect = effectManager.loadAsync(methodName2);
                       } else {
                          effect = effectManager.load(methodName2);
                       }

                       player.effect = effect;
                    }
                 }
                 break;
              }
              case 13: {
                 boolean isSoundEnabled = (boolean)msg.obj;
                 // Sound on maps to full volume 1.0 and off maps to 0.0. msg.obj must be a
                 // Boolean, and effectPlayer must be non-null.
                 float volume = isSoundEnabled ? 1.0f : 0.0f;
                 EffectManager effectManager = player.effectPlayer.effectManager();
                 if (effectManager != null) {
                    effectManager.setEffectVolume(volume);
                 }
                 break;
              }
              default:
                 throw new RuntimeException("unknown message " + msg.what);
           }

       }
   }
}
