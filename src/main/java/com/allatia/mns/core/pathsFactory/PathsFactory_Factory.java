/*
 * Supplies PathsFactory instances: get constructs one, runs the stored MembersInjector on it and
 * returns it, and create builds a factory around an injector the constructor asserts is not null.
 */
package com.allatia.mns.core.pathsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PathsFactory_Factory implements Factory<PathsFactory> {
  private final MembersInjector<PathsFactory> membersInjector;

  public PathsFactory_Factory(MembersInjector<PathsFactory> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PathsFactory get() {
    PathsFactory instance = new PathsFactory();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PathsFactory> create(MembersInjector<PathsFactory> membersInjector) {
    return new PathsFactory_Factory(membersInjector);
  }
}
