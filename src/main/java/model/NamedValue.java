/*
 * Immutable pair of a string name and an int value, both set once in the constructor and read
 * through two getters.
 */
package model;

import androidx.annotation.NonNull;

public final class NamedValue {

    private final String name;

    private final int value;

    public NamedValue(@NonNull String name, int value) {
        super();
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public int getValue() {
        return this.value;
    }

}
