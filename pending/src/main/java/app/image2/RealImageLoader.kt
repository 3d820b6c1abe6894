/*
 * Builds an image loader that resolves requests through a component registry and an ordered
 * interceptor chain, then hands the outcome to the request's target. The constructor extends the
 * supplied registry with built-in mappers, keyers, fetchers and a bitmap decoder factory, freezes
 * each list, and appends an EngineInterceptor after the registry's interceptors. executeRequest
 * merges the loader's defaults into the request and registers a delegate with the request's
 * lifecycle. It then shows a placeholder, runs the chain on the request's interceptor dispatcher,
 * and routes the outcome through onSuccess or onError. The delegate is unregistered on every exit
 * from the try block.
 */
package app.image2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import decode.BitmapDecoderFactory
import display.TransitionTarget
import fetch.FetcherFactory
import fetch.NetworkFetcherFactory
import intercept.EngineInterceptor
import intercept.InterceptorChain
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import key.FileKeyer
import key.UriKeyer
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import lifecycleutil.awaitStarted
import listutil.toImmutableList
import map.DataMapper
import memory.RealMemoryCache
import retrofit2.http.Url
import request.BaseRequestDelegate
import request.DefaultRequestOptions
import request.ErrorResult
import request.ImageRequest
import request.ImageResult
import request.NullRequestData
import request.NullRequestDataException
import request.SuccessResult
import service.RequestService
import target.Target
import transition.NoneTransition
import util.ImageLoaderOptions
import util.SystemObserver
import util.getDrawableCompat

/**
 * executeRequest reads memoryCache through Lazy.value on each request, while diskCache and
 * callFactoryLazy are handed unresolved to NetworkFetcherFactory, so construction does not resolve
 * any of them.
 */
class RealImageLoader(
    @JvmField val context: Context,
    @JvmField val defaults: DefaultRequestOptions,
    @JvmField val memoryCache: Lazy<RealMemoryCache?>,
    diskCache: Lazy<*>,
    callFactoryLazy: Lazy<*>,
    @JvmField val systemCallbacks: SystemCallbacks,
    componentRegistry: ComponentRegistry2,
    @JvmField val options: ImageLoaderOptions
) : InterfaceImageLoader {
    @JvmField val requestService: RequestService
    @JvmField val registry: ComponentRegistry2
    /**
     * executeRequest builds each InterceptorChain over this list starting from index 0, so the
     * order of this list is the order the chain walks it.
     */
    @JvmField val interceptors: List<Any?>

    init {
        // Scope on the main thread with a supervisor job and the loader's exception handler.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + LoaderExceptionHandler(this))
        val systemObserver = SystemObserver(this)
        requestService = RequestService(this, systemObserver)

        // Copy the given registry and add the built-in mappers, keyers, fetchers and decoders.
        val builder = ComponentRegistryBuilder(componentRegistry)
        builder.addMapper(DataMapper(2), Url::class.java)
        builder.addMapper(DataMapper(5), String::class.java)
        builder.addMapper(DataMapper(1), Uri::class.java)
        builder.addMapper(DataMapper(4), Uri::class.java)
        builder.addMapper(DataMapper(3), Integer::class.java)
        builder.addMapper(DataMapper(0), ByteArray::class.java)
        val uriKeyer = UriKeyer()
        val keyers = builder.keyers
        keyers.add(Pair(uriKeyer, Uri::class.java))
        val fileKeyer = FileKeyer(options.addLastModifiedToFileCacheKey)
        keyers.add(Pair(fileKeyer, File::class.java))
        // The network fetcher is registered before the other Uri fetchers and receives the two
        // Lazy values as they are, so the disk cache and call factory are not created here.
        builder.addFetcher(
            NetworkFetcherFactory(callFactoryLazy, diskCache, options.respectCacheHeaders),
            Uri::class.java
        )
        builder.addFetcher(FetcherFactory(5), File::class.java)
        builder.addFetcher(FetcherFactory(0), Uri::class.java)
        builder.addFetcher(FetcherFactory(3), Uri::class.java)
        builder.addFetcher(FetcherFactory(6), Uri::class.java)
        builder.addFetcher(FetcherFactory(4), Drawable::class.java)
        builder.addFetcher(FetcherFactory(1), Bitmap::class.java)
        builder.addFetcher(FetcherFactory(2), ByteBuffer::class.java)
        // Decoding parallelism and EXIF orientation handling are read from options once, when this
        // factory is built.
        val decoderFactory = BitmapDecoderFactory(
            options.bitmapFactoryMaxParallelism,
            options.bitmapFactoryExifOrientationPolicy
        )
        val decoders = builder.decoderFactories
        decoders.add(decoderFactory)
        // The interceptor list is frozen before the engine is appended, so registry.interceptors
        // holds only the supplied interceptors while the interceptors field also ends with the
        // engine.
        val interceptorList = builder.interceptors.toImmutableList()
        registry = ComponentRegistry2(
            interceptorList,
            builder.mappers.toImmutableList(),
            keyers.toImmutableList(),
            builder.fetcherFactories.toImmutableList(),
            decoders.toImmutableList()
        )

        // The engine interceptor always runs last.
        interceptors = interceptorList + EngineInterceptor(this, systemObserver, requestService)
        AtomicBoolean(false)
    }

    suspend fun executeRequest(
        initialRequest: ImageRequest,
        type: Int
    ): ImageResult {
        // Wrap the request to manage its lifecycle.
        val lifecycle = initialRequest.lifecycle
        // coroutineContext.job throws if the calling context has no Job, so executeRequest must
        // run inside a coroutine that has one.
        val requestDelegate = BaseRequestDelegate(lifecycle, coroutineContext.job)

        // Apply this image loader's defaults to the request.
        val request = initialRequest.newBuilder().apply {
            defaults = this@RealImageLoader.defaults
            resolvedScale = null
        }.build()
        val eventListener = EventListener.NONE

        try {
            // Fail before starting if data is null.
            if (request.data == NullRequestData) throw NullRequestDataException("The request's data is null.")

            // Observe the request's lifecycle.
            lifecycle.a(requestDelegate)

            // Requests of type 0 wait until the lifecycle has started.
            if (type == 0) {
                // A cancellation while suspended here is rethrown by the catch block, not
                // converted into an error result.
                request.lifecycle.awaitStarted()
            }

            // Set the placeholder on the target, preferring a bitmap from the memory cache.
            val placeholderBitmap = memoryCache.value?.let { cache ->
                request.placeholderMemoryCacheKey?.let { key ->
                    cache.strongCache.get(key) ?: cache.weakCache.get(key)
                }
            }?.bitmap
            val placeholder: Drawable? = if (placeholderBitmap != null) {
                BitmapDrawable(request.context.resources, placeholderBitmap)
            } else {
                request.getDrawableCompat(
                    request.placeholderDrawable,
                    request.placeholderResId,
                    request.defaults.placeholder
                )
            }
            request.target?.onStart(placeholder)

            // The size is resolved on the caller's context, after the target has shown its
            // placeholder and before switching to the interceptor dispatcher.
            val size = request.sizeResolver.size()

            // Run the interceptor chain.
            val result = withContext(request.interceptorDispatcher) {
                // The final flag is true exactly when the placeholder came from a memory-cache
                // bitmap.
                InterceptorChain(
                    request,
                    interceptors,
                    0,
                    request,
                    size,
                    eventListener,
                    placeholderBitmap != null
                ).proceed(request)
            }

            // Set the result on the target.
            when (result) {
                is SuccessResult -> onSuccess(result, request.target, eventListener)
                is ErrorResult -> onError(result, request.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it propagates to the caller; every other throwable,
            // including NullRequestDataException, becomes an ErrorResult that is also shown on the
            // target.
            if (throwable is CancellationException) {
                throw throwable
            }
            val result = requestService.errorResult(request, throwable)
            onError(result, request.target, eventListener)
            return result
        } finally {
            // Stop observing the lifecycle.
            requestDelegate.lifecycle.c(requestDelegate)
        }
    }

    companion object {
        @JvmStatic
        fun onError(result: ErrorResult, target: Target?, eventListener: EventListener) {
            val request = result.request
            // A TransitionTarget is given the result through its transition. For any other target,
            // or when the factory returns a NoneTransition, the drawable is set directly.
            if (target is TransitionTarget) {
                val transition = request.transitionFactory.create(target, result)
                if (transition !is NoneTransition) {
                    transition.transition()
                } else {
                    target.onError(result.drawable)
                }
            } else {
                // With a null target nothing is shown, and the result only reaches the caller of
                // executeRequest.
                target?.onError(result.drawable)
            }
        }

        @JvmStatic
        fun onSuccess(result: SuccessResult, target: Target?, eventListener: EventListener) {
            val request = result.request
            // Same rule as onError: a TransitionTarget with a transition other than NoneTransition
            // runs it; otherwise the drawable is set directly.
            if (target is TransitionTarget) {
                val transition = request.transitionFactory.create(target, result)
                if (transition !is NoneTransition) {
                    transition.transition()
                } else {
                    target.onSuccess(result.drawable)
                }
            } else {
                target?.onSuccess(result.drawable)
            }
        }
    }
}
