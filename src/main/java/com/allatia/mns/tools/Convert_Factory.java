/*
 * Dagger factory that builds a new Convert on each get() from whatever Context the provider yields
 * at that moment.
 */
package com.allatia.mns.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Convert_Factory implements Factory<Convert> {
  private final Provider<Context> contextProvider;

  public Convert_Factory(Provider<Context> contextProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later inside
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Convert get() {  
    // Each call constructs a fresh Convert, which also overwrites Convert's shared static context.
    return new Convert(contextProvider.get());
  }

  public static Factory<Convert> create(Provider<Context> contextProvider) {  
    return new Convert_Factory(contextProvider);
  }
}
