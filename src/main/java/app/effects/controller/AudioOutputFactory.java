package app.effects.controller;

/**
 * Makes the editor's player session (nowhere in the first commit; written from app.audio.output.AudioOutputProvider
 * and the SDK graph's app.di5.DiDefinition, which registers it).
 */
public interface AudioOutputFactory {
    AudioOutputSession create();
}
