package Wh;

import kotlinx.serialization.SerializationException;

/** kotlinx.serialization.UnknownFieldException (final there), with its message, for the chat models' serializers. */
public class e_2 extends SerializationException {
    public e_2(int index) {
        super("An unknown field for index " + index);
    }
}
