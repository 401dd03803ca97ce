package org.andengine.c.d.a;

// Stand-in for the engine's background colour.
public class a {
    public a(float red, float green, float blue) {
    }
}
