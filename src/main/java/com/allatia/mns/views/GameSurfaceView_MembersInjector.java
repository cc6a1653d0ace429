/*
 * Dagger members injector that fills GameSurfaceView's package-visible paint field. It first lets
 * the SurfaceView supertype injector run, then assigns whatever paint the provider returns, so
 * each injected view gets the provider's object at that moment.
 */
package com.allatia.mns.views;

import android.graphics.Paint;
import android.view.SurfaceView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameSurfaceView_MembersInjector implements MembersInjector<GameSurfaceView> {
  private final MembersInjector<SurfaceView> supertypeInjector;
  private final Provider<Paint> paintProvider;

  public GameSurfaceView_MembersInjector(
      MembersInjector<SurfaceView> supertypeInjector, Provider<Paint> paintProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert paintProvider != null;
    this.paintProvider = paintProvider;
  }

  @Override
  public void injectMembers(GameSurfaceView instance) {  
    // Rejects null with an explicit message instead of failing on the field assignment below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A direct field write works because paint is package-private and this class shares its
    // package.
    instance.paint = paintProvider.get();
  }

  public static MembersInjector<GameSurfaceView> create(
      MembersInjector<SurfaceView> supertypeInjector, Provider<Paint> paintProvider) {  
    return new GameSurfaceView_MembersInjector(supertypeInjector, paintProvider);
  }
}
