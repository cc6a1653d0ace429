/*
 * Wraps GameActivityModule.provideGameThread as a Factory. A bare get asks the module for a thread
 * every time, so sharing one thread relies on a caching wrapper around this factory.
 */
package com.allatia.mns.modules;

import com.allatia.mns.views.GameThread;

import dagger.internal.Factory;

public final class GameActivityModule_ProvideGameThreadFactory implements Factory<GameThread> {
  private final GameActivityModule module;

  public GameActivityModule_ProvideGameThreadFactory(GameActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GameThread get() {
    GameThread provided = module.provideGameThread();
    // A module that returns null makes get throw NullPointerException, because the binding is not
    // declared @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GameThread> create(GameActivityModule module) {
    return new GameActivityModule_ProvideGameThreadFactory(module);
  }
}
