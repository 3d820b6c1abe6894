package com.fenriro.sdk.ve.flow;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.editor3.EditorSessionApi;
import app.effects7.OnGalleryResultHandler;
import app.haptics.IntervalGate;

import com.fenriro.sdk.ve.databinding.ActivityVideoCreationBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * The video SDK's editing flow host (camera, gallery, trimmer, editor, drafts, PiP), written from its
 * callers: it lays out the flow's parent view with the revoked-licence screen, holds the click gate and
 * the recreated flag that editor.session.ActivityStartupCoroutine uses, and looks views up by id for the
 * flow's observers (t / findCachedViewById). The gallery and trimmer screens hand it their result (OnGalleryResultHandler); the editor screens hold it as their EditorSessionApi.
 */
public class VideoCreationActivity extends AppCompatActivity implements OnGalleryResultHandler, EditorSessionApi {
    public ActivityVideoCreationBinding binding;
    public final IntervalGate intervalGate = new IntervalGate();
    /** True when the activity is being recreated from a saved state rather than started fresh. */
    public boolean isRecreated;
    private final Map<Integer, View> viewCache = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /** The view with this id, looked up once and kept. */
    public final View t(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public final View findCachedViewById(int id) {
        return t(id);
    }
}
