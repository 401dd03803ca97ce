package org.andengine.opengl.d;

// Stand-in for the engine's vertex buffer manager. Nothing is drawn here, so it holds no buffers.
public class e {
}
