package slots

/**
 * The state a slot's content is drawn for (WalletContentLambda case 0 hands one to LoadingStatus.SlotContent). Nothing
 * in the tree says what it holds; written from that caller as a plain holder, as ClearRequest is.
 */
class ContentSlot
