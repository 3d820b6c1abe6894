package inbox;

import com.google.android.gms.internal.recaptcha.m_2;

import config.ApiConstants;

import eg.c_2;

import inboxapi.InboxApi;

import request.RequestHelper;

import kotlin.coroutines.Continuation;

/**
 * Marks the signed-in user's notifications as read through InboxApi (the holder's x), as
 * ViewModelComponentImpl.markNotificationsUseCase builds it; the call takes no parameters.
 */
public final class MarkNotificationsUseCase extends com.bumptech.glide.d_2
{
  public final ApiConstants apiConstants;
  public final m_2 holder;
  public final RequestHelper requestHelper;

  public MarkNotificationsUseCase(m_2 holder, ApiConstants apiConstants, RequestHelper requestHelper)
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
    this.requestHelper.getClass();
    return ((InboxApi) this.holder.x).markNotifications(RequestHelper.toRequestBody(""), continuation);
  }
}
