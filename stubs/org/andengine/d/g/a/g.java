package org.andengine.d.g.a;

// Stand-in for the engine's sine out ease function.
public class g implements h {
    private static final g instance = new g();

    public static g a() {
        return instance;
    }

    @Override
    public float getPercentage(float percentageDone) {
        return (float) Math.sin(percentageDone * Math.PI / 2.0);
    }
}
