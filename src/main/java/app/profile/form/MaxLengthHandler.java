/*
 * Accepts a new text value only when it fits within a length limit. It writes the value into a
 * shared MutableState and records its length in a MutableIntState. invoke casts the argument to
 * String and hands it to handleInput. There the index only chooses between branches that differ in
 * how they read the stored value back.
 */
package app.profile.form;


import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;

import eg.c_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MaxLengthHandler extends Lambda implements Function1 {
    public final int index;
    public final int maxLength; // Initialized in constructor
    public final MutableState state; // Initialized in constructor
    public final MutableIntState holder; // Initialized in constructor

    /**
     * The argument order puts the limit first and the branch index last: i becomes maxLength and
     * i2 becomes index.
     */
    public MaxLengthHandler(int i, MutableState state, MutableIntState holder, int i2) {
        super(1);
        this.index = i2;
        this.maxLength = i;
        this.state = state;
        this.holder = holder;
    }

    public final void handleInput(String str) {
        switch (this.index) {
            case 0: {
                c_2.E(str, "it");
                // The limit is inclusive. With maxLength 10, a 10-character string is stored and
                // the holder becomes 10. An 11-character string is ignored, and both states keep
                // their old values.
                if (str.length() <= this.maxLength) {
                    this.state.setValue(str);
                    // The length comes from reading the state back rather than from str, and a
                    // null read-back counts as length 0 here.
                    String value = (String) this.state.getValue();
                    int intValue = value != null ? value.length() : 0;
                    this.holder.setIntValue(intValue);
                }
                return;
            }
            case 1: {
                c_2.E(str, "it");
                if (str.length() <= this.maxLength) {
                    this.state.setValue(str);
                    String value = (String) this.state.getValue();
                    int intValue = value != null ? value.length() : 0;
                    this.holder.setIntValue(intValue);
                }
                return;
            }
            case 2: {
                c_2.E(str, "it");
                if (str.length() <= this.maxLength) {
                    this.state.setValue(str);
                    // Index 2 and above, and negative indices through default, call length() on
                    // the read-back directly, so a null state value throws NullPointerException.
                    int intValue = ((String) this.state.getValue()).length();
                    this.holder.setIntValue(intValue);
                }
                return;
            }
            default: {
                c_2.E(str, "it");
                if (str.length() <= this.maxLength) {
                    this.state.setValue(str);
                    int intValue = ((String) this.state.getValue()).length();
                    this.holder.setIntValue(intValue);
                }
            }
        }
    }

    @Override
    public final Object invoke(Object p1) { // p1 is the new text value
        switch (this.index) {
            case 0: {
                this.handleInput((String) p1);
                return Unit.INSTANCE;
            }
            case 1: {
                this.handleInput((String) p1);
                return Unit.INSTANCE;
            }
            case 2: {
                this.handleInput((String) p1);
                return Unit.INSTANCE;
            }
            default: {
                this.handleInput((String) p1);
                return Unit.INSTANCE;
            }
        }
    }
}
