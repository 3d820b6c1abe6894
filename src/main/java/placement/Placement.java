package placement;

/** Where a watermark goes in the frame (watermark.CenterPlacement, watermark.OffsetPlacement); BitmapWatermarkEffect tells them apart with instanceof. */
public abstract class Placement {
}
