package auth.result

import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A use case's call as the flow that its D(params) returns: LoadingState, then one result (EncryptedImageLoader). */
fun useCaseFlow(useCase: d_2, params: Any?): Flow<Any?> = flow { EncryptedImageLoader(useCase, params).collectTo(this) }
