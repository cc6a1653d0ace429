/*
 * Fills MainActivity's four injected fields after running BaseActivity's injection. It takes each
 * value from its provider in the order sharedPreferencesManager, convert, typeface, intro. create
 * only wraps the constructor, and instances hold their providers for life.
 */
package com.allatia.mns.activities;

import android.graphics.Typeface;

import com.allatia.mns.core.Intro;
import com.allatia.mns.tools.Convert;
import com.allatia.mns.tools.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector
  implements MembersInjector<MainActivity>
{
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
  private final Provider<Convert> convertProvider;
  private final Provider<Typeface> typefaceProvider;
  private final Provider<Intro> introProvider;
  
  public MainActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Convert> convertProvider, Provider<Typeface> typefaceProvider, Provider<Intro> introProvider)
  {
    // The null checks are Java asserts, active only when assertions are enabled. With them off, a
    // null provider surfaces later as a failure inside injectMembers.
    assert (supertypeInjector != null);
    this.supertypeInjector = supertypeInjector;
    assert (sharedPreferencesManagerProvider != null);
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    assert (convertProvider != null);
    this.convertProvider = convertProvider;
    assert (typefaceProvider != null);
    this.typefaceProvider = typefaceProvider;
    assert (introProvider != null);
    this.introProvider = introProvider;
  }
  
  @Override
  public void injectMembers(MainActivity instance)
  {
    // A null instance throws before any provider or the supertype injector is touched, so nothing
    // is half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first, so BaseActivity's fields are set before the subclass's own
    // fields.
    this.supertypeInjector.injectMembers(instance);
    // get runs on each injection, so reuse of one instance across activities depends on the
    // provider's scope.
    instance.sharedPreferencesManager = this.sharedPreferencesManagerProvider.get();
    instance.convert = this.convertProvider.get();
    instance.typeface = this.typefaceProvider.get();
    instance.intro = this.introProvider.get();
  }
  
  public static MembersInjector<MainActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Convert> convertProvider, Provider<Typeface> typefaceProvider, Provider<Intro> introProvider)
  {
    return new MainActivity_MembersInjector(supertypeInjector, sharedPreferencesManagerProvider, convertProvider, typefaceProvider, introProvider);
  }
}
