package l4;

import java.util.List;

/**
 * Invented name for Coil's ComponentRegistry as CoinsScreenKt.buildDependencies makes it from its five lists
 * (interceptors, mappers, keyers, fetchers, decoders); the served registry's constructor is private, so its builder
 * takes each entry.
 */
public final class c_2 {
    public final coil.ComponentRegistry registry;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(List interceptors, List mappers, List keyers, List fetchers, List decoders) {
        coil.ComponentRegistry.Builder b = new coil.ComponentRegistry.Builder();
        for (Object o : interceptors) b.add((coil.intercept.Interceptor) o);
        for (Object o : mappers) { kotlin.Pair p = (kotlin.Pair) o; b.add((coil.map.Mapper) p.getFirst(), (Class) p.getSecond()); }
        for (Object o : keyers) { kotlin.Pair p = (kotlin.Pair) o; b.add((coil.key.Keyer) p.getFirst(), (Class) p.getSecond()); }
        for (Object o : fetchers) { kotlin.Pair p = (kotlin.Pair) o; b.add((coil.fetch.Fetcher.Factory) p.getFirst(), (Class) p.getSecond()); }
        for (Object o : decoders) b.add((coil.decode.Decoder.Factory) o);
        this.registry = b.build();
    }
}
