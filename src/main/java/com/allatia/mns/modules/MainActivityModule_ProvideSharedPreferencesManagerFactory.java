/*
 * Adapts MainActivityModule.provideSharedPreferencesManager to a Factory. Each get calls the
 * module again, and the main component caches the first result, so the activity's manager is made
 * once per component.
 */
package com.allatia.mns.modules;

import com.allatia.mns.tools.SharedPreferencesManager;

import dagger.internal.Factory;

public final class MainActivityModule_ProvideSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideSharedPreferencesManagerFactory(MainActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferencesManager get() {
    SharedPreferencesManager provided = module.provideSharedPreferencesManager();
    // A null manager from the module throws NullPointerException here rather than reaching the
    // activity, since the binding is not declared @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferencesManager> create(MainActivityModule module) {
    return new MainActivityModule_ProvideSharedPreferencesManagerFactory(module);
  }
}
