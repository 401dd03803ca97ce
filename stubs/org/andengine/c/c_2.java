package org.andengine.c;

// Stand-in for the engine's entity interface.
public interface c_2 extends org.andengine.b.b.d {
    void t();

    void E();

    float j();

    void c(float y);
}
