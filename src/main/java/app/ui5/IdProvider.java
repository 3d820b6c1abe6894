/*
 * Three shared zero-argument suppliers: randomUuid (index 0) and randomUuidAlt (index 2) return a
 * new random UUID on each call, and testTag (index 1) returns the constant string
 * DEFAULT_TEST_TAG.
 */
package app.ui5;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class IdProvider extends Lambda implements Function0 {
    public static final IdProvider randomUuid;
    public static final IdProvider randomUuidAlt;
    public static final IdProvider testTag;
    public final int index;

    static {
        int i = 0;
        randomUuid = new IdProvider(i);
        // Field order differs from index order: index 1 is testTag and index 2 is randomUuidAlt.
        testTag = new IdProvider(1);
        randomUuidAlt = new IdProvider(2);
    }

    public IdProvider(int i) {
        super(0);
        this.index = i;
    }

    @Override // functions2.Function0
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0: {
                UUID id;
                // Both inner branches call UUID.randomUUID(), so the inner index check does not
                // change the result; each call yields a fresh value.
                switch (i) {
                    case 0:
                        id = UUID.randomUUID();
                        break;
                    default:
                        id = UUID.randomUUID();
                        break;
                }
                return id;
            }
            case 1:
                return "DEFAULT_TEST_TAG";
            default: {
                UUID id2;
                switch (i) {
                    case 0:
                        id2 = UUID.randomUUID();
                        break;
                    default:
                        id2 = UUID.randomUUID();
                        break;
                }
                return id2;
            }
        }
    }
}
