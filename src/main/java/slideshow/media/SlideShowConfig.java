/*
 * Immutable settings for one slideshow run: output video size, two flags, a file, a ScaleMode and
 * two lists. The lists are stored as the passed ArrayLists, so later changes to them show through.
 */
package slideshow.media;

import android.util.Size;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class SlideShowConfig {
    public final Size videoSize;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final File file;
    public final ScaleMode scaleMode;
    public final List firstList;
    public final List secondList;
    /**
     * Always true, since no constructor argument sets it.
     */
    public final boolean enabled = true;

    public SlideShowConfig(Size videoSize, boolean firstFlag, boolean secondFlag, File file, ScaleMode scaleMode, ArrayList firstList, ArrayList secondList) {
        this.videoSize = videoSize;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.file = file;
        this.scaleMode = scaleMode;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
