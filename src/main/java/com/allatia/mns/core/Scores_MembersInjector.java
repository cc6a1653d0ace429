/*
 * Sets the preferences manager field of a Scores instance from a provider. injectMembers rejects a
 * null instance with NullPointerException and asks the provider again on every call.
 */
package com.allatia.mns.core;

import com.allatia.mns.tools.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Scores_MembersInjector implements MembersInjector<Scores> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Scores_MembersInjector(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {  
    // This is a Java assert, so the null check runs only when assertions are enabled.
    assert sharedPreferencesManagerProvider != null;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public void injectMembers(Scores instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static MembersInjector<Scores> create(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {  
      return new Scores_MembersInjector(sharedPreferencesManagerProvider);
  }
}
