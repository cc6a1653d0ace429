/*
 * Supplies an Environment's context field from a Context provider. A component builds it through
 * create and reuses it for every Environment it injects.
 */
package com.allatia.mns.core;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Environment_MembersInjector implements MembersInjector<Environment> {
  private final Provider<Context> contextProvider;

  public Environment_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * A null instance throws NullPointerException before any field is touched. The provider is
   * queried on each call, so a scoped provider gives all Environments the same Context.
   */
  @Override
  public void injectMembers(Environment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static MembersInjector<Environment> create(Provider<Context> contextProvider) {
      return new Environment_MembersInjector(contextProvider);
  }
}
