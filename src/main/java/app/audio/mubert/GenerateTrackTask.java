/*
 * Immutable value for one generation task, made of an id, a TaskStatus and a url. The id and url
 * are checked at construction, and equality, hashing and text form are all built from the three
 * fields.
 */
package app.audio.mubert;

import V4.x_2;

public final class GenerateTrackTask {

    public final String id;

    public final TaskStatus status;

    public final String url;

    public GenerateTrackTask(String id, TaskStatus taskStatus, String url) {
        eg.c_2.E(id, "id");
        eg.c_2.E(url, "url");
        this.id = id;
        this.status = taskStatus;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerateTrackTask)) {
            return false;
        }
        GenerateTrackTask generateTrackTask = (GenerateTrackTask) obj;
        if (!eg.c_2.v(this.id, generateTrackTask.id)) {
            return false;
        }
        // TaskStatus is an enum, so comparing references is enough.
        if (this.status != generateTrackTask.status) {
            return false;
        }
        return eg.c_2.v(this.url, generateTrackTask.url);
    }

    @Override
    public final int hashCode() {
        // Expands to 961 * id.hashCode() + 31 * status.hashCode() + url.hashCode(), which covers
        // the same fields that equals compares.
        return this.url.hashCode() + ((this.status.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GenerateTrackTask(id=");
        sb.append(this.id);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", url=");
        return x_2.o(sb, this.url, ')');
    }
}
