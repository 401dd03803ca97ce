package org.andengine.b.c;

// Stand-in for the engine's options. Nothing is drawn here, so they only travel with the engine.
public class c {
    public c(boolean fullscreen, f orientation, org.andengine.b.c.a.b resolutionPolicy,
             org.andengine.b.a.a_2 camera) {
    }
}
