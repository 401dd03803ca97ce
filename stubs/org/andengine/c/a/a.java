package org.andengine.c.a;

// Stand-in for the engine's alpha modifier.
public class a extends q {
    public a(float duration, float from, float to) {
        super(duration, from, to);
    }

    @Override
    protected void set(org.andengine.c.a_2 entity, float value) {
        entity.f(value);
    }
}
