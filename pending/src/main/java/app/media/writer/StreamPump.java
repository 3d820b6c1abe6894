package app.media.writer;

import O2.q_2;

import java.io.IOException;

public interface StreamPump {
  void seek(long positionUs);

  void writeBlock(int samplesPerBlock, long blocks);

  /**
   * Returns true once none of the requested bytes are left to read.
   */
  boolean readFrom(q_2 input, long bytesToDecode) throws IOException;
}
