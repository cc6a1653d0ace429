/*
 * Wraps GameActivityModule.provideGameViewPagerAdapter as a Factory. Every get calls the module,
 * so one adapter per screen holds only when a ScopedProvider sits in front, as the game component
 * arranges.
 */
package com.allatia.mns.modules;

import com.allatia.mns.adapters.GameViewPagerAdapter;

import dagger.internal.Factory;

public final class GameActivityModule_ProvideGameViewPagerAdapterFactory implements Factory<GameViewPagerAdapter> {
  private final GameActivityModule module;

  public GameActivityModule_ProvideGameViewPagerAdapterFactory(GameActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GameViewPagerAdapter get() {
    GameViewPagerAdapter provided = module.provideGameViewPagerAdapter();
    // The non-@Nullable binding means a null adapter from the module throws NullPointerException
    // rather than being handed to the activity.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GameViewPagerAdapter> create(GameActivityModule module) {
    return new GameActivityModule_ProvideGameViewPagerAdapterFactory(module);
  }
}
