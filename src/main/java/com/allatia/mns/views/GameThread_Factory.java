/*
 * Dagger factory that creates a new GameThread on each get() and runs the members injector on it
 * before returning it.
 */
package com.allatia.mns.views;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GameThread_Factory implements Factory<GameThread> {
  private final MembersInjector<GameThread> membersInjector;

  public GameThread_Factory(MembersInjector<GameThread> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GameThread get() {  
    GameThread instance = new GameThread();
    // The thread is returned unstarted; callers set its listeners and running flag before start().
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GameThread> create(MembersInjector<GameThread> membersInjector) {  
    return new GameThread_Factory(membersInjector);
  }
}
