package org.andengine.d.g.a;

// Stand-in for the engine's ease function: reshapes how far along a span is.
public interface h {
    float getPercentage(float percentageDone);
}
