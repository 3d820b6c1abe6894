package app.image;

import com.bumptech.glide.p_2;

// Options type that is only equal to instances of its own class
public final class DefaultSignatureKey extends p_2 {
    /**
     * Equal only to this exact class, even if another p_2 holds equal options.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DefaultSignatureKey && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
