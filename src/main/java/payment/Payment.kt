package payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Missing from the first commit; written from the payment methods screen's content (app.collect.ComposableContent
 * kind 24), which reads them as fixed values: the add button's click (a value that captures nothing, so it can reach
 * no screen: it does nothing), its content, and the header's and the button's constraints (top and bottom of the
 * screen).
 */
object PaymentActions {
    @JvmField val onAddPaymentClick: () -> Unit = {}
}

object PaymentComposables {
    @JvmField val buttonContent: @Composable RowScope.() -> Unit = { Text("Add payment method") }
}

object PaymentConstraints {
    @JvmField val header: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }
    @JvmField val button: (ConstrainScope) -> Unit = {
        it.bottom.linkTo(it.parent.bottom, margin = 16.dp)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }
}
