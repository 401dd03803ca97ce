package org.andengine.opengl.c;

// Stand-in for the engine's texture options (filtering and blending, which only drawing uses).
public class f {
    public static final f a = new f();
    public static final f b = new f();
    public static final f f = new f();
}
