/*
 * A value object holding the five inputs of one gift request: three string identifiers plus a gift
 * id and a quantity. equals and hashCode use all five fields, so two instances built from the same
 * values are interchangeable as keys. GiftRequestHandler reads these fields to build the JSON
 * request body.
 */
package gift;

import A.V_2;

import V4.x_2;

import eg.c_2;

public final class GiftParams
{
  public final String broadcastId;
  public final int giftId;
  public final String hostBroadcastId;
  public final int quantity;
  public final String receiverId;

  /**
   * Only the three strings are passed to c_2.E with their names; giftId and quantity are stored
   * without any check.
   */
  public GiftParams(String hostBroadcastId, int giftId, String broadcastId, int quantity, String receiverId)
  {
    c_2.E(hostBroadcastId, "hostBroadcastId");
    c_2.E(broadcastId, "broadcastId");
    c_2.E(receiverId, "receiverId");
    this.hostBroadcastId = hostBroadcastId;
    this.broadcastId = broadcastId;
    this.receiverId = receiverId;
    this.giftId = giftId;
    this.quantity = quantity;
  }

  public final boolean equals(Object obj)
  {
    if (this != obj)
    {
      if (!(obj instanceof GiftParams))
      {
        return false;
      }
      GiftParams giftParams = (GiftParams) obj;
      // Compares the fields in the same order that hashCode folds them, so equal instances always
      // produce equal hashes.
      if (!c_2.v(this.hostBroadcastId, giftParams.hostBroadcastId) || !c_2.v(this.broadcastId, giftParams.broadcastId) || !c_2.v(this.receiverId, giftParams.receiverId) || this.giftId != giftParams.giftId || this.quantity != giftParams.quantity)
      {
        return false;
      }
    }
    return true;
  }

  public final int hashCode()
  {
    // Starts from hostBroadcastId's hash times 31, then folds in broadcastId, receiverId and
    // giftId with factor 31, and finally adds quantity's hash.
    return Integer.hashCode(this.quantity) + V_2.a(this.giftId, V_2.b(this.receiverId, V_2.b(this.broadcastId, this.hostBroadcastId.hashCode() * 31, 31), 31), 31);
  }

  public final String toString()
  {
    // The text starts with "Params(" rather than the class name.
    StringBuilder sb = new StringBuilder("Params(hostBroadcastId=");
    sb.append(this.hostBroadcastId);
    sb.append(", broadcastId=");
    sb.append(this.broadcastId);
    sb.append(", receiverId=");
    sb.append(this.receiverId);
    sb.append(", giftId=");
    sb.append(this.giftId);
    sb.append(", quantity=");
    return x_2.m(sb, this.quantity, ")");
  }
}
