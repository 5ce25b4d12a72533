package com.mikepenz.materialdrawer.model;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

/**
 * Stand-in for a navigation drawer item: an identifier and the word a list shows for it.
 */
public class PrimaryDrawerItem implements IDrawerItem {
    private int identifier;
    private String name;

    public PrimaryDrawerItem withIdentifier(int identifier) {
        this.identifier = identifier;
        return this;
    }

    public PrimaryDrawerItem withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public int getIdentifier() {
        return identifier;
    }

    @Override
    public String toString() {
        return name;
    }
}
