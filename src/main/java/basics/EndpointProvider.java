package basics;

import kotlin.Lazy;

/**
 * The first commit's name for the lazy that LazySupport.lazyDefault gives (kotlin.Lazy, read through getValue),
 * written from its caller ArEffectHandler.
 */
public interface EndpointProvider<T> extends Lazy<T> {
}
