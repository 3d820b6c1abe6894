// Stand-in for the video SDK's native pixel format enum (com.fenriro.sdk.types), the one format its callers name.
package com.fenriro.sdk.types;

public enum PixelFormat {
    RGBA
}
