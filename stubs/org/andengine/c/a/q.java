package org.andengine.c.a;

// Stand-in for the engine's single value span modifier: a value goes from one number to another
// over the duration, eased, and the two hooks set it on the item.
public abstract class q extends e {
    private final float from;
    private final float to;
    private final org.andengine.d.g.a.h ease;

    public q(float duration, float from, float to) {
        this(duration, from, to, null);
    }

    public q(float duration, float from, float to, org.andengine.d.g.a.h ease) {
        super(duration);
        this.from = from;
        this.to = to;
        this.ease = ease;
    }

    @Override
    protected void onStart(Object item) {
        a(item, from);
    }

    @Override
    protected void onProgress(Object item, float percentageDone) {
        float eased = ease == null ? percentageDone : ease.getPercentage(percentageDone);
        a(item, percentageDone, from + (to - from) * eased);
    }

    // sets the initial value
    protected void a(Object item, float value) {
        set((org.andengine.c.a_2) item, value);
    }

    // sets the value at that point of the span
    protected void a(Object item, float percentageDone, float value) {
        set((org.andengine.c.a_2) item, value);
    }

    // sets the value on the entity
    protected void set(org.andengine.c.a_2 entity, float value) {
    }
}
