package org.andengine.c.a;

// Stand-in for the engine's rotation modifier.
public class n extends q {
    public n(float duration, float from, float to) {
        super(duration, from, to);
    }

    public n(float duration, float from, float to, org.andengine.d.g.a.h ease) {
        super(duration, from, to, ease);
    }

    @Override
    protected void set(org.andengine.c.a_2 entity, float value) {
        entity.d(value);
    }
}
