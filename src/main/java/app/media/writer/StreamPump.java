/*
 * Writer contract: seek resets, writeBlock publishes the setup, and readFrom pumps bytes until it
 * returns true.
 */
package app.media.writer;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public interface StreamPump {
  void seek(long positionUs);

  void writeBlock(int samplesPerBlock, long blocks);

  boolean readFrom(ExtractorInput input, long bytesToDecode) throws IOException;
}
