package typeinfo;

import Dh.B_2;

import typeinfo.a_2;

public final class TransientType extends a_2 {
    @Override
    public String toString() {
        // The text form is "{Transient} : " followed by the getType result.
        return "{Transient} : " + getType();
    }

    public TransientType(B_2 type) {
        super(type);
    }
}
