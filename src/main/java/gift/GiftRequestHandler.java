/*
 * Turns a GiftParams into a JSON request body and passes it, with the caller's continuation, to
 * the GiftApi held in holder.x. The three identifiers enter the JSON through a map, while giftId
 * and quantity are put as numbers. A null input produces a body built from an empty string. A
 * JSONException from building the body is rethrown without being wrapped, through sneakyThrow.
 */
package gift;

import com.google.android.gms.internal.recaptcha.m_2;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import kotlin.collections.MapsKt;

import api.GiftApi;

import config.ApiConstants;

import http.HttpRequest;

import eg.c_2;

import kotlin.Pair;

import request.RequestHelper;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public final class GiftRequestHandler extends com.bumptech.glide.d_2
{
  public final ApiConstants apiConstants;
  public final m_2 holder;
  public final RequestHelper requestHelper;

  public GiftRequestHandler(m_2 holder, ApiConstants apiConstants, RequestHelper requestHelper)
  {
    c_2.E(apiConstants, "apiConstants");
    c_2.E(requestHelper, "requestHelper");
    this.holder = holder;
    this.apiConstants = apiConstants;
    this.requestHelper = requestHelper;
  }

  @Override
  public final Object m(Object o, Continuation continuation)
  {
    try
    {
      // The cast fails for anything that is neither GiftParams nor null.
      GiftParams params = (GiftParams) o;
      HttpRequest body;
      RequestHelper requestHelper = this.requestHelper;
      if (params != null)
      {
        // getClass() is called only for its side effect: it throws NullPointerException if the
        // reference is null.
        this.apiConstants.getClass();
        HashMap map = MapsKt.hashMapOf(new Pair("hostBroadcastId", params.hostBroadcastId), new Pair("broadcastId", params.broadcastId), new Pair("receiverId", params.receiverId));
        requestHelper.getClass();
        JSONObject json = RequestHelper.toJsonObject(map);
        // The ints are added after conversion, so they stay JSON numbers instead of strings.
        json.put("giftId", params.giftId);
        json.put("quantity", params.quantity);
        String jsonString = JSONObjectInstrumentation.toString(json);
        c_2.D(jsonString, "toString(...)");
        body = RequestHelper.toRequestBody(jsonString);
      } else
      {
        requestHelper.getClass();
        body = RequestHelper.toRequestBody("");
      }
      // Returns whatever sendGift returns for this continuation.
      return ((GiftApi) this.holder.x).sendGift(body, continuation);
    } catch (JSONException e)
    {
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
  {
    // The cast to T is unchecked, so the original throwable is thrown unchanged. The
    // RuntimeException return type lets the caller write throw at the call site.
    throw (T) throwable;
  }
}
