/*
 * Builds a Target with its no-argument constructor, then runs the supplied MembersInjector on it
 * before returning it; create wraps a given injector in a new factory.
 */
package com.allatia.mns.core;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Target_Factory implements Factory<Target> {
  private final MembersInjector<Target> membersInjector;

  public Target_Factory(MembersInjector<Target> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Target get() {
    Target instance = new Target();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Target> create(MembersInjector<Target> membersInjector) {
    return new Target_Factory(membersInjector);
  }
}
