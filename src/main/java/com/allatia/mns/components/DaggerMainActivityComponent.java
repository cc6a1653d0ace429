/*
 * Wires the main screen's activity. The builder requires the main module, and initialize wraps its
 * preferences manager, Convert and Typeface bindings in ScopedProvider, so each is created once
 * per component and then reused. inject passes these three providers, plus an Intro factory, to
 * the activity's members injector.
 */
package com.allatia.mns.components;

import android.graphics.Typeface;

import com.allatia.mns.activities.BaseActivity;
import com.allatia.mns.activities.MainActivity;
import com.allatia.mns.activities.MainActivity_MembersInjector;
import com.allatia.mns.core.Intro_Factory;
import com.allatia.mns.modules.MainActivityModule;
import com.allatia.mns.modules.MainActivityModule_ProvideConvertFactory;
import com.allatia.mns.modules.MainActivityModule_ProvideSharedPreferencesManagerFactory;
import com.allatia.mns.modules.MainActivityModule_ProvideTypefaceFactory;
import com.allatia.mns.tools.Convert;
import com.allatia.mns.tools.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  private Provider<SharedPreferencesManager> provideSharedPreferencesManagerProvider;
  private Provider<Convert> provideConvertProvider;
  private Provider<Typeface> provideTypefaceProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Intro_Factory.create takes no module or provider, so Intro is built without anything from this
   * graph and is not cached. Every other binding in this class is cached.
   */
  private void initialize(final Builder builder) {
    this.provideSharedPreferencesManagerProvider = ScopedProvider.create(MainActivityModule_ProvideSharedPreferencesManagerFactory.create(builder.mainActivityModule));
    this.provideConvertProvider = ScopedProvider.create(MainActivityModule_ProvideConvertFactory.create(builder.mainActivityModule));
    this.provideTypefaceProvider = ScopedProvider.create(MainActivityModule_ProvideTypefaceFactory.create(builder.mainActivityModule));
    // noOp for BaseActivity means no fields are set at the superclass level.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), provideSharedPreferencesManagerProvider, provideConvertProvider, provideTypefaceProvider, Intro_Factory.create());
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if mainActivityModule was never set. Each call returns a new
     * component with separate caches.
     */
    public MainActivityComponent build() {
      if (mainActivityModule == null) {
        throw new IllegalStateException("mainActivityModule must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    /**
     * Rejects null with NullPointerException at once. Calling it again replaces the module, and
     * the builder is returned for chaining.
     */
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      if (mainActivityModule == null) {
        throw new NullPointerException("mainActivityModule");
      }
      this.mainActivityModule = mainActivityModule;
      return this;
    }
  }
}
