package m5

/** The state of the list that app.lambda.DispatchLambda kind 20 fills (nowhere else; nothing makes kind 20): a its entries. */
class ItemListState(@JvmField val a: List<Any?>)
