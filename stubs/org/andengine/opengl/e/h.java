package org.andengine.opengl.e;

// Stand-in for the engine's renderer listener: told when the drawing surface exists.
public interface h {
    void onSurfaceCreated();
}
