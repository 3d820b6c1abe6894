package gift;

import og.e_2;

import qg.c_2;

public final class SuspendContinuation extends c_2
{
  public Object result;
  public int label;
  public final GiftSender owner;

  public SuspendContinuation(GiftSender owner, e_2 continuation)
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
