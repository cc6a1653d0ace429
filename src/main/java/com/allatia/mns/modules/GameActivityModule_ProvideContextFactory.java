/*
 * Turns GameActivityModule.provideContext into a Factory that components can wrap. The module
 * method runs on each get unless a ScopedProvider caches the first result.
 */
package com.allatia.mns.modules;

import android.content.Context;

import dagger.internal.Factory;

public final class GameActivityModule_ProvideContextFactory implements Factory<Context> {
  private final GameActivityModule module;

  public GameActivityModule_ProvideContextFactory(GameActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    // Guards the non-@Nullable binding: a null Context from the module throws NullPointerException
    // here instead of reaching the objects that receive it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(GameActivityModule module) {
    return new GameActivityModule_ProvideContextFactory(module);
  }
}
