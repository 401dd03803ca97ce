package org.andengine.c.b.b;

// Stand-in for the engine's particle initializer: sets a new particle up.
public interface g {
    void a(org.andengine.c.b.d particle);
}
