package com.mileria.a10thsubjectiveobjective;

/**
 * Only keeps a final reference to the given MainActivity, with no behaviour.
 */
public final class MainActivityHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
