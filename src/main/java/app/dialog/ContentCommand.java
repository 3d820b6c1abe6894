/*
 * Navigation command whose only content is the shared empty list. Neither equals nor hashCode
 * reads any state of the instance.
 */
package app.dialog;

public final class ContentCommand extends NavCommand {
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ContentCommand)) {
            return false;
        } else {
            kotlin.collections.EmptyList content = kotlin.collections.EmptyList.INSTANCE;
            if(!eg.c_2.v(content, content)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // This is the constant 1, so all instances hash alike; equals compares nothing specific to
        // an instance either.
        return 1;
    }

    @Override
    public final String toString() {
        return "Content(content=" + kotlin.collections.EmptyList.INSTANCE + ')';
    }
}
