package com.fenriro.sdk.ve.databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;

/**
 * View binding of the revoked-licence screen (R.layout.view_revoked_license): what
 * editor.session.ActivityStartupCoroutine reads, its root (shown when the licence is not valid) and
 * its button.
 */
public final class ViewRevokedLicenseBinding implements ViewBinding {
    public final View root;
    public final Button revokedLicenseButton;

    private ViewRevokedLicenseBinding(View root, Button revokedLicenseButton) {
        this.root = root;
        this.revokedLicenseButton = revokedLicenseButton;
    }

    public static ViewRevokedLicenseBinding bind(View root) {
        return new ViewRevokedLicenseBinding(root, root.findViewById(R.id.revokedLicenseButton));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
