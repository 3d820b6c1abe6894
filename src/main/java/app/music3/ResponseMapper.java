/*
 * Contract for converting a raw response object into a LoadResult.
 */
package app.music3;

import app.audio.browser.LoadResult;

public interface ResponseMapper<T> {
    LoadResult<T> map(Object obj);
}
