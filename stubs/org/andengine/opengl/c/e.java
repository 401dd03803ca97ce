package org.andengine.opengl.c;

// Stand-in for the engine's texture manager. Nothing is drawn here, so it holds no textures.
public class e {
}
