/*
 * Pairs a listener with a Handler so that a single message can install both on the player, as the
 * render handler's message 6 does.
 */
package app.offscreen;

import android.os.Handler;

import com.fenriro.sdk.offscreen.ImageProcessedListener;

public final class ListenerHandlerPair {
   public final Handler handler;
   public final ImageProcessedListener listener;

   public ListenerHandlerPair(ImageProcessedListener imageProcessedListener, Handler handler) {
      this.listener = imageProcessedListener;
      this.handler = handler;
   }
}
