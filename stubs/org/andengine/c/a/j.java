package org.andengine.c.a;

// Stand-in for the engine's loop modifier: runs its modifier again and again, for ever.
public class j extends i {
    private final h modifier;

    public j(h modifier) {
        this.modifier = modifier;
    }

    @Override
    protected float step(float pSecondsElapsed, Object item) {
        float left = pSecondsElapsed;
        while (left > 0.0f) {
            float used = modifier.onUpdate(left, item);
            left -= used;
            if (!modifier.isFinished() || used <= 0.0f) {
                break;
            }
            // The engine's loop modifier also tells a loop listener as each round ends, but this
            // stub has none.
            modifier.c();
        }
        return pSecondsElapsed;
    }

    @Override
    protected boolean done() {
        return false;
    }

    @Override
    public void c() {
        super.c();
        modifier.c();
    }
}
