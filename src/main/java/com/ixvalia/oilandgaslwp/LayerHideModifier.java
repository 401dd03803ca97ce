package com.ixvalia.oilandgaslwp;

class LayerHideModifier extends org.andengine.c.a.m {

// ---------------------------------------------------
// INSTANCE VARIABLES
// ---------------------------------------------------

    final WallpaperService service;

// ---------------------------------------------------
// CONSTRUCTORS
// ---------------------------------------------------

    LayerHideModifier(WallpaperService service, org.andengine.c.a.h... pModifiers) {
        super(pModifiers);
        this.service = service;
    }

// ---------------------------------------------------
// MODIFIER
// ---------------------------------------------------

    /**
     * The layer that went out is hidden once its transition ends. swapLayers shows it again when
     * it next comes in.
     */
    @Override
    protected void a(Object layer) {
        ((org.andengine.c.a_2) layer).a(false);
    }
}
