/*
 * Wraps one untyped state object and offers many unrelated operations, each of which casts that
 * state to the type it needs. These include reading notification parameters from a Bundle, peeking
 * ID3 tags through a scratch buffer, adapting Retrofit calls, and resolving class scopes. Others
 * map failures and tokens onto a callback, apply window insets, query and write gift rows, and run
 * effect scripts. The constructor that built the instance decides what state holds, so only the
 * methods that cast to that type can run; the others throw at their cast. The Bundle readers share
 * one path: getValue resolves a key, and the typed getters, JSON readers and localization helpers
 * parse its result, returning null on bad input.
 */
package notification

import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import app.action.Effect2
import app.action.EffectCallbacks
import app.gift.GiftContentQuery
import app.gift.GiftRepository
import app.video.search.CompletionListener
import app.video.search.TaskResult
import captcha.ConnectionFailure
import captcha.StatusFailure
import captcha.TokenResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.recaptcha.L2_2
import com.google.android.gms.internal.recaptcha.T2_2
import com.google.android.gms.internal.recaptcha.W0_2
import com.google.android.gms.internal.recaptcha.X_2
import com.google.android.gms.internal.recaptcha.h0_2
import com.google.android.gms.internal.recaptcha.s4_2
import com.google.android.gms.internal.recaptcha.u_2
import com.google.android.gms.internal.recaptcha.v0_2
import com.google.android.gms.internal.recaptcha.x0_2
import com.google.android.gms.internal.recaptcha.y2_2
import com.ellatro.core.data.video.model.GetProfileVideoRequest
import com.ellatro.core.data.video.model.LikedVideosResponse
import com.ellatro.core.data.video.model.toVideosPage
import androidx.core.view.WindowInsetsCompat
import dbtasks.DatabaseTask
import androidx.media3.extractor.ExtractorInput
import graph.NeighborProvider
import com.google.android.material.internal.ViewUtils
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Type
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.id3.Id3Decoder
import network.CallbackAdapter
import network.PendingCall
import network.ResultWrapper
import org.json.JSONArray
import org.json.JSONException
import pool.IdleConnectionPool
import retrofit2.Call
import retrofit2.CallAdapter
import reflect.descriptors.ClassNode
import reflect.scopes.ClassScopeResolver
import reflect.types.TypeNode
import scheduling.TaskScheduler
import storage.BoundQuery
import storage.DatabaseCoroutines
import taskutil.TaskResults
import ui.VisibilityCallback
import userdata.UserDataListener
import videoapi.VideoService
import viewutils.InsetsListener

/**
 * Each interface method and helper works on the same state field, so one instance serves only the
 * roles whose casts match what state holds.
 */
class NotificationParams : CompletionListener, L2_2, y2_2, InsetsListener, UserDataListener, NeighborProvider,
    CallAdapter<Any?, Any> {

    @JvmField
    var state: Any? = null

    constructor(state: Any?) {
        this.state = state
    }

    /**
     * Chooses the state from a code instead of receiving it.
     */
    constructor(
        i: Int,
    ) {
        // 3 gives an empty SparseArray, 19 gives an IdleConnectionPool on TaskScheduler.instance
        // with a minutes unit, and any other value gives a 10-byte ParsableByteArray. That 10-byte
        // buffer is the scratch space peekId3Data reads each tag header into.
        when (i) {
            3 -> {
                this.state = SparseArray<Any?>()
            }
            19 -> {
                val duration = TimeUnit.MINUTES
                this.state = IdleConnectionPool(TaskScheduler.instance, duration)
            }
            else -> {
                this.state = ParsableByteArray(10)
            }
        }
    }

    /**
     * Leaves state null, so any method called before state is assigned fails at its cast.
     */
    constructor()

    /**
     * Copies the Bundle so later changes to the caller's Bundle do not reach these parameters. A
     * null Bundle throws NullPointerException with the message data.
     */
    constructor(bundle: Bundle?) {
        if (bundle == null) {
            throw NullPointerException("data")
        }
        state = Bundle(bundle)
    }

    /**
     * Returns a copy holding only the key from and keys starting with google.c.a. It loops over
     * the keys of state while removing from the copy, so the loop never sees its own removals.
     * E.g. {from, google.c.a.e, gcm.n.title} leaves {from, google.c.a.e}.
     */
    fun filterExtras(): Bundle {
        val bundle = Bundle(state as Bundle)

        for (key in (state as Bundle).keySet()) {
            if (!key.startsWith("google.c.a.")) {
                if (key != "from") {

                    bundle.remove(key)
                }
            }
        }

        return bundle
    }

    /**
     * Scans consecutive ID3 tags at the current peek position, and only the first tag is decoded.
     * State must be the ParsableByteArray from the Int constructor.
     */
    @Throws(IOException::class)
    fun peekId3Data(input: ExtractorInput, predicate: Id3Decoder.FramePredicate?): Metadata? {
        var metadata: Metadata? = null
        var peekedBytes = 0
        val scratch = state as ParsableByteArray
        while (true) {
            try {
                input.peekFully(scratch.data, 0, 10)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)
            // 4801587 is the "ID3" tag header
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the three bytes after the tag marker so the next four bytes are read as the
            // synchsafe size.
            scratch.skipBytes(3)
            val framesLength = scratch.readSynchsafeInt()
            // The synchsafe size counts only the frames, so the 10 header bytes are added back.
            // E.g. a size of 1000 gives a 1010-byte tag.
            val tagLength = framesLength + 10
            if (metadata == null) {
                val tagData = ByteArray(tagLength)
                // The header bytes already peeked are copied in front so the decoder receives the
                // whole tag from offset 0.
                System.arraycopy(scratch.data, 0, tagData, 0, 10)
                input.peekFully(tagData, 10, framesLength)
                metadata = Id3Decoder(predicate).decode(tagData, tagLength)
            } else {
                // Later tags are skipped unread, but their length still counts toward peekedBytes.
                input.advancePeekPosition(framesLength)
            }
            peekedBytes += tagLength
        }
        // Resetting and then re-advancing leaves the peek position just past the tags found, while
        // the read position stays where it was.
        input.resetPeekPosition()
        input.advancePeekPosition(peekedBytes)
        return metadata
    }

    fun getBoolean(key: String): Boolean {
        // True for the string 1 or any letter case of true, since String.toBoolean ignores case. A
        // missing key, 0 or other text gives false.
        return "1" == getValue(key) || (getValue(key)?.toBoolean() == true)
    }

    /**
     * Returns null for a missing or empty value, and for text that is not an Int, such as 12a or
     * 3000000000. Only the unparsable case is logged, with the key shown without its gcm.n.
     * prefix.
     */
    fun getInteger(key: String): Int? {
        var result: Int?
        val value = getValue(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                result = value?.toInt()
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripPrefix(key) + "(" + value + ") into an int"
                )
                result = null
            }
        } else {
            result = null
        }
        return result
    }

    fun getLocKey(key: String): String? {
        // E.g. gcm.n.title becomes gcm.n.title_loc_key, which getValue can still map to the
        // gcm.notification. form.
        return getValue(key.plus("_loc_key"))
    }

    /**
     * Looks the key up as given. Only when it is absent and starts with gcm.n. does it try the key
     * with gcm.notification. in its place. If that is absent too, the original key is kept and the
     * result is null. E.g. gcm.n.title falls back to gcm.notification.title.
     */
    fun getValue(key: String): String? {
        var k = key

        if (!((state as BaseBundle).containsKey(k)) && k.startsWith("gcm.n.")) {

            val oldkeyPrefix = "gcm.n."
            val newkeyPrefix = "gcm.notification."
            // Because the outer condition already requires the gcm.n. prefix, this always yields
            // the replaced key here.
            val altKey = if (!k.startsWith(oldkeyPrefix)) k
            else {
                k.replace(oldkeyPrefix, newkeyPrefix)
            }
            if ((state as Bundle).containsKey(altKey)) {
                k = altKey
            }
        }

        // Bundle.getString gives null both for a missing key and for a value that is not a String.
        return (state as BaseBundle).getString(k)
    }

    override fun responseType(): Type? {
        return this.state as Type
    }

    override fun getNeighbors(o: Any?): Iterable<Any?> {
        // Treats each class's supertypes as edges. It takes each supertype's declared classifier's
        // original, keeps only ClassNode ones, and maps them through the ClassScopeResolver in
        // state. Classes the resolver returns null for are dropped.
        return with(this.state as ClassScopeResolver) {
            (o as ClassNode).getTypeConstructor().getSupertypes()
                .mapNotNull { (it as TypeNode).getTypeConstructor().getDeclaredClassifier()?.getOriginal() as? ClassNode }
                .mapNotNull { scopeFor(it) }
        }
    }

    /**
     * Enqueues the call asynchronously and returns the PendingCall at once. The CallbackAdapter,
     * built with this adapter, code 1 and that PendingCall, is the callback that receives the
     * outcome.
     */
    override fun adapt(p1: Call<Any?>): Any {
        val j = PendingCall(p1)
        p1.enqueue(CallbackAdapter(this, 1, j))
        return j
    }

    /**
     * Same parsing as getInteger but into a Long for gcm.n.event_time. A missing, empty or
     * non-numeric value gives null.
     */
    fun getEventTime(): Long? {
        var result: Long? = null
        val value = getValue("gcm.n.event_time")
        if (!TextUtils.isEmpty(value)) {
            try {
                if (value != null) result = value.toLong()
                else
                    result = null
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + value + ") into a long"
                )
                result = null
            }
        }
        return result
    }

    /**
     * Missing or empty text gives null without a log, and malformed text gives null with a log.
     * JSON that is an object rather than an array also counts as malformed.
     */
    fun getJsonArray(key: String): JSONArray? {

        var result: JSONArray? = null
        val value = getValue(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                result = JSONArray(value)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + stripPrefix(key) + ": " + value + ", falling back to default"
                )
            }
        }
        return result
    }

    /**
     * Needs at least two entries, so an empty or single-entry array is rejected through the
     * JSONException path. Entries are read with optLong, so a non-numeric entry becomes 0 instead
     * of failing: [100, "x", 200] gives [100, 0, 200].
     */
    fun getVibrateTimings(): LongArray? {
        val vibrateTimings = getJsonArray("gcm.n.vibrate_timings")
        var result: LongArray? = null
        if (vibrateTimings == null) return null
        try {
            if (vibrateTimings.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            } else {

                result = LongArray(vibrateTimings.length())
                val length = vibrateTimings.length()

                for (index in 0 until length) {
                    result!![index] = vibrateTimings.optLong(index)
                }
                return result
            }
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + vibrateTimings + ". Skipping setting vibrateTimings."
            )
        } catch (e: NumberFormatException) {

            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + vibrateTimings + ". Skipping setting vibrateTimings."
            )
        }
        return null
    }

    /**
     * Expects exactly three entries: a colour string for Color.parseColor, then two ints read with
     * optInt, which become 0 if not numeric. E.g. ["#FF0000", 100, 200] gives the parsed colour,
     * 100 and 200.
     */
    fun getLightSettings(): IntArray? {
        val lightSettings = getJsonArray("gcm.n.light_settings") ?: return null
        var result: IntArray? = null
        try {
            if (lightSettings.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            } else {
                // An unknown colour string makes parseColor throw IllegalArgumentException, which
                // is logged like the rejected colour below, with its message included.
                val parseColor = Color.parseColor(lightSettings.optString(0))
                if (parseColor != -16777216) {
                    result = IntArray(3)
                    result[0] = parseColor

                    lightSettings.optInt(1).also {
                        result!![1] = it
                    }
                    lightSettings.optInt(2).also {
                        result!![2] = it
                    }
                    return result
                } else {
                    throw IllegalArgumentException("Transparent color is invalid")
                }
            }
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + lightSettings + ". Skipping setting LightSettings"
            )
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + lightSettings + ". " + e.message + ". Skipping setting LightSettings"
            )
        }
        return null
    }

    fun hideView(v: View) {
        // The view becomes GONE only when it has a parent, but the VisibilityCallback in state is
        // told 0 either way.
        val parent = v.parent
        if (parent != null) {
            v.visibility = View.GONE
        }
        (state as VisibilityCallback).onVisibilityChanged(0)
    }

    companion object {

        @JvmStatic
        fun hasNotificationFlag(bundle: Bundle): Boolean {
            return ("1" == bundle.getString("gcm.n.e")) || ("1" == (bundle.getString("gcm.n.e".replace("gcm.n.","gcm.notification."))))
        }

        @JvmStatic
        fun stripPrefix(key: String): String {
            // Removes the six-character gcm.n. prefix for log text, e.g. gcm.n.title becomes
            // title. Other keys pass through unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }


    }

    /**
     * Prefers the literal value. Otherwise the _loc_key value is looked up as a string resource
     * name in packageName and formatted with the _loc_args array if one exists. Returns null when
     * neither key exists, when getIdentifier returns 0, or when the arguments are too few for the
     * format.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val local = getValue(key)
        if (!TextUtils.isEmpty(local)) {
            return local
        } else {
            val localKey = getLocKey(key)
            if (TextUtils.isEmpty(localKey)) {
                return null
            } else {
                val resourceId = resources.getIdentifier(localKey, "string", packageName)
                if (resourceId == 0) {
                    Log.w(
                        "NotificationParams",
                        stripPrefix(key.plus("_loc_key")) + " resource not found: " + key + " Default value will be used."
                    )
                    return null
                } else {
                    val localKey1 = getLocArgs(key)
                    return if (localKey1 == null) {
                        resources.getString(resourceId)
                    } else {
                        try {
                            // The spread passes each argument as a separate format argument. Extra
                            // arguments beyond the format's placeholders are ignored by String
                            // formatting.
                            resources.getString(resourceId, *localKey1)
                        } catch (e: MissingFormatArgumentException) {
                            Log.w(
                                "NotificationParams",
                                "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(
                                    localKey1
                                ) + " Default value will be used.", e
                            )
                            null
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns each entry of key_loc_args into its string form with optString, so [1, "a"] gives
     * ["1", "a"]. An empty JSON array yields an empty array, which still takes the formatting
     * branch in getLocalizedString.
     */
    fun getLocArgs(key: String): Array<out Any?>? {
        var localArgs = getJsonArray(key.plus("_loc_args"))
        if (localArgs == null) {
            return null
        } else {
            val localArguments: Array<String?> = arrayOfNulls<String>(localArgs.length())
            for (i in localArguments.indices) {
                localArguments[i] = localArgs.optString(i)
            }
            return localArguments
        }
    }

    /**
     * Releases one count of the CountDownLatch in state whatever the result, so a thread waiting
     * on the latch proceeds once its count reaches zero.
     */
    override fun onComplete(t: TaskResult) {
        (state as CountDownLatch).countDown()
    }

    /**
     * Converts a failure into a Status and passes it, with the callback held in state, to u_2.a.
     * The type checks run in order, so the first match decides the code and message. For a y_2,
     * the class of its cause decides.
     */
    override fun d(p0: Throwable) {
        val error = p0
        error.message

        if (error is com.google.android.gms.internal.recaptcha.z_2) {
            u_2.a(state as com.google.android.gms.internal.recaptcha.a_2, Status(
                8, "Error during initialization step - read/write local cache failed"))
        } else if (error is com.google.android.gms.internal.recaptcha.y_2) {
            when (val internalExceptionCause = error.cause as Exception?) {
                is ConnectionFailure -> {
                    u_2.a(state as com.google.android.gms.internal.recaptcha.a_2, Status(
                        7, "Error during initialization step - server connection failed"))
                }
                is StatusFailure -> {
                    u_2.a(state as com.google.android.gms.internal.recaptcha.a_2, Status(
                        13, s4_2.g(92,"Error during initialization step - failed to fetch initialization data - status: ",
                            internalExceptionCause.statusCode)))
                }
            }
        } else if (error is com.google.android.gms.internal.recaptcha.o_2) {
            u_2.a(state as com.google.android.gms.internal.recaptcha.a_2, Status(
                13, error.message))
        } else if (error is ConnectionFailure) {
            u_2.a(state as com.google.android.gms.internal.recaptcha.a_2, Status(
                7, error.message))
        } else if (error is StatusFailure) {
            u_2.a(state as com.google.android.gms.internal.recaptcha.a_2, Status(
                13, error.message))
        } else {
            u_2.a(state as com.google.android.gms.internal.recaptcha.a_2, Status(
                8, "Internal error during execution"))
        }
    }

    /**
     * The token is wrapped in a TokenResult, and the callback in state must also be an h_2. When
     * mode is 0 the result is set on source directly. Otherwise TaskResults.setResultOrError
     * receives it together with the Status of code 0.
     */
    override fun c(p1: Any?) {
        val token = p1 as String
        val callback = state as com.google.android.gms.internal.recaptcha.a_2
        val status = Status(
            0
        )
        try {
            val result = TokenResult(token)
            val handler = callback as com.google.android.gms.internal.recaptcha.h_2
            val mode = handler.e
            val source = handler.f
            when (mode) {
                0 -> source.setResult(result)
                else -> TaskResults.setResultOrError(status, result, source)
            }
        } catch (e: RemoteException) {
            e.message
        }

    }

    /**
     * Fetches through the VideoService in state and rewraps the result. On success the body is
     * converted with toVideosPage, and a null body yields success(null). On failure the error and
     * message are carried over unchanged.
     */
    suspend fun getLikedVideos(video: GetProfileVideoRequest): ResultWrapper<*> {

        val data = (state as VideoService).fetchLikedVideos(video) as ResultWrapper<*>

        return if (data.isSuccess) {
            val body = data.data as LikedVideosResponse?
            ResultWrapper.success(body?.toVideosPage())
        } else {
            ResultWrapper.failure<Any?>(data.error, data.message)
        }
    }

    override fun onApplyWindowInsets(view: View, mViewPaddingGap: WindowInsetsCompat, initialPadding: ViewUtils.RelativePadding): WindowInsetsCompat {
        // The padding object passed in is changed in place. Top is left as it was, and only
        // bottom, start and end grow.
        initialPadding.bottom += mViewPaddingGap.bottomInset()

        // Start and end follow layout direction, so in RTL the right inset goes to start. E.g.
        // insets left 10, right 20 and bottom 30 on zero padding give start 20, end 10, bottom 30
        // in RTL.
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = mViewPaddingGap.leftInset()
        val right = mViewPaddingGap.rightInset()
        initialPadding.apply {
            start += if (isRtl) right else left
            end += if (isRtl) left else right
        }

        view.setPaddingRelative(initialPadding.start,
            initialPadding.top,
            initialPadding.end,
            initialPadding.bottom)

        // The insets are returned as received, so views below still see them.
        return mViewPaddingGap
    }

    fun onAudioSinkError(exception: Exception?) {
        androidx.media3.common.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", exception)
        // The error is always logged, but the DispatchTask carrying the exception and code 1 is
        // posted only when the dispatcher's y value is non-null.
        val eventDispatcher = ((state as CodecAudioRenderer).eventDispatcher)
        (eventDispatcher.y as Handler?)?.apply {
            post(DispatchTask(
                eventDispatcher,
                exception, 1
            ))
        }
    }

    override fun zza_2(): T2_2 {
        val challenge = state as x0_2
        val uri = X_2.d0(challenge.b) as Uri
        return try {
            X_2.W(challenge.c(uri))
        } catch (e: IOException) {
            // An IOException that is not, and was not caused by, an h_2 also goes through X_2.c0
            // together with challenge.d.
            if (e !is h0_2 && e.cause !is h0_2) {
                X_2.c0(X_2.S(e), W0_2.b(v0_2(challenge, 2)), challenge.d)
            } else {
                X_2.S(e)
            }
        }
    }

    suspend fun getAllGifts(): Any? {
        val repository = state as GiftRepository
        // Selects every gift_content row with no bound arguments, hence the argument count 0. The
        // GiftContentQuery is built with 0.
        val query = BoundQuery.acquire(0, "SELECT * FROM gift_content")
        val signal = CancellationSignal()
        return DatabaseCoroutines.query(repository.database, signal, GiftContentQuery(repository, query, 0))
    }

    suspend fun getGiftsByIds(ids: ArrayList<*>): Any? {
        val repository = state as GiftRepository
        // One ? per id, joined by commas: three ids give WHERE id IN (?,?,?). An empty list gives
        // IN (), which SQLite accepts and which matches no rows.
        val builder = StringBuilder("SELECT * FROM gift_content WHERE id IN (")
        val size = ids.size
        for (i in 0 until size) {
            builder.append("?")
            if (i < size - 1) {
                builder.append(",")
            }
        }
        // The argument count passed to acquire must equal the number of placeholders bound below.
        val query = BoundQuery.acquire(size, builder.append(")").toString())
        // SQLite arguments are bound from index 1, in list order. A null id binds SQL NULL, which
        // IN never matches, and a non-Int item throws at the cast.
        var index = 1
        for (item in ids) {
            val id = item as Int?
            if (id == null) {
                query.bindNull(index)
            } else {
                query.bindLong(index, id.toLong())
            }
            index++
        }
        val signal = CancellationSignal()
        return DatabaseCoroutines.query(repository.database, signal, GiftContentQuery(repository, query, 1))
    }

    suspend fun saveGifts(gift: ArrayList<*>) {
        val repository = state as GiftRepository
        // Runs DatabaseTask with code 7 and the list inside a database transaction through
        // DatabaseCoroutines.
        DatabaseCoroutines.transaction(repository.database, DatabaseTask(repository, 7, gift))
    }

    fun runBeautyEffect(beautyEffect: Effect2) {

        evaluateScript(beautyEffect.functionName, beautyEffect.arguments)
    }

    /**
     * Builds a call expression from the function name: fade with 0.5 gives fade(0.5), and fade
     * with null gives fade(). Synchronized on this instance, so concurrent calls pass scripts to
     * the effect one at a time. If there is no current effect, the script is dropped.
     */
    @Synchronized
    fun evaluateScript(location: String, effect: String?) {

        val script = location + if (effect == null) "()" else "($effect)"
        ((state as EffectCallbacks).currentEffect())?.run {

            evalJs(script, null)

        }

    }


    // Written from their callers (the first commit's file holds none of them): the recorder's beauty values
    // (CreateVideoViewModel), the gift DAO's database (the gift download steps' transactions), and plain reads and
    // writes of the stored gifts for the Java callers (CoHostRepository, GiftRepository.update).

    /** The beauty values the recorder set, by effect key. */
    @JvmField
    val effectValues = HashMap<String, Float>()

    fun setEffectValue(key: String, value: Float) {
        // A later call for the same key replaces the earlier value.
        effectValues[key] = value
    }

    fun removeEffect(effect: Effect2) {
        effectValues.remove(effect.key)
    }

    /**
     * Throws if the repository's database is not the concrete database type named here.
     */
    val database: com.ellatro.data.local.EllaTroDatabase
        get() = (state as GiftRepository).database as com.ellatro.data.local.EllaTroDatabase

    /**
     * Runs on the calling thread with no cancellation signal, unlike getAllGifts.
     */
    @Suppress("UNCHECKED_CAST")
    fun storedGifts(): List<app.gift.GiftContentEntity> =
        GiftContentQuery(state as GiftRepository, BoundQuery.acquire(0, "SELECT * FROM gift_content"), 0).queryContents() as List<app.gift.GiftContentEntity>

    /** Stores the gift contents from the backend (GiftContentSyncer), a row per id: a later answer replaces the row. */
    fun insertGifts(gifts: List<app.gift.GiftContentEntity>) {
        // All rows go in one transaction, so if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole batch. Booleans are stored as 1 or 0,
        // and the value array order must match the column list.
        val db = (state as GiftRepository).database.openHelper.writableDatabase
        db.beginTransaction()
        try {
            for (g in gifts) {
                db.execSQL("INSERT OR REPLACE INTO gift_content (id, name, description, coins, priority, minLevel, enabled, isVisible, " +
                    "isPrivate, animationType, duration, animationUrl, localPath, imageUrl, createdAt, updatedAt, downloadStatus, " +
                    "sortingOrder) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    arrayOf<Any?>(g.id, g.name, g.description, g.coins, g.priority, g.minLevel, if (g.enabled) 1 else 0,
                        if (g.visible) 1 else 0, if (g.isPrivate) 1 else 0, g.animationType, g.duration, g.animationUrl,
                        g.localPath, g.imageUrl, g.createdAt, g.updatedAt, g.downloadStatus, g.sortingOrder))
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** The gifts' rows updated at once, in the caller's transaction. */
    fun updateGifts(gifts: List<app.gift.GiftContentEntity>) {
        // Blocks the calling thread until the DatabaseTask with code 7 completes, after copying
        // the list into an ArrayList for it.
        kotlinx.coroutines.runBlocking { DatabaseTask(state as GiftRepository, 7, ArrayList(gifts)).invoke() }
    }
}
