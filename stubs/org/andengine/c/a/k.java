package org.andengine.c.a;

// Stand-in for the engine's move x modifier.
public class k extends q {
    public k(float duration, float from, float to) {
        super(duration, from, to);
    }

    @Override
    protected void set(org.andengine.c.a_2 entity, float value) {
        entity.b(value);
    }
}
