/*
 * A single enum instance returns a new Intro on each get; all of them share the static flag in
 * Intro.
 */
package com.allatia.mns.core;

import dagger.internal.Factory;

public enum Intro_Factory implements Factory<Intro> {
  INSTANCE;

  @Override
  public Intro get() {
    return new Intro();
  }

  public static Factory<Intro> create() {
    return INSTANCE;
  }
}
