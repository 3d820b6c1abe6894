package broadcast;

/**
 * Empty marker. LiveBroadcastOptionsFragmentBase casts its component to this type.
 */
public interface LiveBroadcastOptionsComponent {
}
