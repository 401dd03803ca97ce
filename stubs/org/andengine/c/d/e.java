package org.andengine.c.d;

import java.util.ArrayList;

// Stand-in for the engine's scene: the root entity, with a background and update handlers that
// are told of each frame before the entities move on.
public class e extends org.andengine.c.a_2 {
    private final ArrayList<org.andengine.b.b.d> updateHandlers = new ArrayList<org.andengine.b.b.d>();

    // Sets the background colour, which only drawing uses.
    public void a(org.andengine.c.d.a.a background) {
    }

    public void a(org.andengine.b.b.d updateHandler) {
        updateHandlers.add(updateHandler);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        for (org.andengine.b.b.d updateHandler : new ArrayList<org.andengine.b.b.d>(updateHandlers)) {
            updateHandler.a_(pSecondsElapsed);
        }
        super.onManagedUpdate(pSecondsElapsed);
    }
}
