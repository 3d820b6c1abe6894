/*
 * Empty implementation of ImageDecoder2 with no members of its own.
 */
package app.image2;

public final class DefaultImageDecoder implements ImageDecoder2 {

}
