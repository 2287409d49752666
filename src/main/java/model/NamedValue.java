package model;

import app.library.meta.Nullable2;

/**
 * Holds a name and an int that are both fixed at construction and never change.
 */
public final class NamedValue {

    private final String name;

    private final int value;

    public NamedValue(@Nullable2 String name, int value) {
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
