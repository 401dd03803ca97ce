package org.andengine.ui;

// Stand-in for the engine's callback: the scene is created.
public interface c {
    void a(org.andengine.c.d.e scene);
}
