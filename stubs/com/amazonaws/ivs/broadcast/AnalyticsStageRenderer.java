// Stands in for com.amazonaws.ivs.broadcast.AnalyticsStageRenderer of the Amazon IVS broadcast SDK (not served): a
// StageRenderer that also receives the stage's analytics events.
package com.amazonaws.ivs.broadcast;

public interface AnalyticsStageRenderer extends StageRenderer {
    void onAnalyticsEvent(String name, String properties);
}
