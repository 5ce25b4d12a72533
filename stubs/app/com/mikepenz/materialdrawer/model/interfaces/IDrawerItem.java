package com.mikepenz.materialdrawer.model.interfaces;

/**
 * Stand-in for a navigation drawer item.
 */
public interface IDrawerItem {

    int getIdentifier();
}
