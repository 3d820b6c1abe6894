/*
 * Holds the suspended state of ConfigResponseHandler.handleConfig so it can be resumed: the fields
 * keep values across a suspension, and invokeSuspend stores the result and calls the handler
 * again.
 */
package app.gifts.download;

import com.ellatro.core.data.config.model.ConfigResponse;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public final ConfigResponseHandler handler;
    public Object rawResult;
    public ConfigResponse config;
    public Object callerState;
    public Serializable serializedValue;
    public int stateBits;

    public ConfigFetchContinuation(ConfigResponseHandler handler, Continuation $completion) {
        super($completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.rawResult = $result;
        // Marks the state machine as resumed before re-entering the handler
        this.stateBits |= Integer.MIN_VALUE;

        // Passes null as the first argument and this continuation as the second, so on resumption
        // the handler reaches the resumed value only through rawResult on this object.
        return this.handler.handleConfig(null, this);
    }
}
