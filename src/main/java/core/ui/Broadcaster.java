/*
 * Holds a copy-on-write listener list, a config cell, an active flag and an optional cancel
 * callback. Kind-0 FlagCallback writes active, then runs cancelAction.
 */
package core.ui;

import flow.StateCell;

import runtime.CallbackRef;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Broadcaster {
    public final CopyOnWriteArrayList listeners;
    public final StateCell config;
    public CallbackRef cancelAction;
    public boolean active;

    public Broadcaster(boolean active, StateCell config) {
        this.config = config;
        this.active = active;
        this.listeners = new CopyOnWriteArrayList();
    }
}
