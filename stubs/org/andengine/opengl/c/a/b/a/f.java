package org.andengine.opengl.c.a.b.a;

// Stand-in for the engine's atlas builder exception: the images don't fit their atlas.
public class f extends Exception {
    public f(String message) {
        super(message);
    }
}
