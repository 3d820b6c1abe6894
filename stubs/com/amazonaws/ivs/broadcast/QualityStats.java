// Stands in for com.amazonaws.ivs.broadcast.QualityStats of the Amazon IVS broadcast SDK (not served): the
// network quality grade that the tree's stream statistics (LocalVideoStats, RemoteAudioStats …) carry.
package com.amazonaws.ivs.broadcast;

public class QualityStats {
    public enum NetworkQuality { EXCELLENT, GOOD, AVERAGE, BAD, DOWN }
}
