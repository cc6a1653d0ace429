/*
 * Adapts CoreModule.provideLevelGenerator to a Dagger Factory. Since get calls the module method
 * every time, any caching comes from a wrapping ScopedProvider.
 */
package com.allatia.mns.modules;

import com.allatia.mns.core.Level;

import dagger.internal.Factory;

public final class CoreModule_ProvideLevelGeneratorFactory implements Factory<Level> {
  private final CoreModule module;

  public CoreModule_ProvideLevelGeneratorFactory(CoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Level get() {
    Level provided = module.provideLevelGenerator();
    // A null result is rejected with NullPointerException, because the binding is not marked
    // @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Level> create(CoreModule module) {
    return new CoreModule_ProvideLevelGeneratorFactory(module);
  }
}
