package app.effects.event;

import eg.c_2;

/**
 * Renderer-side effect failure holding a code name and a message. equals tests both fields through
 * c_2.v, and toString reads Renderer(codeName=..., msg=...).
 */
public final class RendererFailure extends EffectFailure {
    public final String codeName;
    public final String msg;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RendererFailure)) {
            return false;
        }
        RendererFailure rendererFailure = (RendererFailure) obj;
        if (!c_2.v(this.codeName, rendererFailure.codeName) || !c_2.v(this.msg, rendererFailure.msg)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null codeName makes this throw, while a null msg adds 0. For example,
        // RendererFailure("a", null) gives 31 × 97 = 3007.
        int result = this.codeName.hashCode() * 31;
        String str = this.msg;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Renderer(codeName=" + this.codeName + ", msg=" + this.msg + ')';
    }

    public RendererFailure(String codeName, String msg) {
        this.codeName = codeName;
        this.msg = msg;
    }
}
