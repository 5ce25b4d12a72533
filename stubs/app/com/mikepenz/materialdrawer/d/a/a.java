package com.mikepenz.materialdrawer.d.a;

/**
 * Stand-in for a navigation drawer item: an identifier and the word a list shows for it.
 */
public class a {
    private final int identifier;
    private final String name;

    public a(int identifier, String name) {
        this.identifier = identifier;
        this.name = name;
    }

    /** getIdentifier() */
    public int d() {
        return identifier;
    }

    @Override
    public String toString() {
        return name;
    }
}
