/*
 * Mutable node with a route string and a list of child entries.
 */
package app.navigation2;

import java.util.ArrayList;

public final class NavEntryHolder {
    public final ArrayList children = new ArrayList();
    public String route;
}
