package app.gallery.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import launch.ProgramTestRunner;

/** J3 rule: a gallery item is the same selection whenever it has the same MediaStore uri. */
@RunWith(ProgramTestRunner.class)
public class GalleryResourceIdentityTest {

    @Test
    public void sameUriIsOneSelectionWhateverItsSize() {
        Uri a = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 42);
        Uri b = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 43);
        Set<GalleryResource> selected = new LinkedHashSet<>();
        selected.add(new ImageGalleryResource(a, "Camera", 1920, 1080, "image/jpeg", null));
        selected.add(new ImageGalleryResource(a, "Other", 0, 0, "image/png", null));
        selected.add(new ImageGalleryResource(b, "Camera", 1920, 1080, "image/jpeg", null));

        assertEquals(2, selected.size());
        assertNotEquals(new ImageGalleryResource(a, "", 1, 1, "", null).sourceUuid(),
                new ImageGalleryResource(b, "", 1, 1, "", null).sourceUuid());
    }
}
