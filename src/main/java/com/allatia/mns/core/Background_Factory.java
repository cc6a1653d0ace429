/*
 * Builds a Background through its no-argument constructor, lets the supplied members injector fill
 * its injected fields and returns it; create wraps an injector in a new factory.
 */
package com.allatia.mns.core;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Background_Factory implements Factory<Background> {
  private final MembersInjector<Background> membersInjector;

  public Background_Factory(MembersInjector<Background> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Background get() {
    Background instance = new Background();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Background> create(MembersInjector<Background> membersInjector) {
    return new Background_Factory(membersInjector);
  }
}
