package org.andengine.c.b.c;

// Stand-in for the engine's rotation particle modifier.
public class g extends b {
    public g(float fromTime, float toTime, float from, float to) {
        super(fromTime, toTime, from, to);
    }

    @Override
    void a(org.andengine.c.f.e entity, float percentageDone, float value) {
        entity.d(value);
    }
}
