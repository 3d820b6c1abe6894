package app.effects6;

/** The component that app.lazy2.LazyProvider.resolve falls back to when its supplier gives none (written from that caller). */
public final class i_2 implements Va.a_2 {
}
