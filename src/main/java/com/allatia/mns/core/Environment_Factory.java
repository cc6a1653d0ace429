/*
 * Creates an Environment with its no-argument constructor, applies the supplied members injector
 * to it and returns it; create wraps an injector in a new factory.
 */
package com.allatia.mns.core;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Environment_Factory implements Factory<Environment> {
  private final MembersInjector<Environment> membersInjector;

  public Environment_Factory(MembersInjector<Environment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Environment get() {
    Environment instance = new Environment();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Environment> create(MembersInjector<Environment> membersInjector) {
    return new Environment_Factory(membersInjector);
  }
}
