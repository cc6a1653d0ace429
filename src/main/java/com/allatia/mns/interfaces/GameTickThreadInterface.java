/*
 * Single per-frame update hook that a loop calls to advance game state before it draws.
 */
package com.allatia.mns.interfaces;

public interface GameTickThreadInterface {
    void tick();
}
