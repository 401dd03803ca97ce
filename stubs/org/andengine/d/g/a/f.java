package org.andengine.d.g.a;

// Stand-in for the engine's sine in and out ease function.
public class f implements h {
    private static final f instance = new f();

    public static f a() {
        return instance;
    }

    @Override
    public float getPercentage(float percentageDone) {
        return (float) (1.0 - Math.cos(percentageDone * Math.PI)) / 2.0f;
    }
}
