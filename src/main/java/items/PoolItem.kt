package items

/** An item that ObjectFactory's pool supplies (written from its call: made new, nothing read). */
class PoolItem
