/*
 * Dagger factory that builds a new SharedPreferencesManager on each get(), pulling the preferences
 * and the editor from their own providers at that moment.
 */
package com.allatia.mns.tools;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesManager_Factory implements Factory<SharedPreferencesManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Editor> editorProvider;

  public SharedPreferencesManager_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Editor> editorProvider) {  
    // These asserts run only when assertions are enabled, so a null provider otherwise surfaces
    // later as a NullPointerException in get().
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert editorProvider != null;
    this.editorProvider = editorProvider;
  }

  @Override
  public SharedPreferencesManager get() {  
    // The two providers are independent, so the editor has to belong to the same preferences
    // instance; the manager reads from one and writes through the other.
    return new SharedPreferencesManager(sharedPreferencesProvider.get(), editorProvider.get());
  }

  public static Factory<SharedPreferencesManager> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Editor> editorProvider) {  
    return new SharedPreferencesManager_Factory(sharedPreferencesProvider, editorProvider);
  }
}
