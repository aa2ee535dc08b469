package com.evrevan.base;

/**
 * A module's own start-up, run after the application's. Register the class with
 * BaseApplication.registerApplicationClass in initModelApplication; BaseApplication creates it
 * (public no-argument constructor) and calls onCreate.
 */
public class BaseAppImp {

    public void onCreate() {
    }
}
