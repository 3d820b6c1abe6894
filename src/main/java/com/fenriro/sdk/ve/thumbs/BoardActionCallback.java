package com.fenriro.sdk.ve.thumbs;

/**
 * The base of the thumbnail collector's requests (CollectAll, CollectRange, ParamsRequest): the collector's
 * handler posts one and tells them apart by type.
 */
public abstract class BoardActionCallback {
}
