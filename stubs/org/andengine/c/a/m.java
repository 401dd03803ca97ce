package org.andengine.c.a;

// Stand-in for the engine's parallel modifier: runs its modifiers together, until all are done.
public class m extends i {
    private final h[] modifiers;

    /**
     * This stub takes an empty array and finishes it on the first update, but the engine's
     * constructor throws instead.
     */
    public m(h... modifiers) {
        this.modifiers = modifiers;
    }

    @Override
    protected float step(float pSecondsElapsed, Object item) {
        float used = 0.0f;
        for (h modifier : modifiers) {
            used = Math.max(used, modifier.onUpdate(pSecondsElapsed, item));
        }
        return used;
    }

    @Override
    protected boolean done() {
        for (h modifier : modifiers) {
            if (!modifier.isFinished()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void c() {
        super.c();
        for (h modifier : modifiers) {
            modifier.c();
        }
    }
}
