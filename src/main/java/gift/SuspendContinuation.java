/*
 * The continuation frame for GiftSender.send. On resumption it stores the incoming result, sets
 * the top bit of label, and calls send again with this same frame.
 */
package gift;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl
{
  public Object result;
  public int label;
  public final GiftSender owner;

  public SuspendContinuation(GiftSender owner, Continuation continuation)
  {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj)
  {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.send(this);
  }
}
