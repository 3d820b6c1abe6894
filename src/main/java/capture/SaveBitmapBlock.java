package capture;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.navigation2.ApiClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Missing from the first commit; written from its caller (BitmapConsumer kind 0, launched on the default dispatcher
 * with the photo the camera renderer took and the recorder's camera client): saves the photo as a JPEG in the camera
 * client's context's files (photos/), and keeps the file it wrote.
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
        } catch (IOException e) {
            app.util3.CommonUtils.logWtf(e);
        }
        return Unit.INSTANCE;
    }
}
