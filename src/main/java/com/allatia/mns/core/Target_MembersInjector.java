/*
 * Assigns a Target's context field from a Context provider held for the injector's lifetime. The
 * static create method is how components obtain one.
 */
package com.allatia.mns.core;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Target_MembersInjector implements MembersInjector<Target> {
  private final Provider<Context> contextProvider;

  public Target_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Throws NullPointerException for a null Target. Otherwise it reads the provider on every call,
   * so a cached provider yields one shared Context across all targets.
   */
  @Override
  public void injectMembers(Target instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static MembersInjector<Target> create(Provider<Context> contextProvider) {
      return new Target_MembersInjector(contextProvider);
  }
}
