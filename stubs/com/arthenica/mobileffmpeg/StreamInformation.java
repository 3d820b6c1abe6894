// Stand-in for mobile-ffmpeg's StreamInformation (see FFprobe): one track, with its codec_type.
package com.arthenica.mobileffmpeg;

public final class StreamInformation {
    private final String codecType;

    public StreamInformation(String codecType) {
        this.codecType = codecType;
    }

    public String getStringProperty(String key) {
        return "codec_type".equals(key) ? codecType : null;
    }
}
