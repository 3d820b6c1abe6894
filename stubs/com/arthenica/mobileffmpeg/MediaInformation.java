// Stand-in for mobile-ffmpeg's MediaInformation (see FFprobe): the tracks of one media file.
package com.arthenica.mobileffmpeg;

import java.util.List;

public final class MediaInformation {
    private final List<StreamInformation> streams;

    public MediaInformation(List<StreamInformation> streams) {
        this.streams = streams;
    }

    public List<StreamInformation> getStreams() {
        return streams;
    }
}
