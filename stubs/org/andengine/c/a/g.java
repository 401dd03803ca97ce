package org.andengine.c.a;

// Stand-in for the engine's fade out modifier: alpha from 1 to 0.
public class g extends a {
    public g(float duration) {
        super(duration, 1.0f, 0.0f);
    }
}
