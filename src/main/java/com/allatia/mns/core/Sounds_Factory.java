/*
 * Creates a Sounds with its no-argument constructor, has the supplied members injector set its
 * context and preferences manager, and returns it.
 */
package com.allatia.mns.core;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Sounds_Factory implements Factory<Sounds> {
  private final MembersInjector<Sounds> membersInjector;

  public Sounds_Factory(MembersInjector<Sounds> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Sounds get() {
    Sounds instance = new Sounds();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Sounds> create(MembersInjector<Sounds> membersInjector) {
    return new Sounds_Factory(membersInjector);
  }
}
