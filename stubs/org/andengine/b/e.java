package org.andengine.b;

import java.util.ArrayList;

// Stand-in for the engine (obfuscated AndEngine, which no registry serves). It holds the scene and
// the runnables waiting for the update thread, and moves the scene on by each frame's seconds.
// Nothing is drawn: the buffer and texture managers hold no GPU objects here.
public class e {
    private final org.andengine.opengl.d.e bufferManager = new org.andengine.opengl.d.e();
    private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
    private final ArrayList<Runnable> updateThreadRunnables = new ArrayList<Runnable>();
    private org.andengine.c.d.e scene;

    public e(org.andengine.b.c.c options) {
    }

    public org.andengine.opengl.d.e g() {
        return bufferManager;
    }

    public org.andengine.opengl.c.e h() {
        return textureManager;
    }

    // Runs the runnable on the update thread, before the next frame's update.
    public void a(Runnable runnable) {
        synchronized (updateThreadRunnables) {
            updateThreadRunnables.add(runnable);
        }
    }

    // The game exists once its scene is populated: from then on frames update it.
    public synchronized void setScene(org.andengine.c.d.e scene) {
        this.scene = scene;
    }

    public synchronized void onUpdate(float seconds) {
        if (scene == null) {
            return;
        }
        ArrayList<Runnable> runnables;
        synchronized (updateThreadRunnables) {
            runnables = new ArrayList<Runnable>(updateThreadRunnables);
            updateThreadRunnables.clear();
        }
        for (Runnable runnable : runnables) {
            runnable.run();
        }
        scene.a_(seconds);
    }
}
