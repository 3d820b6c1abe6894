// Stand-in for libcore's dup(2) (android.system.Os.dup is native; Robolectric stubs it to answer null): answers the
// descriptor it is given, so readers that duplicate a descriptor before reading it (androidx ExifInterface) read the
// same open file. Robolectric's Os.close does nothing, so closing the "copy" leaves the descriptor open.
package stubs.shadows;

import android.system.Os;

import java.io.FileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Os.class)
public class ShadowOsDup {
    @Implementation
    protected static FileDescriptor dup(FileDescriptor descriptor) {
        return descriptor;
    }
}
