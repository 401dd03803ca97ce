package org.andengine.c.a;

// Stand-in for the engine's delay modifier: waits its duration.
public class b extends e {
    public b(float duration) {
        super(duration);
    }
}
