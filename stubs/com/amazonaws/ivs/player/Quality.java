// Stands in for com.amazonaws.ivs.player.Quality of the Amazon IVS player SDK (not served): a rendition's name.
package com.amazonaws.ivs.player;

public final class Quality {
    private final String name;

    public Quality(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
