package org.andengine.c.a;

// Stand-in for the engine's move y modifier.
public class l extends q {
    public l(float duration, float from, float to) {
        super(duration, from, to);
    }

    public l(float duration, float from, float to, org.andengine.d.g.a.h ease) {
        super(duration, from, to, ease);
    }

    @Override
    protected void set(org.andengine.c.a_2 entity, float value) {
        entity.c(value);
    }
}
