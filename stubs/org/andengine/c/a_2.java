package org.andengine.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

// Stand-in for the engine's entity: a node of the scene with a position, size, rotation, scale,
// alpha, colour, visibility, tag and z-index, its children and its modifiers. Nothing is drawn;
// each frame moves its modifiers and then its children on.
public class a_2 implements c_2 {
    private float x;
    private float y;
    private float width;
    private float height;
    private float rotation;
    private float scale = 1.0f;
    private float alpha = 1.0f;
    private float red = 1.0f;
    private float green = 1.0f;
    private float blue = 1.0f;
    private boolean visible = true;
    private boolean ignoreUpdate;
    private int tag;
    private int zIndex;
    private a_2 parent;
    private final ArrayList<a_2> children = new ArrayList<a_2>();
    private final ArrayList<org.andengine.c.a.h> modifiers = new ArrayList<org.andengine.c.a.h>();

    public a_2() {
    }

    public a_2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    // attach a child
    public void b(c_2 child) {
        a_2 entity = (a_2) child;
        entity.t();
        entity.parent = this;
        children.add(entity);
    }

    // detach all children
    public void u() {
        for (a_2 child : children) {
            child.parent = null;
        }
        children.clear();
    }

    // detach from the parent
    @Override
    public void t() {
        if (parent != null) {
            parent.children.remove(this);
            parent = null;
        }
    }

    // dispose: lets go of the modifiers and children
    @Override
    public void E() {
        modifiers.clear();
        u();
    }

    public void b(float x) {
        this.x = x;
    }

    public float i() {
        return x;
    }

    @Override
    public void c(float y) {
        this.y = y;
    }

    @Override
    public float j() {
        return y;
    }

    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float k() {
        return width;
    }

    public void d(float rotation) {
        this.rotation = rotation;
    }

    public void e(float scale) {
        this.scale = scale;
    }

    public void f(float alpha) {
        this.alpha = alpha;
    }

    public void a(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void a(org.andengine.d.a.b.a color) {
        a(color.red, color.green, color.blue);
    }

    public void a(boolean visible) {
        this.visible = visible;
    }

    public boolean d() {
        return visible;
    }

    public void a(int tag) {
        this.tag = tag;
    }

    public int g() {
        return tag;
    }

    public void b(int zIndex) {
        this.zIndex = zIndex;
    }

    // sort the children by z-index
    public void v() {
        Collections.sort(children, new Comparator<a_2>() {
            @Override
            public int compare(a_2 first, a_2 second) {
                return first.zIndex - second.zIndex;
            }
        });
    }

    // ignore updates
    public void b(boolean ignoreUpdate) {
        this.ignoreUpdate = ignoreUpdate;
    }

    public void a(org.andengine.c.a.h modifier) {
        modifiers.add(modifier);
    }

    // clear the modifiers
    public void l() {
        modifiers.clear();
    }

    // reset: the modifiers start over
    @Override
    public void a() {
        for (org.andengine.c.a.h modifier : modifiers) {
            modifier.c();
        }
    }

    @Override
    public void a_(float pSecondsElapsed) {
        if (!ignoreUpdate) {
            onManagedUpdate(pSecondsElapsed);
        }
    }

    // Moves the modifiers on, drops the finished ones, then updates the children.
    protected void onManagedUpdate(float pSecondsElapsed) {
        for (org.andengine.c.a.h modifier : new ArrayList<org.andengine.c.a.h>(modifiers)) {
            modifier.onUpdate(pSecondsElapsed, this);
            if (modifier.isFinished()) {
                modifiers.remove(modifier);
            }
        }
        for (a_2 child : new ArrayList<a_2>(children)) {
            child.a_(pSecondsElapsed);
        }
    }
}
