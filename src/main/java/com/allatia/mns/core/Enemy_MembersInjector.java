/*
 * Sets an Enemy's context field from a Context provider given once at construction. The static
 * create method wraps the constructor for use by components.
 */
package com.allatia.mns.core;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Enemy_MembersInjector implements MembersInjector<Enemy> {
  private final Provider<Context> contextProvider;

  public Enemy_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Rejects a null Enemy with NullPointerException. Each call queries the provider again, so
   * whether enemies share a Context depends on that provider's caching.
   */
  @Override
  public void injectMembers(Enemy instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static MembersInjector<Enemy> create(Provider<Context> contextProvider) {
      return new Enemy_MembersInjector(contextProvider);
  }
}
