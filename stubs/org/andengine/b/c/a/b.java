package org.andengine.b.c.a;

// Stand-in for the engine's fixed-ratio resolution policy.
public class b {
    public b(float width, float height) {
    }
}
