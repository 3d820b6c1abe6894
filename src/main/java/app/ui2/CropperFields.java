package app.ui2;

import androidx.activity.result.ActivityResultLauncher;
import com.canhub.cropper.CropImageActivity;
import java.lang.reflect.Field;

/**
 * Written for BoundActionFunction kind 13 (the cropper's openSource, which the first commit reads through its own
 * copy of the library's fields): the served cropper keeps the same fields private (latestTmpUri, takePicture,
 * pickImageGallery), so they are reached by name.
 */
final class CropperFields {
    private CropperFields() {
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = CropImageActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    static <T> T set(CropImageActivity activity, String name, T value) throws ReflectiveOperationException {
        field(name).set(activity, value);
        return value;
    }

    @SuppressWarnings("unchecked")
    static void launch(CropImageActivity activity, String name, Object input) throws ReflectiveOperationException {
        ((ActivityResultLauncher<Object>) field(name).get(activity)).launch(input);
    }
}
