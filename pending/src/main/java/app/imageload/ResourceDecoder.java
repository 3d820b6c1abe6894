package app.imageload;

import Ta.G_2;

import java.io.IOException;

/**
 * An interface for decoding resources.
 */
public interface ResourceDecoder {

  /**
   * Returns true if this decoder will likely be able to decode the given source.
   *
   * @param source A data object representing the raw data for an image.
   */
  boolean handles(Object source, Options options) throws IOException;

  /**
   * Returns a {@link G_2} wrapping an object representing the decoded resource.
   *
   * @param source A data object representing the raw data for an image.
   * @param width The ideal width of the desired resource.
   * @param height The ideal height of the desired resource.
   * @param options A set of options used by the decoders when decoding the resource.
   */
  G_2  decode(Object source, int width, int height, Options options)
      throws IOException;
}
