// Stands in for com.amazonaws.ivs.broadcast.LocalAudioStats of the Amazon IVS broadcast SDK (not served): the
// statistics of a local audio stream; no field is read by the app.
package com.amazonaws.ivs.broadcast;

public class LocalAudioStats {
}
