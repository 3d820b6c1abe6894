package loading;

/** An audio stream's sample rate and its length in samples (written from CallbackAdapter's toFrameIndex). */
public class LoadingStatus {
    public int sampleRate;
    public long totalSamples;
}
