package com.fenriro.sdk.ve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;

/**
 * View binding of the editing flow's host layout (R.layout.activity_video_creation): the parent view
 * that holds the flow's fragments and the included revoked-licence screen.
 */
public final class ActivityVideoCreationBinding implements ViewBinding {
    public final FrameLayout root;
    public final ViewRevokedLicenseBinding revokedLicenseParentView;

    private ActivityVideoCreationBinding(FrameLayout root, ViewRevokedLicenseBinding revokedLicenseParentView) {
        this.root = root;
        this.revokedLicenseParentView = revokedLicenseParentView;
    }

    public static ActivityVideoCreationBinding inflate(LayoutInflater inflater) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_video_creation, null, false);
        return new ActivityVideoCreationBinding(root, ViewRevokedLicenseBinding.bind(root.findViewById(R.id.revokedLicenseParentView)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
