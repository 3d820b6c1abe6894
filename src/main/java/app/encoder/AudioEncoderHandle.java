/*
 * Controls a running audio encoder: stop it, get its sink, join it.
 */
package app.encoder;

public interface AudioEncoderHandle {
    void stop();

    PacketSink getSink();

    void join();
}
