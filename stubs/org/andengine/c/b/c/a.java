package org.andengine.c.b.c;

// Stand-in for the engine's alpha particle modifier.
public class a extends b {
    public a(float fromTime, float toTime, float from, float to) {
        super(fromTime, toTime, from, to);
    }

    @Override
    void a(org.andengine.c.f.e entity, float percentageDone, float value) {
        entity.f(value);
    }
}
