/*
 * Sets the context and preferences manager fields of a Sounds instance from two providers, context
 * first. injectMembers throws NullPointerException for a null instance and asks both providers
 * again on each call. create builds a new injector from the two providers.
 */
package com.allatia.mns.core;

import android.content.Context;

import com.allatia.mns.tools.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Sounds_MembersInjector implements MembersInjector<Sounds> {
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Sounds_MembersInjector(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    // These are Java asserts, so the null checks run only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sharedPreferencesManagerProvider != null;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public void injectMembers(Sounds instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static MembersInjector<Sounds> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
      return new Sounds_MembersInjector(contextProvider, sharedPreferencesManagerProvider);
  }
}
