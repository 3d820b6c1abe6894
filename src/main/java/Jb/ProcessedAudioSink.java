package Jb;

/** The sink that PassThroughAudioProcessor hands the PiP audio to (app.pip.source.PipCallbackHolder; no member called). */
public interface ProcessedAudioSink {
}
