/*
 * Anything that can describe its processing as a filter-graph string, never null.
 */
package com.fenriro.sdk.core.effects;

import org.jetbrains.annotations.NotNull;

public interface FilterGraphSource {
   @NotNull
   String getFilterGraph();
}
