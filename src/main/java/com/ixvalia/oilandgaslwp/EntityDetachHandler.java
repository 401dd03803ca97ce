/*
 * Passes each object given to the overridden a(Object) to service.h.a as a new EntityDisposeTask.
 * The entity's t() and E() calls therefore run whenever that task is executed, not inside the
 * callback itself. The handler keeps the WallpaperService only to reach service.h.
 */
package com.ixvalia.oilandgaslwp;

import org.andengine.c.c_2;

class EntityDetachHandler extends org.andengine.c.a.p {

// ---------------------------------------------------
// INSTANCE VARIABLES
// ---------------------------------------------------

    final WallpaperService service;

// ---------------------------------------------------
// CONSTRUCTORS
// ---------------------------------------------------

    EntityDetachHandler(WallpaperService service, org.andengine.c.a.h... pEntityDetachers) {
        super(pEntityDetachers);
        this.service = service;
    }

// ---------------------------------------------------
// ENTITYDETACHER INTERFACE
// ---------------------------------------------------

    @Override
    protected void a(Object entity) {
        // The cast assumes every object routed here is a c_2; any other type throws
        // ClassCastException before anything is queued.
        this.scheduleDetach((c_2) entity);
    }

    protected void scheduleDetach(final c_2 entity) {
        // Each call queues a fresh task, and nothing here checks whether the same entity was
        // already queued.
        service.h.a(new EntityDisposeTask(this, entity));
    }
}
