package app.imageload;

import Ta.G_2;

/**
 * A {@link Key} interface for transforming loaded resources in memory before they are
 * displayed.
 */
public interface Transformation extends Key {
  /**
   * Applies the transformation to the given resource and returns the transformed result.
   *
   * @param context The context used to obtain needed data.
   * @param resource A {@link G_2} containing data to be transformed.
   * @param outWidth The ideal width of the transformed Resource.
   * @param outHeight The ideal height of the transformed Resource.
   */
  G_2  transform(
          com.bumptech.glide.f_2 context,
          G_2  resource,
          int outWidth,
          int outHeight);
}
