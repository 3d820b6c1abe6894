package typeinfo;

import Dh.B_2;

/**
 * Implementations expose a single B_2 value through getType.
 */
public interface TypeProvider {
    B_2 getType();
}
