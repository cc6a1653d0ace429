/*
 * Adapts MainActivityModule.provideContext to a Factory. Each get calls the module method again,
 * with no caching inside this class.
 */
package com.allatia.mns.modules;

import android.content.Context;

import dagger.internal.Factory;

public final class MainActivityModule_ProvideContextFactory implements Factory<Context> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideContextFactory(MainActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    // The binding is not @Nullable, so a null Context from the module makes get throw
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(MainActivityModule module) {
    return new MainActivityModule_ProvideContextFactory(module);
  }
}
