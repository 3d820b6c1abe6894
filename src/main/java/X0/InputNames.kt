package X0

import android.view.inputmethod.InputConnection

/**
 * A recording input connection as a closing text input session reaches it (app.lambda.DispatchLambda cancellation 1):
 * b the connection it hands on to, a closing that one.
 */
class s_2 {
    @JvmField var b: InputConnection? = null

    fun a(connection: InputConnection) {
        connection.closeConnection()
    }
}
