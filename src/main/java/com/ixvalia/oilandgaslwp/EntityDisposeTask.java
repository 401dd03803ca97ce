/*
 * Runnable that, when run, calls t() and then E() on the entity captured at construction.
 * EntityDetachHandler creates one for each entity and hands it to service.h.a.
 */
package com.ixvalia.oilandgaslwp;

import org.andengine.c.c_2;

class EntityDisposeTask implements Runnable {

// ---------------------------------------------------
// INSTANCE VARIABLES
// ---------------------------------------------------

    final EntityDetachHandler owner;
    final c_2 entity;

// ---------------------------------------------------
// CONSTRUCTORS
// ---------------------------------------------------

    EntityDisposeTask(EntityDetachHandler owner, c_2 entity) {
        this.owner = owner;
        this.entity = entity;
    }

// ---------------------------------------------------
// RUNNABLE INTERFACE
// ---------------------------------------------------

    @Override
    public void run() {
        // The two calls always run in this order within one run().
        entity.t();
        entity.E();
    }
}
