package pip;

import app.collect.CastAndTextUtils;

import app.util2.CommonUtils;

import java.util.List;

/**
 * Wraps the list of picture-in-picture parameters, comparing and hashing by that list. Its text
 * form is labelled "PiPParamsComposition".
 */
public final class PipParamsComposition {

    /**
     * The shared default holds a single CAMERA parameter whose mapper is SourceRectMapper.DEFAULT.
     * That mapper returns a rect the size of the draw area with no shape.
     */
    public static final PipParamsComposition DEFAULT = new PipParamsComposition(CommonUtils.singletonListOf(
            new PipParam(PipSourceType.CAMERA, SourceRectMapper.DEFAULT)));

    public final List params;

    public PipParamsComposition(List params) {
        this.params = params;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PipParamsComposition)) {
            return false;
        }
        if (!eg.c_2.v(this.params, ((PipParamsComposition) obj).params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // params must be non-null here; a one-element list hashes to 31 plus its element's hash.
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return CastAndTextUtils.appendListAndChar(
                new StringBuilder("PiPParamsComposition(params="), this.params, ')');
    }
}
