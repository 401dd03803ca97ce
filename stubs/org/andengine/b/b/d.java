package org.andengine.b.b;

// Stand-in for the engine's update handler: told of every frame's elapsed seconds.
public interface d {
    void a();

    void a_(float pSecondsElapsed);
}
