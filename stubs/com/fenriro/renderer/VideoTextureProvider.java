// Stand-in for the video SDK's native video texture provider (com.fenriro.renderer): no video textures are
// loaded, so all of them are valid.
package com.fenriro.renderer;

public final class VideoTextureProvider {
    private VideoTextureProvider() {
    }

    public static boolean checkValidAll() {
        return true;
    }
}
