/*
 * Keeps an intro on/off flag in a static field, so every Intro instance reads and writes the same
 * value, held only in memory.
 */
package com.allatia.mns.core;

import javax.inject.Inject;

/**
 * Intro management class
 */

public class Intro {

    private static boolean disableIntro = false;

    @Inject public Intro(){
    }

    public boolean introDisabled(){
        return disableIntro;
    }

    public void disableIntro(boolean disable){
        Intro.disableIntro = disable;
    }
}
