package surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import player.SurfaceConsumer;

/** A surface, its texture and the consumers of its output (written from app.playback.tasks.DispatchRunnable kind 22). */
public final class VideoSurfaceHolder {
    public final CopyOnWriteArrayList<SurfaceConsumer> consumers = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
