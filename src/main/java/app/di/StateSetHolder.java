/*
 * Holds a raw Set in a public field, null until assigned.
 */
package app.di;

import java.util.Set;

public final class StateSetHolder {
    public Set entries;
}
