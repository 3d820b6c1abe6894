package capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.coroutines.CoroutineLauncher;
import app.creator.ui.PickedImageCoroutine;
import app.navigation2.ApiClient;
import creator.CameraReadyCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Missing from the first commit; written from its caller (BitmapConsumer kind 0, launched on the default dispatcher
 * with the photo the camera renderer took and the recorder's camera client): saves the photo as a JPEG in the camera
 * client's context's files (photos/), keeps the file it wrote and hands it to the recorder screen on the client
 * (its camera callback), which goes on with it as with a picked image (PickedImageCoroutine: the watermarked picture
 * saved, the post preview opened).
 */
public final class SaveBitmapBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Bitmap bitmap;
    public final ApiClient holder;
    public File file;

    public SaveBitmapBlock(Bitmap bitmap, ApiClient holder, Continuation<?> continuation) {
        this.bitmap = bitmap;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        File dir = new File(((Context) holder.first).getFilesDir(), "photos");
        dir.mkdirs();
        File out = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            file = out;
            // As a recorded clip does (DispatchAdapter kind 1): without the recorder screen on the client, nothing more.
            CameraReadyCallback screen = (CameraReadyCallback) holder.cameraCallback;
            if (screen != null) {
                CreateVideoFragment fragment = (CreateVideoFragment) screen.fragment;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), null,
                        new PickedImageCoroutine(fragment, Uri.fromFile(out), null), 2);
            }
        } catch (IOException e) {
            app.util3.CommonUtils.logWtf(e);
        }
        return Unit.INSTANCE;
    }
}
