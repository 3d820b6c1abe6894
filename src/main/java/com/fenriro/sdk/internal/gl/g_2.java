package com.fenriro.sdk.internal.gl;

/**
 * The video SDK's GL texture (nowhere in the first commit; written from app.photo's PhotoHandler, which draws
 * its id): a is the texture name.
 */
public class g_2 {
    public int a;
}
