/*
 * Turns the current list of chat messages into rows built on HeaderBinding and forwards gestures
 * to two callbacks supplied by the owner. onCreateViewHolder wraps each inflated row in a
 * MessageViewHolder, and onBindViewHolder fills it according to the message's type. It also
 * attaches long-click and touch listeners that call back into this adapter.
 */
package app.chat.ui;

import recycler.RecyclerViewHolder;

import app.animation2.QuizAdapter;
import app.chat.models.ChatMessageResponse;
import app.chat.models.MessageTone;
import app.chat.models.Sender;
import app.media2.BaseImageDecoder;
import app.ui.binding.HeaderBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageAdapter extends QuizAdapter {
    public final Function1 longClickCallback;
    public final Function0 touchCallback;

    public MessageAdapter(Function0 touchCallback, Function1 longClickCallback) {
        // Every adapter instance passes the same static MessageAdapterDefaults.viewPool object to
        // its superclass.
        super(MessageAdapterDefaults.viewPool);
        this.longClickCallback = longClickCallback;
        this.touchCallback = touchCallback;
    }

    @Override // app.animation2.QuizAdapter
    public final int getItemViewType(int i) {
        return ((ChatMessageResponse) getCurrentList().get(i)).viewType.getIndex();
    }

    @Override // app.animation2.QuizAdapter
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) recyclerViewHolder;
        ChatMessageResponse chatMessageResponse = (ChatMessageResponse) getCurrentList().get(i);
        MessageTone messageTone = chatMessageResponse.viewType;
        // The switch below uses ordinal(), not the getIndex() value that getItemViewType reports.
        int ordinal = messageTone.ordinal();
        Sender sender = chatMessageResponse.sender;
        HeaderBinding headerBinding = messageViewHolder.binding;
        // Branches on the ordinal of the message type
        switch (ordinal) {
            case 0: {
                if (sender != null) {
                    // Placeholder and error use one drawable, so a failed avatar looks like one
                    // still loading.
                    Glide.with(headerBinding.root.getContext()).load(sender.avatar).placeholder(2131231680).error(2131231680).into(headerBinding.avatar);
                    TextView textView = headerBinding.label3;
                    BaseImageDecoder.makeVisible(textView);
                    textView.setText(sender.fullName);
                } else {
                    // Rows are recycled, so without a sender the avatar load is cleared and the
                    // name hidden, dropping whatever an earlier binding left.
                    Glide.with(headerBinding.root.getContext()).clear(headerBinding.avatar);
                    headerBinding.label3.setText(null);
                    headerBinding.label3.setVisibility(View.GONE);
                }
                headerBinding.label2.setText(chatMessageResponse.content);
                View commentView = headerBinding.contentRoot;
                // A new listener per bind captures the holder; its position is read only at
                // long-click time.
                commentView.setOnLongClickListener(new MessageLongClickListener(this, messageViewHolder));
                break;
            }
            case 4: {
                // 0 is View.VISIBLE; the string resource is formatted with the sender's full name,
                // or with null when there is no sender.
                headerBinding.label1.setVisibility(0);
                String string = headerBinding.root.getContext().getString(2132017345, sender != null ? sender.fullName : null);
                headerBinding.label1.setText(string);
                break;
            }
            default:
                break;
        }
        // Set for every type, including those the switch ignores.
        headerBinding.root.setOnTouchListener(new DispatchingTouchListener(this, 0));
    }

    @Override // app.animation2.QuizAdapter
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        HeaderBinding headerBinding;
        // Both branches inflate the same layout, so each view type gets a holder of identical
        // structure.
        if (i == MessageTone.MESSAGE.getIndex()) {
            View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558601, recyclerView, false);
            headerBinding = HeaderBinding.bind(inflate);
        } else {
            View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(2131558601, recyclerView, false);
            headerBinding = HeaderBinding.bind(inflate2);
        }
        return new MessageViewHolder(headerBinding);
    }
}
