/*
 * Builds an Enemy through its no-argument constructor, runs the supplied members injector on it
 * and returns it; create wraps an injector in a new factory.
 */
package com.allatia.mns.core;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Enemy_Factory implements Factory<Enemy> {
  private final MembersInjector<Enemy> membersInjector;

  public Enemy_Factory(MembersInjector<Enemy> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Enemy get() {
    Enemy instance = new Enemy();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Enemy> create(MembersInjector<Enemy> membersInjector) {
    return new Enemy_Factory(membersInjector);
  }
}
