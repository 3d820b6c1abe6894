/*
 * The data-carrying case of LoadResult. Equality and hash come from the wrapped value, so two
 * DataStates match exactly when their payloads do.
 */
package app.audio.browser;

public final class DataState<T> extends LoadResult<T> {
    public final T data;

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Data(data=" + this.data + ')';
    }

    public DataState(T data) {
        eg.c_2.E(data, "data");
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataState)) {
            return false;
        }
        return eg.c_2.v(this.data, ((DataState) other).data);
    }
}
