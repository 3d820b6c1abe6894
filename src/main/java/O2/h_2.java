package O2;

import java.io.IOException;

/** media3's BinarySearchSeeker.TimestampSeeker under an invented name (written from MultiHolder): b searches the input
 * for a target timestamp. */
public interface h_2 {
    g_2 b(q_2 input, long targetTimestamp) throws IOException;
}
