package org.andengine.c.b.c;

// Stand-in for the engine's scale particle modifier.
public class h extends b {
    public h(float fromTime, float toTime, float from, float to) {
        super(fromTime, toTime, from, to);
    }

    @Override
    void a(org.andengine.c.f.e entity, float percentageDone, float value) {
        entity.e(value);
    }
}
