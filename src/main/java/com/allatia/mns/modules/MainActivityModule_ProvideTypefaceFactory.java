/*
 * Adapts MainActivityModule.provideTypeface to a Factory. The main component caches its first
 * result, so the module method runs once per component.
 */
package com.allatia.mns.modules;

import android.graphics.Typeface;

import dagger.internal.Factory;

public final class MainActivityModule_ProvideTypefaceFactory implements Factory<Typeface> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideTypefaceFactory(MainActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Typeface get() {
    Typeface provided = module.provideTypeface();
    // A null Typeface from the module throws NullPointerException, because this binding is not
    // marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Typeface> create(MainActivityModule module) {
    return new MainActivityModule_ProvideTypefaceFactory(module);
  }
}
