package ordering;

/**
 * The graph's effect order of one kind (the named singles "colorFilterOrderProvider", "maskOrderProvider" …,
 * each a new instance of the same class). Written from its callers: ArEffectHandler and its base take one and
 * call nothing on it.
 */
public final class OrderProvider {
}
