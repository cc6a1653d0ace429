/*
 * Adapts MainActivityModule.provideConvert to a Factory. The main component wraps it in
 * ScopedProvider so the activity gets one Convert per component.
 */
package com.allatia.mns.modules;

import com.allatia.mns.tools.Convert;

import dagger.internal.Factory;

public final class MainActivityModule_ProvideConvertFactory implements Factory<Convert> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideConvertFactory(MainActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Convert get() {
    Convert provided = module.provideConvert();
    // A null Convert is not allowed for this non-@Nullable binding and throws
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Convert> create(MainActivityModule module) {
    return new MainActivityModule_ProvideConvertFactory(module);
  }
}
