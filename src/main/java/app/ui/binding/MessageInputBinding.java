package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.ellatro.R;

/**
 * The live message input's view binding (layout message_input_dialog), as the first commit's EditorActionHandler reads
 * it (under the name SearchInputBinding, which in this tree is the search bar's binding): the text field and the send
 * button of MessageInputDialog.
 */
public final class MessageInputBinding {
    public final View rootView;
    public final EditText inputField;
    public final ImageView sendButton;

    private MessageInputBinding(View rootView, EditText inputField, ImageView sendButton) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.sendButton = sendButton;
    }

    public static MessageInputBinding bind(View rootView) {
        return new MessageInputBinding(rootView, rootView.findViewById(R.id.input_field), rootView.findViewById(R.id.send_button));
    }
}
