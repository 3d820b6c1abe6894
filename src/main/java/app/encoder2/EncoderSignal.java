/*
 * Three encoder signal callbacks, implemented by a notifier and a waiter.
 */
package app.encoder2;

public interface EncoderSignal {
    void setAudioEncoded();

    void setEncoderReady();

    void setVideoEncoded();
}
