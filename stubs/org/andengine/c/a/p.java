package org.andengine.c.a;

// Stand-in for the engine's sequence modifier: runs its modifiers one after another.
public class p extends i {
    private final h[] modifiers;
    private int current;

    /**
     * This stub takes an empty array and finishes it on the first update, but the engine's
     * constructor throws instead.
     */
    public p(h... modifiers) {
        this.modifiers = modifiers;
    }

    @Override
    protected float step(float pSecondsElapsed, Object item) {
        float used = 0.0f;
        while (current < modifiers.length && used < pSecondsElapsed) {
            used += modifiers[current].onUpdate(pSecondsElapsed - used, item);
            if (!modifiers[current].isFinished()) {
                break;
            }
            current++;
        }
        return used;
    }

    @Override
    protected boolean done() {
        return current >= modifiers.length;
    }

    @Override
    public void c() {
        super.c();
        current = 0;
        for (h modifier : modifiers) {
            modifier.c();
        }
    }
}
