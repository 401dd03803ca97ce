package org.andengine.opengl.c.b;

// Stand-in for the engine's texture pixel formats.
public enum a {
    RGB_565,
    RGBA_4444
}
