package org.andengine.c.a;

// Stand-in for the engine's modifier of a fixed duration in seconds.
public abstract class e extends i {
    private final float duration;
    private float elapsed;

    protected e(float duration) {
        this.duration = duration;
    }

    @Override
    protected float step(float pSecondsElapsed, Object item) {
        // Unlike the engine's modifiers, this stub tells no modifier listener when it starts or
        // finishes.
        if (elapsed == 0.0f) {
            onStart(item);
        }
        float used = Math.min(pSecondsElapsed, duration - elapsed);
        elapsed += used;
        onProgress(item, duration > 0.0f ? elapsed / duration : 1.0f);
        return used;
    }

    @Override
    protected boolean done() {
        return elapsed >= duration;
    }

    @Override
    public void c() {
        super.c();
        elapsed = 0.0f;
    }

    protected void onStart(Object item) {
    }

    protected void onProgress(Object item, float percentageDone) {
    }
}
