/*
 * Callback contract: implementers receive one CallbackResult per onResult call.
 */
package app.callback;

import results.CallbackResult;

public interface ResultListener {
    void onResult(CallbackResult result);
}
