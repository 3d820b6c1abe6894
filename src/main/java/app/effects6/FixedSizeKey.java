/*
 * Shared singleton of a FrameProcessor2 type that declares no members.
 */
package app.effects6;

public final class FixedSizeKey implements FrameProcessor2 {

    public static final FixedSizeKey INSTANCE = new FixedSizeKey();
}
