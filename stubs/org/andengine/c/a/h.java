package org.andengine.c.a;

// Stand-in for the engine's modifier interface: changes an item over time.
public interface h {
    // Moves the modifier on by up to the given seconds; returns the seconds it used.
    float onUpdate(float pSecondsElapsed, Object item);

    boolean isFinished();

    // reset, so that the modifier can run again
    void c();
}
