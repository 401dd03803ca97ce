package org.andengine.c.a;

// Stand-in for the engine's scale modifier.
public class o extends q {
    public o(float duration, float from, float to) {
        super(duration, from, to);
    }

    @Override
    protected void set(org.andengine.c.a_2 entity, float value) {
        entity.e(value);
    }
}
