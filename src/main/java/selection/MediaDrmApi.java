package selection;

import android.media.MediaDrmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, the DRM that opens no session): a DRM's sessions, keys and requests. */
public interface MediaDrmApi {
    Map queryKeyStatus(byte[] sessionId);

    drm.RequestBuilder createRequestBuilder();

    app.codec.CodecSession createSession(byte[] sessionId);

    byte[] openSession() throws MediaDrmException;

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    void closeSession(byte[] sessionId);

    byte[] provideKeyResponse(byte[] scope, byte[] response);

    void removeKeys(byte[] keySetId);

    drm.KeyRequest createKeyRequest(byte[] scope, List schemes, int keyType, HashMap optionalParameters);

    int getMaxSessions();

    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);

    void release();
}
