package eh

/** A select clause's block by kind (3: the mutex's lock clause unlocks the mutex with the owner [owner] on cancellation). */
class UnlockOnCancel(private val mutex: kotlinx.coroutines.sync.Mutex, private val kind: Int, private val owner: Any?) :
    kotlin.jvm.internal.Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(cause: Any?) = mutex.unlock(owner)
}
