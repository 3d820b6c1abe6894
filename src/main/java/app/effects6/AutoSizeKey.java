/*
 * Shared singleton of a FrameProcessor2 type that declares no members.
 */
package app.effects6;

public final class AutoSizeKey implements FrameProcessor2 {

    public static final AutoSizeKey INSTANCE = new AutoSizeKey();
}
