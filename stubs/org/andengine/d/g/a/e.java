package org.andengine.d.g.a;

// Stand-in for the engine's sine in ease function.
public class e implements h {
    private static final e instance = new e();

    public static e a() {
        return instance;
    }

    @Override
    public float getPercentage(float percentageDone) {
        return 1.0f - (float) Math.cos(percentageDone * Math.PI / 2.0);
    }
}
