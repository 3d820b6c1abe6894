package extensions

import android.content.Context
import android.view.LayoutInflater
import app.ui3.UiHelpersKt

// The layout-inflater helper that the quiz's popup (QuizFactoryLambda) calls in this package; UiHelpersKt does the work.
fun getLayoutInflater(context: Context): LayoutInflater = UiHelpersKt.getLayoutInflater(context)
