package y5

import app.editprofile.coroutines.updateDisplayNameCoroutine
import app.editprofile.coroutines.updateFirstNameCoroutine
import app.editprofile.coroutines.updateLastNameCoroutine
import app.editprofile.coroutines.updateUsernameCoroutine
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The edit screens' save requests as app.lambda.DispatchLambda launches them (kinds 23-26), each the coroutine body
 * `(scope, continuation)` that the launch runs: a_2 the bio, c_2 the name, b_2 the e-mail, d_2 the number (the
 * country prefix and the digits), each sent through the view model's profile update, as the screens send them.
 */
abstract class EditProfileSave(private val body: suspend CoroutineScope.() -> Unit) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}

class a_2(vm: EditProfileViewModel, text: String, continuation: Continuation<*>?) :
    EditProfileSave({ vm.updateLastNameCoroutine(text) })

class c_2(vm: EditProfileViewModel, text: String, continuation: Continuation<*>?) :
    EditProfileSave({ vm.updateFirstNameCoroutine(text) })

class b_2(vm: EditProfileViewModel, text: String, continuation: Continuation<*>?) :
    EditProfileSave({ vm.updateUsernameCoroutine(text) })

class d_2(vm: EditProfileViewModel, prefix: String, text: String, continuation: Continuation<*>?) :
    EditProfileSave({ vm.updateDisplayNameCoroutine(prefix, text) })
