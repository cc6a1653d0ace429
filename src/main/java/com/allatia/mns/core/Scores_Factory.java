/*
 * Creates a Scores with its no-argument constructor, runs the supplied members injector to set its
 * preferences manager and returns it.
 */
package com.allatia.mns.core;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Scores_Factory implements Factory<Scores> {
  private final MembersInjector<Scores> membersInjector;

  public Scores_Factory(MembersInjector<Scores> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Scores get() {
    Scores instance = new Scores();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Scores> create(MembersInjector<Scores> membersInjector) {
    return new Scores_Factory(membersInjector);
  }
}
