// Stands in for com.amazonaws.ivs.player.Cue of the Amazon IVS player SDK (not served): a timed cue; the app
// only receives it and reads nothing of it.
package com.amazonaws.ivs.player;

public class Cue {
}
