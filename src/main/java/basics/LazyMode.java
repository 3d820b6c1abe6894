package basics;

import kotlin.LazyThreadSafetyMode;

/**
 * The first commit's name for the lazy's thread-safety mode (kotlin.LazyThreadSafetyMode, the same constants),
 * written from its caller ArEffectHandler (LazySupport.lazyWithMode(LazyMode.NONE, …)).
 */
public enum LazyMode {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    public final LazyThreadSafetyMode mode;

    LazyMode(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
