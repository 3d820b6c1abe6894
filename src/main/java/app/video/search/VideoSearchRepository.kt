/*
 * Holds one untyped field, api, whose meaning depends on which constructor or factory filled it,
 * and the methods cast it to the type they need. It may be a NavigationBar for menu selection, a
 * CountDownLatch released by the task callbacks, or a ServiceClient for binding reports. It may
 * also be an EncoderConfig for JSON output, a concurrent map for tagged loggers, resolver settings
 * for Kotlin type enhancement, or a search API behind the suspend fetchers. A call made on an
 * instance built for a different role fails at the cast. The two type-enhancement methods call
 * each other recursively over nested type arguments, and both track each argument's position
 * through a shared running index.
 */
package app.video.search

import android.util.Log
import android.view.MenuItem
import android.view.accessibility.AccessibilityNodeInfo
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import bounds.FlexibleBounds
import builtins.BuiltInsLookup
import callbacks.Callback
import client.ConnectionReportCallbacks
import client.ServiceClient
import com.app.ellatro.features.home.presentation.MainActivity
import com.ellatro.core.data.search.model.PlaceItem
import com.ellatro.core.data.search.model.TagItem
import com.ellatro.core.data.search.model.VideosSearchPage
import com.google.gson.Gson
import com.ellatro.core.data.video.model.GetProfileVideoRequest
import com.ellatro.core.data.video.model.VideoItem
import com.ellatro.core.data.video.model.VideosPage
import com.ellatro.core.data.video.model.toVideoItem
import com.ellatro.core.data.video.model.toVideoPage
import com.ellatro.core.data.video.model.toVideosPage
import connection.ConnectionStatus
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import enhancement.EnhancementAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.types.NotNullTypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition
import exceptions.BranchException
import failure.FailedConnectionListener
import app.friends.FriendsHomeArgs
import helpers.TypeHelpers
import java.io.BufferedWriter
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.CountDownLatch
import json.EncoderConfig
import json.JsonEncodingContext
import logadapter.TagLogger
import logadapter.Logger
import logging.LoggerFactory
import mapping.CollectionClassMapper
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import menu.MenuCallback
import androidx.appcompat.view.menu.MenuBuilder
import navbar.NavigationBar
import navhelpers.NavigationLookup
import navigation.ActivityDestination
import androidx.navigation.NavController
import navigation.NavigationOptions
import network.ResultWrapper
import payload.EncodablePayload
import projections.TypeProjections
import qualifiers.QualifierProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
import http.HttpRequest
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import results.EnhancementResult
import searchapi.SearchApi
import selection.SelectionListener
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings
import sizing.SizedType
import support.ErrorTypes
import support.NavigationMatcher
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.RawType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import app.session.ui.StringBuilderUtils
import app.video.search.api.VideoSearchApi

class VideoSearchRepository : OnSuccessListener, OnFailureListener, OnCanceledListener, MenuCallback,
    LoggerFactory, Callback, ConnectionReportCallbacks {

    /**
     * Shared by every method. Set only by the constructors, and read through a cast to whichever
     * role the caller expects.
     */
    @JvmField
    var api: Any? = null

    /**
     * Only mode 12 stores a new ConcurrentHashMap for getLogger. Every other mode, 9 included,
     * leaves api null.
     */
    constructor(mode: Int) {
        if (mode != 9) {
            api = if (mode != 12) null else ConcurrentHashMap<String, Logger>()
        }
    }

    /**
     * Stores any object as the role object. obtainCollectionInfo uses this to wrap a
     * CollectionInfo.
     */
    constructor(value: Any?) {
        api = value
    }

    /**
     * A latch with count 1, so whichever of onSuccess, onFailure or onCanceled runs first releases
     * all waiters. Later countDown calls on a latch already at zero do nothing.
     */
    constructor() {
        api = CountDownLatch(1)
    }

    /**
     * Leaves api at its null default.
     */
    constructor(first: Int, second: Int)

    override fun onMenuModeChange(menu: MenuBuilder) {}

    /**
     * Requires api to be a NavigationBar. With no selected listener, nothing happens and false is
     * returned. Otherwise the listener's kind chooses the path: kind 16 drives a NavController it
     * captured, and any other kind treats the captured object as a MainActivity.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val navigationBar = api as NavigationBar
        val listener = (api as NavigationBar).selectedListener
        var result = false
        if (listener != null) {
            val selection = listener as SelectionListener
            val kind = selection.kind
            val captured = selection.captured
            when (kind) {
                16 -> {
                    val navController = captured as NavController
                    // Both the current destination and its parent must exist here, or the !!
                    // throws.
                    val currentDestination = navController.currentDestination()!!
                    val parent = currentDestination.parent!!
                    val enterAnim: Int
                    val exitAnim: Int
                    val popEnterAnim: Int
                    val popExitAnim: Int
                    // One of two fixed sets of four values fills the enter, exit, pop-enter and
                    // pop-exit slots, chosen by whether the item's node, searched through the
                    // parent graph, is an ActivityDestination.
                    if (parent.findNode(item.itemId, true) is ActivityDestination) {
                        enterAnim = 2130772017
                        exitAnim = 2130772018
                        popEnterAnim = 2130772019
                        popExitAnim = 2130772020
                    } else {
                        enterAnim = 2130837539
                        exitAnim = 2130837540
                        popEnterAnim = 2130837541
                        popExitAnim = 2130837542
                    }
                    val popUpTo: Int
                    val saveState: Boolean
                    // When neither bit of 0x30000 is set in the item's order, navigation pops up
                    // to the graph's start destination and saves state. Otherwise popUpTo is -1
                    // and no state is saved.
                    if ((item.order and 0x30000) == 0) {
                        popUpTo = NavigationLookup.findStartDestination(navController.graph()).id
                        saveState = true
                    } else {
                        popUpTo = -1
                        saveState = false
                    }
                    val options = NavigationOptions(
                        true, true, popUpTo, false, saveState,
                        enterAnim, exitAnim, popEnterAnim, popExitAnim,
                    )
                    // The result is true unless navigation reached the item's destination.
                    var reachedDestination = false
                    // An IllegalArgumentException from navigate means the item's id cannot be
                    // reached from here. It is logged and leaves reachedDestination false.
                    try {
                        navController.navigate(item.itemId, null, options)
                        val destination = navController.currentDestination()
                        reachedDestination = destination != null &&
                            NavigationMatcher.matchDestination(destination, item.itemId)
                    } catch (e: IllegalArgumentException) {
                        val itemId = item.itemId
                        Log.i(
                            "NavigationUI",
                            "Ignoring onNavDestinationSelected for MenuItem " +
                                NavigationLookup.displayName(navController.context, itemId) +
                                " as it cannot be found from the current destination " +
                                navController.currentDestination(),
                            e,
                        )
                    }
                    result = !reachedDestination
                }
                else -> {
                    // On this path result is never changed, so the method returns false.
                    val activity = captured as MainActivity
                    val currentDestination = activity.navController().currentDestination()
                    // Selecting the item that is already the current destination does nothing.
                    if (currentDestination == null || item.itemId != currentDestination.id) {
                        when (item.itemId) {
                            2131362877 -> {
                                // This item and the two that follow send a user who is not logged
                                // in to the same fixed destination before anything else happens.
                                if (!activity.session().isLoggedIn()) {
                                    activity.navController().navigate(2131363190, null, null)
                                } else {
                                    val navController = activity.navController()
                                    val userId = activity.session().userId()
                                    val userName = activity.session().userName()
                                    // Builds the arguments from the session's user name and id,
                                    // with 0 as the third value.
                                    navController.navigate(
                                        2131362877,
                                        FriendsHomeArgs(userName, userId, 0).toBundle(),
                                        null,
                                    )
                                }
                            }
                            2131362879 -> {
                                // Navigates only when popping back to this item's entry fails,
                                // that is, when it is not already on the back stack. This avoids
                                // stacking a second copy.
                                if (!activity.navController().popBackStack(2131362879, false, false)) {
                                    activity.navController().navigate(2131362879, null, null)
                                }
                            }
                            2131362886 -> {
                                if (!activity.session().isLoggedIn()) {
                                    activity.navController().navigate(2131363190, null, null)
                                } else {
                                    activity.navController().navigate(2131362817, null, null)
                                }
                            }
                            2131362173 -> {
                                if (!activity.session().isLoggedIn()) {
                                    activity.navController().navigate(2131363190, null, null)
                                } else {
                                    activity.navController().navigate(2131362173, null, null)
                                }
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    override fun onSuccess(result: Any?) {
        (api as CountDownLatch).countDown()
    }

    /**
     * An errorCode of 0 counts as success and asks the client for its remote service using the
     * client's own scopes.
     */
    override fun onReportServiceBinding(status: ConnectionStatus) {
        val isSuccess = status.errorCode == 0
        val target = api
        if (isSuccess) {
            val client = target as ServiceClient
            client.getRemoteService(null, client.scopes)
            return
        }
        // On failure the status goes to the client's failure handler, whose own api must be a
        // FailedConnectionListener. With no handler, the failure is dropped.
        val handler = (target as ServiceClient).connectionFailedHandler
        if (handler != null) {
            (handler.api as FailedConnectionListener).onConnectionFailed(status)
        }
    }

    override fun onCanceled() {
        (api as CountDownLatch).countDown()
    }

    @Throws(IOException::class)
    fun encode(writer: BufferedWriter, value: EncodablePayload) {
        val config = api as EncoderConfig
        val context = JsonEncodingContext(
            writer,
            config.objectEncoders,
            config.valueEncoders,
            config.fallbackEncoder,
            config.ignoreNullValues,
        )
        // The value is written and the context closed before the underlying JSON writer is
        // flushed. Flushing earlier could leave buffered output unwritten.
        context.add(value)
        context.close()
        context.jsonWriter.flush()
    }

    /**
     * A null name becomes the tag "null". The tag is then looked up in the concurrent map that api
     * must hold, so equal tags share one logger.
     */
    override fun getLogger(name: String?): Logger {
        var tag: String
        if (name == null) {
            tag = "null"
        } else {
            tag = name
            val length = name.length
            // Names longer than 23 characters get their package segments cut to the first letter.
            if (length > 23) {
                // Each package segment shrinks to its first letter, plus '*' when the segment had
                // more letters, plus '.'. The loop stops once the prefix grows past 23 characters.
                // Example: "com.example.application.Main" (28 chars) builds "c*.e*.a*." (9), and 9
                // + 4 ≤ 23 gives "c*.e*.a*.Main".
                val builder = StringBuilder(26)
                var start = 0
                var builderLength = 0
                var shortened: String? = null
                do {
                    val dotIndex = name.indexOf('.', start)
                    if (dotIndex == -1) {
                        // If appending the last segment would push the tag past 23 characters,
                        // shortenTag is used instead. Example:
                        // "com.example.app.MyVeryLongClassName" gives a prefix of 9, and 9 + 19 =
                        // 28, so the tag becomes "MyVeryLongClassName".
                        shortened = if (builderLength != 0 && builderLength + (length - start) <= 23) {
                            builder.append(name, start, length).toString()
                        } else {
                            shortenTag(name)
                        }
                        break
                    }
                    builder.append(name[start])
                    // A one-letter segment such as "a" in "a.b" gets no '*', because nothing was
                    // cut from it.
                    if (dotIndex - start > 1) {
                        builder.append('*')
                    }
                    builder.append('.')
                    start = dotIndex + 1
                    builderLength = builder.length
                } while (builderLength <= 23)
                // shortened stays null when the loop ended because the prefix passed 23
                // characters, so shortenTag decides the tag.
                tag = shortened ?: shortenTag(name)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val loggers = api as ConcurrentMap<String, Logger>
        var logger = loggers[tag]
        if (logger == null) {
            val created = TagLogger()
            logger = created
            created.name = tag
            // putIfAbsent resolves a race between two threads creating the same tag. The loser
            // discards its new logger and returns the one already stored.
            val existing = loggers.putIfAbsent(tag, logger)
            if (existing != null) {
                logger = existing
            }
        }
        return logger
    }

    /**
     * Enhances one non-flexible type whose position in a depth-first walk of the whole type is
     * index. It returns the enhanced type, or null when nothing changed, together with the number
     * of positions the type and its arguments use. Example: Map<String, List<Int>> at index 0
     * gives String index 1, List index 2 and Int index 3, so the subtree size is 4.
     */
    fun enhanceInflexible(
        type: SimpleType,
        qualifiers: QualifierProvider,
        index: Int,
        position: TypeComponentPosition,
        isBoundOfRawType: Boolean,
        isSuperTypesEnhancement: Boolean,
    ): EnhancementResult {
        // For supertype enhancement of a raw type's bound, arguments are left alone and use no
        // index positions.
        val shouldEnhanceArguments = !(isSuperTypesEnhancement && isBoundOfRawType)
        // A non-flexible type with no arguments is left alone and uses one position. A type
        // without a classifier descriptor is treated the same way.
        if (position == TypeComponentPosition.INFLEXIBLE && type.arguments().isEmpty()) {
            return EnhancementResult(null, 1, false)
        }
        val classifier = type.typeConstructor().declarationDescriptor()
            ?: return EnhancementResult(null, 1, false)
        val effectiveQualifiers = qualifiers.invoke(index)
        val enhancedClassifier: ClassifierDescriptor? =
            if (position != TypeComponentPosition.INFLEXIBLE && classifier is ClassDescriptor) {
                // On a flexible lower bound, a READ_ONLY qualifier turns a mutable Java collection
                // class into its read-only built-in. On the upper bound, MUTABLE does the reverse.
                // A mutable class with no read-only partner throws.
                if (effectiveQualifiers.mutability == MutabilityQualifier.READ_ONLY &&
                    position == TypeComponentPosition.FLEXIBLE_LOWER &&
                    JavaToKotlinClassMap.INSTANCE.isMutable(DescriptorUtils.getFqName(classifier))
                ) {
                    val readOnlyName = JavaToKotlinClassMap.INSTANCE.mutableToReadOnly(DescriptorUtils.getFqName(classifier))
                        ?: throw IllegalArgumentException("Given class $classifier is not a mutable collection")
                    BuiltInsLookup.builtInsOf(classifier).getBuiltInClassByFqName(readOnlyName)
                } else if (effectiveQualifiers.mutability == MutabilityQualifier.MUTABLE &&
                    position == TypeComponentPosition.FLEXIBLE_UPPER &&
                    JavaToKotlinClassMap.INSTANCE.isReadOnly(DescriptorUtils.getFqName(classifier))
                ) {
                    CollectionClassMapper.convertReadOnlyToMutable(classifier)
                } else {
                    null
                }
            } else {
                null
            }
        // Nullability changes only on flexible bounds: NULLABLE gives true, NOT_NULL gives false,
        // and anything else keeps the type's own nullability.
        val enhancedNullability: Boolean? = if (position != TypeComponentPosition.INFLEXIBLE) {
            when (effectiveQualifiers.nullability) {
                NullabilityQualifier.NULLABLE -> true
                NullabilityQualifier.NOT_NULL -> false
                else -> null
            }
        } else {
            null
        }
        val typeConstructor = enhancedClassifier?.typeConstructor() ?: type.typeConstructor()
        var globalArgIndex = index + 1
        // Pairs each argument with the parameter of the possibly swapped constructor. After each
        // argument the running index moves past that argument's subtree.
        val enhancedArguments = type.arguments().zip(typeConstructor.parameters) { arg, parameter ->
            val enhanced = if (!shouldEnhanceArguments) {
                SizedType(null, 0)
            } else if (!arg.isStarProjection()) {
                enhancePossiblyFlexible(arg.type.unwrap(), qualifiers, globalArgIndex, isSuperTypesEnhancement)
            } else if (qualifiers.invoke(globalArgIndex).nullability == NullabilityQualifier.FORCE_FLEXIBILITY) {
                val unwrapped = arg.type.unwrap()
                SizedType(
                    KotlinTypeFactory.flexibleType(
                        FlexibleBounds.lowerIfFlexible(unwrapped).makeNullableAsSpecified(false),
                        FlexibleBounds.upperIfFlexible(unwrapped).makeNullableAsSpecified(true),
                    ),
                    1,
                )
            } else {
                SizedType(null, 1)
            }
            globalArgIndex += enhanced.subtreeSize
            val enhancedType = enhanced.type as KotlinType?
            when {
                // A null projection means the argument is kept as it is. When the classifier was
                // swapped, though, every argument is rebuilt against the new class's parameter,
                // even when the argument itself did not change.
                enhancedType != null ->
                    TypeProjections.createProjection(enhancedType, arg.projectionKind(), parameter)
                enhancedClassifier != null && !arg.isStarProjection() ->
                    TypeProjections.createProjection(arg.type, arg.projectionKind(), parameter)
                enhancedClassifier != null -> TypeUtils.makeStarProjection(parameter)
                else -> null
            }
        }
        val subtreeSize = globalArgIndex - index
        // When the classifier, the nullability and every argument are unchanged, no type is built,
        // but the subtree size is still returned so callers keep their index in step.
        if (enhancedClassifier == null && enhancedNullability == null) {
            if (enhancedArguments.all { it == null }) {
                return EnhancementResult(null, subtreeSize, false)
            }
        }
        // The marker annotations are added only for the parts that changed. More than one
        // annotation set is merged into a CompositeAnnotations.
        val annotationsList = listOfNotNull(
            type.annotations(),
            if (enhancedClassifier == null) null else EnhancementAnnotations.ENHANCED_MUTABILITY_ANNOTATIONS,
            if (enhancedNullability != null) EnhancementAnnotations.ENHANCED_NULLABILITY_ANNOTATIONS else null,
        )
        val size = annotationsList.size
        if (size == 0) {
            throw IllegalStateException("At least one Annotations object expected")
        }
        val attributes = TypeHelpers.toDefaultAttributes(
            if (size != 1) CompositeAnnotations(annotationsList.toList()) else annotationsList.single()
        )
        var enhancedType: SimpleType = KotlinTypeFactory.simpleType(
            attributes,
            typeConstructor,
            enhancedArguments.zip(type.arguments()) { enhanced, original -> enhanced ?: original },
            enhancedNullability ?: type.isMarkedNullable(),
        )
        if (effectiveQualifiers.definitelyNotNull) {
            // The resolver settings must be what this instance holds.
            api as JavaResolverSettings
            // When the qualifiers mark the type definitely not-null, the result is wrapped as a
            // not-null type parameter.
            enhancedType = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NotNullTypeParameterImpl(enhancedType)
        }
        // Results are flagged for warnings only when nullability changed and the qualifier applies
        // to warnings.
        val forWarnings = enhancedNullability != null && effectiveQualifiers.isNullabilityQualifierForWarning
        return EnhancementResult(enhancedType, subtreeSize, forWarnings)
    }

    /**
     * Dispatches on the kind of type. Error types use one position and are never enhanced.
     */
    fun enhancePossiblyFlexible(
        type: UnwrappedType,
        qualifiers: QualifierProvider,
        index: Int,
        isSuperTypesEnhancement: Boolean,
    ): SizedType {
        if (ErrorTypes.isError(type)) {
            return SizedType(null, 1)
        }
        return if (type is FlexibleType) {
            // Both bounds are enhanced at the same index. The size reported for the whole flexible
            // type is the lower bound's subtree size.
            val isRawType = type is RawType
            val lowerResult = enhanceInflexible(
                type.lowerBound, qualifiers, index,
                TypeComponentPosition.FLEXIBLE_LOWER, isRawType, isSuperTypesEnhancement,
            )
            val upperResult = enhanceInflexible(
                type.upperBound, qualifiers, index,
                TypeComponentPosition.FLEXIBLE_UPPER, isRawType, isSuperTypesEnhancement,
            )
            val lowerType = lowerResult.type as SimpleType?
            val upperType = upperResult.type as SimpleType?
            val enhancedType: UnwrappedType? = if (lowerType == null && upperType == null) {
                null
            } else if (!lowerResult.forWarnings && !upperResult.forWarnings) {
                if (isRawType) {
                    RawTypeImpl(lowerType ?: type.lowerBound, upperType ?: type.upperBound)
                } else {
                    KotlinTypeFactory.flexibleType(lowerType ?: type.lowerBound, upperType ?: type.upperBound)
                }
            } else {
                val enhancement = if (upperType != null) {
                    KotlinTypeFactory.flexibleType(lowerType ?: upperType, upperType)
                } else {
                    // upperType is null here, so lowerType must be non-null, because the case
                    // where both are null was handled first.
                    lowerType!!
                }
                // For warnings, the original type is kept and the enhanced form is attached to it
                // through wrapEnhancement.
                TypeHelpers.wrapEnhancement(type, enhancement)
            }
            SizedType(enhancedType, lowerResult.subtreeSize)
        } else {
            if (type !is SimpleType) {
                // Only flexible and simple types are expected. Any other unwrapped type throws.
                throw BranchException(0)
            }
            val result = enhanceInflexible(
                type, qualifiers, index,
                TypeComponentPosition.INFLEXIBLE, false, isSuperTypesEnhancement,
            )
            val resultType = result.type as SimpleType?
            SizedType(
                if (result.forWarnings) TypeHelpers.wrapEnhancement(type, resultType) else resultType,
                result.subtreeSize,
            )
        }
    }

    /**
     * Requires api to be a VideoSearchApi. Tags are joined with commas, for example
     * ["cats","dogs"] becomes "cats,dogs", and an empty list sends no tags at all.
     */
    suspend fun searchVideos(
        page: Int,
        pageSize: Int,
        tagsCsv: List<String>,
    ): ResultWrapper<VideosPage?> {
        val raw = if (tagsCsv.isEmpty()) null else tagsCsv.joinToString(",")
        val response = (api as VideoSearchApi).searchVideos(
            page = page,
            pageSize = pageSize,
            tags = raw,
        )

        return if (response.isSuccessful) {
            // A successful response with no body or no result still gives a success holding null.
            // The original tag list goes to the page mapper.
            ResultWrapper.success(response.body()?.result?.toVideoPage(tagsCsv))
        } else {
            // Failures carry the error body and the HTTP message rather than throwing.
            ResultWrapper.failure(error = response.errorBody(), message = response.message())
        }
    }

    suspend fun fetchProfileVideos(
        request: GetProfileVideoRequest
    ): ResultWrapper<VideosPage?> {
        // Unlike the other fetchers, this maps the whole body, not a nested result field.
        val response = (api as VideoSearchApi).fetchProfileVideos(request)

        return if (response.isSuccessful) {
            ResultWrapper.success(response.body()?.toVideosPage())
        } else ResultWrapper.failure(error = response.errorBody(), message = response.message())
    }

    /** The same page under the name ProfileVideoPageAdapter calls. */
    suspend fun fetchProfileVideoPage(request: GetProfileVideoRequest): ResultWrapper<VideosPage?> =
        fetchProfileVideos(request)

    /**
     * Fetches one video by id and maps its result to a VideoItem, or success(null) when the body
     * or result is missing.
     */
    suspend fun fetchVideo(id: String): ResultWrapper<VideoItem?> {
        val response = (api as VideoSearchApi).fetchVideo(id = id)
        return if (response.isSuccessful) {
            ResultWrapper.success(response.body()?.result?.toVideoItem())
        } else ResultWrapper.failure(error = response.errorBody(), message = response.message())
    }

    /**
     * Follows the same tag and response handling as searchVideos, but calls the searchFacets
     * endpoint.
     */
    suspend fun loadVideosPage(
        page: Int,
        pageSize: Int,
        tagsCsv: List<String>,
    ): ResultWrapper<VideosPage?> {
        val raw = if (tagsCsv.isEmpty()) null else tagsCsv.joinToString(",")

        val response = (api as VideoSearchApi).searchFacets(
                page = page,
                pageSize = pageSize,
                tags = raw
        )
        return if (response.isSuccessful) {
            ResultWrapper.success(response.body()?.result?.toVideoPage(tagsCsv))
        } else ResultWrapper.failure(error = response.errorBody(), message = response.message())
    }

    override fun onFailure(exception: Exception) {
        (api as CountDownLatch).countDown()
    }

    /**
     * Requires api to be a SearchApi. A successful response with no result gives success(null),
     * and any missing section gives a null list.
     */
    suspend fun search(request: HttpRequest): ResultWrapper<VideosSearchPage?> {
        val response = (api as SearchApi).search(request)
        return if (response.isSuccessful) {
            val searchPage = response.body()?.result?.let { searchResult ->
                VideosSearchPage(
                    videoItems = searchResult.videos?.items?.map { it.toVideoItem() },
                    userItems = searchResult.users?.items,
                    // Place and tag entries arrive untyped (as parsed JSON objects) and are read into their models.
                    placeItems = searchResult.places?.items?.map { item ->
                        StringBuilderUtils.checkItem(item)
                        // Each item is turned into a JSON tree and read back as a PlaceItem, with
                        // a new Gson for every item.
                        Gson().let { it.fromJson(it.toJsonTree(item), PlaceItem::class.java) }
                    },
                    tagItems = searchResult.tags?.items?.map { item ->
                        StringBuilderUtils.checkItem(item)
                        // Tag entries take the same JSON round trip, read back as TagItem.
                        Gson().let { it.fromJson(it.toJsonTree(item), TagItem::class.java) }
                    },
                    totalItems = searchResult.videos?.totalVideos
                        ?: searchResult.users?.totalVideos
                        ?: searchResult.places?.totalItems
                        ?: searchResult.tags?.totalItems
                        ?: 10,
                    page = searchResult.videos?.page
                        ?: searchResult.users?.page
                        ?: searchResult.places?.page
                        ?: searchResult.tags?.page
                        ?: 1,
                    pageSize = searchResult.videos?.pageSize
                        ?: searchResult.users?.pageSize
                        ?: searchResult.places?.pageSize
                        ?: searchResult.tags?.pageSize
                        ?: 10
                )
            }
            // totalItems, page and pageSize each take the first non-null value across the videos,
            // users, places and tags sections, else 10, 1 and 10. Example: with videos missing and
            // users reporting 42, totalItems is 42.
            ResultWrapper.success(searchPage)
        } else ResultWrapper.failure(error = response.errorBody(), message = response.message())
    }

    companion object {

        @JvmStatic
        fun shortenTag(name: String): String {
            var length = name.length
            var lastIndexOf = name.lastIndexOf('.')
            if (lastIndexOf != -1) {
                lastIndexOf++
                if (length - lastIndexOf <= 23) {
                    return name.substring(lastIndexOf)
                }
            }
            length -= 22
            return "*" + name.substring(length)
        }

        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): VideoSearchRepository {
            return VideoSearchRepository(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode)
            )
        }
    }
}
