// Stands in for com.amazonaws.ivs.broadcast.StageAudioConfiguration of the Amazon IVS broadcast SDK (not served):
// the audio settings of a stage stream; none is read by the tree's classes or the app.
package com.amazonaws.ivs.broadcast;

public class StageAudioConfiguration {
}
