/*
 * Exposes CoreModule.providePaint as a Factory. Each get calls the module again, so a component
 * must wrap it to get a single shared Paint.
 */
package com.allatia.mns.modules;

import android.graphics.Paint;

import dagger.internal.Factory;

public final class CoreModule_ProvidePaintFactory implements Factory<Paint> {
  private final CoreModule module;

  public CoreModule_ProvidePaintFactory(CoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Paint get() {
    Paint provided = module.providePaint();
    // The binding is not @Nullable, so a null Paint from the module fails here with
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Paint> create(CoreModule module) {
    return new CoreModule_ProvidePaintFactory(module);
  }
}
