/*
 * Builds one TwoWayConverter per geometry type used by the animations (rectangles, offsets, sizes,
 * insets, integer offsets, integer sizes, points, dp values and dp sizes). Each is made by pairing
 * the matching to-vector and from-vector ConverterFactory constants. All nine are created once
 * when the class is initialized and are then shared as static finals, so every caller gets the
 * same instance. Callers such as rememberUpdatedTransition apply a converter's convertToVector to
 * a target value.
 */
package app.collect;

public abstract class VectorConverters {
    public static final TwoWayConverter rectConverter;
    public static final TwoWayConverter offsetConverter;
    public static final TwoWayConverter sizeConverter;
    public static final TwoWayConverter insetsConverter;
    public static final TwoWayConverter intOffsetConverter;
    public static final TwoWayConverter intSizeConverter;
    public static final TwoWayConverter pointConverter;
    public static final TwoWayConverter dpConverter;
    public static final TwoWayConverter dpSizeConverter;

    static {
        ConverterFactory rectToVector = ConverterFactory.RECT_TO_VECTOR;
        ConverterFactory rectFromVector = ConverterFactory.RECT_FROM_VECTOR;
        rectConverter = new TwoWayConverter(rectToVector, rectFromVector);
        ConverterFactory offsetToVector = ConverterFactory.OFFSET_TO_VECTOR;
        ConverterFactory offsetFromVector = ConverterFactory.OFFSET_FROM_VECTOR;
        offsetConverter = new TwoWayConverter(offsetToVector, offsetFromVector);
        ConverterFactory sizeToVector = ConverterFactory.SIZE_TO_VECTOR;
        ConverterFactory sizeFromVector = ConverterFactory.SIZE_FROM_VECTOR;
        sizeConverter = new TwoWayConverter(sizeToVector, sizeFromVector);
        ConverterFactory insetsToVector = ConverterFactory.INSETS_TO_VECTOR;
        ConverterFactory insetsFromVector = ConverterFactory.INSETS_FROM_VECTOR;
        insetsConverter = new TwoWayConverter(insetsToVector, insetsFromVector);
        ConverterFactory intOffsetToVector = ConverterFactory.INT_OFFSET_TO_VECTOR;
        ConverterFactory intOffsetFromVector = ConverterFactory.INT_OFFSET_FROM_VECTOR;
        intOffsetConverter = new TwoWayConverter(intOffsetToVector, intOffsetFromVector);
        ConverterFactory intSizeToVector = ConverterFactory.INT_SIZE_TO_VECTOR;
        ConverterFactory intSizeFromVector = ConverterFactory.INT_SIZE_FROM_VECTOR;
        intSizeConverter = new TwoWayConverter(intSizeToVector, intSizeFromVector);
        ConverterFactory pointToVector = ConverterFactory.POINT_TO_VECTOR;
        ConverterFactory pointFromVector = ConverterFactory.POINT_FROM_VECTOR;
        pointConverter = new TwoWayConverter(pointToVector, pointFromVector);
        // The dp converters follow the same pattern as the rest, one for single dp values and one
        // for dp sizes.
        ConverterFactory dpToVector = ConverterFactory.DP_TO_VECTOR;
        ConverterFactory dpFromVector = ConverterFactory.DP_FROM_VECTOR;
        dpConverter = new TwoWayConverter(dpToVector, dpFromVector);
        ConverterFactory dpSizeToVector = ConverterFactory.DP_SIZE_TO_VECTOR;
        ConverterFactory dpSizeFromVector = ConverterFactory.DP_SIZE_FROM_VECTOR;
        dpSizeConverter = new TwoWayConverter(dpSizeToVector, dpSizeFromVector);
    }
}
