package org.andengine.c.a;

// Stand-in for the engine's base modifier: runs until it is done, then calls its a(Object) hook
// once.
public abstract class i implements h {
    private boolean finished;

    @Override
    public final float onUpdate(float pSecondsElapsed, Object item) {
        if (finished) {
            return 0.0f;
        }
        float used = step(pSecondsElapsed, item);
        if (done()) {
            finished = true;
            a(item);
        }
        return used;
    }

    @Override
    public final boolean isFinished() {
        return finished;
    }

    @Override
    public void c() {
        finished = false;
    }

    protected abstract float step(float pSecondsElapsed, Object item);

    protected abstract boolean done();

    // called once the modifier has finished
    protected void a(Object item) {
    }
}
