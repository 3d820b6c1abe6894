// Stands in for com.amazonaws.ivs.broadcast.StageAudioManager of the Amazon IVS broadcast SDK (not served): one per
// context, it keeps which stages and which published audio devices are open (the audio routing itself is native).
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class StageAudioManager {
    private static StageAudioManager instance;
    private final Set<Stage> stages = new CopyOnWriteArraySet<>();
    private final Set<String> publishedAudio = new CopyOnWriteArraySet<>();

    public static synchronized StageAudioManager getInstance(Context context) {
        if (instance == null) instance = new StageAudioManager();
        return instance;
    }

    public void registerStageObject(Stage stage) { stages.add(stage); }

    public void deregisterStageObject(Stage stage) { stages.remove(stage); }

    public void initStageAudio(Stage stage) {
    }

    public void onJoinStarted(Stage stage) {
    }

    public void registerPublishAudioDevice(Device.Descriptor descriptor) {
        if (descriptor != null) publishedAudio.add(descriptor.urn);
    }

    public void deregisterPublishAudioStream(Device.Descriptor descriptor) {
        if (descriptor != null) publishedAudio.remove(descriptor.urn);
    }
}
