/*
 * Fills GameActivity's injected fields: BaseActivity's members first through the supertype
 * injector, then convert and gameViewPagerAdapter from their providers. create builds the same
 * object as the constructor.
 */
package com.allatia.mns.activities;

import com.allatia.mns.adapters.GameViewPagerAdapter;
import com.allatia.mns.tools.Convert;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameActivity_MembersInjector
  implements MembersInjector<GameActivity>
{
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Convert> convertProvider;
  private final Provider<GameViewPagerAdapter> gameViewPagerAdapterProvider;
  
  public GameActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<Convert> convertProvider, Provider<GameViewPagerAdapter> gameViewPagerAdapterProvider)
  {
    // These are Java asserts, so they check only when assertions are enabled. Otherwise a null
    // provider fails later, at get.
    assert (supertypeInjector != null);
    this.supertypeInjector = supertypeInjector;
    assert (convertProvider != null);
    this.convertProvider = convertProvider;
    assert (gameViewPagerAdapterProvider != null);
    this.gameViewPagerAdapterProvider = gameViewPagerAdapterProvider;
  }
  
  @Override
  public void injectMembers(GameActivity instance)
  {
    // A null instance is rejected before any provider or the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether instances are shared depends on each provider.
    instance.convert = this.convertProvider.get();
    instance.gameViewPagerAdapter = this.gameViewPagerAdapterProvider.get();
  }
  
  public static MembersInjector<GameActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<Convert> convertProvider, Provider<GameViewPagerAdapter> gameViewPagerAdapterProvider)
  {
    return new GameActivity_MembersInjector(supertypeInjector, convertProvider, gameViewPagerAdapterProvider);
  }
}
