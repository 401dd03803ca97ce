package org.andengine.c.a;

// Stand-in for the engine's fade in modifier: alpha from 0 to 1.
public class f extends a {
    public f(float duration) {
        super(duration, 0.0f, 1.0f);
    }
}
