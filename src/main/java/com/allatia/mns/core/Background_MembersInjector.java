/*
 * Fills a Background's context field from a Context provider. The static create method lets a
 * component build the injector from its own provider.
 */
package com.allatia.mns.core;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Background_MembersInjector implements MembersInjector<Background> {
  private final Provider<Context> contextProvider;

  public Background_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * A null instance throws NullPointerException. Otherwise the provider is read on every call, so
   * with a cached provider every Background receives the same Context.
   */
  @Override
  public void injectMembers(Background instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static MembersInjector<Background> create(Provider<Context> contextProvider) {
      return new Background_MembersInjector(contextProvider);
  }
}
