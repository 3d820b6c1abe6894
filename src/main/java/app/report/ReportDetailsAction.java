/*
 * Click action for one report topic row. It captures the navigation controller, the topic result
 * and the user, video and media values. When invoked, it packs them into a Bundle and navigates to
 * the form. The title and topic id are read from the result at click time, not when the action is
 * built.
 */
package app.report;

import app.video.ui.ReportVideoFragmentArgs;

import android.os.Bundle;

import com.ellatro.core.data.video.model.ReportListResult;

import kotlin.Unit;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Opens the report form for the chosen report topic.
public final class ReportDetailsAction extends Lambda implements Function0 {
    public final boolean $isMedia;
    public final NavController $navController;
    public final ReportListResult $result;
    public final String $userId;
    public final String $videoId;

    /**
     * str is the user id and str2 the video id, stored in the order the fragment arguments use
     * below.
     */
    public ReportDetailsAction(NavController navigationController, ReportListResult reportListResult, String str, String str2, boolean z) {
        super(0);
        this.$navController = navigationController;
        this.$result = reportListResult;
        this.$userId = str;
        this.$videoId = str2;
        this.$isMedia = z;
    }

    @Override
    public final Object invoke() {
        NavController navigationController = this.$navController;
        String title = this.$result.getTitle();
        String reportTopicId = this.$result.getReportTopicId();
        String str = this.$userId;
        String str2 = this.$videoId;
        boolean z = this.$isMedia;
        // The argument order is user id, video id, title, topic id, then media flag. Swapping the
        // two string ids would send each one under the other's key.
        ReportVideoFragmentArgs args = new ReportVideoFragmentArgs(str, str2, title, reportTopicId, z);
        Bundle data = new Bundle();

        // These keys must match the names the destination reads. The Bundle is filled from the
        // args object, not from the locals.
        data.putString("userId", args.userId);
        data.putString("videoId", args.videoId);
        data.putBoolean("isMedia", args.isMedia);
        data.putString("reportTitle", args.reportTitle);
        data.putString("reportTopicId", args.reportTopicId);
        // report form destination
        navigationController.navigate(2131362819, data, null);
        return Unit.INSTANCE;
    }
}
