package app.friends.ui

import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.session.ui.BaseListAdapter
import app.session.ui.BaseViewHolder
import com.app.ellatro.R
import com.ellatro.core.data.auth.model.UserData

/**
 * FollowRequestFragment's list of follow requests (UserData rows). Accept and reject hand the row's user id and
 * the answer ("ACCEPT" / "REJECT") to onAnswer and drop the row at once; a tap on the row hands its id to onOpen.
 */
class FollowRequestsAdapter(
    private val onAnswer: (String, String) -> Unit,
    private val onOpen: (String) -> Unit
) : BaseListAdapter(null) {

    override fun createViewHolder(parent: RecyclerView): BaseViewHolder =
        RequestHolder(LayoutInflater.from(parent.context).inflate(R.layout.friends_user_row, parent, false))

    inner class RequestHolder(view: android.view.View) : BaseViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.user_name)
        private val accept: Button = view.findViewById(R.id.first_action_button)
        private val reject: Button = view.findViewById(R.id.second_action_button)

        override fun bind(position: Int, item: Any?) {
            val user = item as UserData
            name.text = user.userName
            accept.setText(R.string.follow_request_accept)
            reject.setText(R.string.follow_request_reject)
            accept.setOnClickListener { answer(user, "ACCEPT") }
            reject.setOnClickListener { answer(user, "REJECT") }
            itemView.setOnClickListener { onOpen(user.id) }
        }

        private fun answer(user: UserData, status: String) {
            onAnswer(user.id, status)
            val at = bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) removeItem(at)
        }
    }
}
