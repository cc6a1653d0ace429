/*
 * Sets the injected fields of a GameFragment from providers. The constructor or the static create
 * method receives an injector for the Fragment supertype and nine providers, one per field.
 * injectMembers first lets the supertype injector run, then takes one value from each provider
 * with get() and writes it straight into the matching package-visible field of the fragment.
 * GameFragment triggers this through its component in onCreate, before any of these fields are
 * read.
 */
package com.allatia.mns.fragments;

import android.support.v4.app.Fragment;

import com.allatia.mns.core.Background;
import com.allatia.mns.core.Enemy;
import com.allatia.mns.core.Environment;
import com.allatia.mns.core.Level;
import com.allatia.mns.core.Scores;
import com.allatia.mns.core.Sounds;
import com.allatia.mns.core.Target;
import com.allatia.mns.tools.Convert;
import com.allatia.mns.views.GameThread;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  /**
   * Runs first in injectMembers, so any injection declared for the Fragment supertype happens
   * before this class's fields are set.
   */
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<Level> levelProvider;
  private final Provider<Convert> convertProvider;
  private final Provider<GameThread> gameThreadProvider;
  private final Provider<Scores> scoresProvider;
  private final Provider<Target> targetProvider;
  private final Provider<Background> backgroundProvider;
  private final Provider<Sounds> soundsProvider;
  private final Provider<Environment> environmentProvider;
  private final Provider<Enemy> enemyProvider;

  /**
   * The parameters are in the same order as the fields, and create passes them through unchanged.
   */
  public GameFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector,
      Provider<Level> levelProvider,
      Provider<Convert> convertProvider,
      Provider<GameThread> gameThreadProvider,
      Provider<Scores> scoresProvider,
      Provider<Target> targetProvider,
      Provider<Background> backgroundProvider,
      Provider<Sounds> soundsProvider,
      Provider<Environment> environmentProvider,
      Provider<Enemy> enemyProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert levelProvider != null;
    this.levelProvider = levelProvider;
    assert convertProvider != null;
    this.convertProvider = convertProvider;
    assert gameThreadProvider != null;
    this.gameThreadProvider = gameThreadProvider;
    assert scoresProvider != null;
    this.scoresProvider = scoresProvider;
    assert targetProvider != null;
    this.targetProvider = targetProvider;
    assert backgroundProvider != null;
    this.backgroundProvider = backgroundProvider;
    assert soundsProvider != null;
    this.soundsProvider = soundsProvider;
    assert environmentProvider != null;
    this.environmentProvider = environmentProvider;
    assert enemyProvider != null;
    this.enemyProvider = enemyProvider;
  }

  @Override
  public void injectMembers(GameFragment instance) {
    // An explicit check, so a null instance is rejected even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each field takes whatever its provider returns at this call; whether that value is new or
    // shared depends on how the component binds it.
    instance.level = levelProvider.get();
    instance.convert = convertProvider.get();
    instance.gameThread = gameThreadProvider.get();
    instance.scores = scoresProvider.get();
    instance.target = targetProvider.get();
    instance.background = backgroundProvider.get();
    instance.sounds = soundsProvider.get();
    instance.environment = environmentProvider.get();
    instance.enemy = enemyProvider.get();
  }

  /**
   * Static factory with the same arguments as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<GameFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<Level> levelProvider,
      Provider<Convert> convertProvider,
      Provider<GameThread> gameThreadProvider,
      Provider<Scores> scoresProvider,
      Provider<Target> targetProvider,
      Provider<Background> backgroundProvider,
      Provider<Sounds> soundsProvider,
      Provider<Environment> environmentProvider,
      Provider<Enemy> enemyProvider) {
    return new GameFragment_MembersInjector(supertypeInjector,
        levelProvider,
        convertProvider,
        gameThreadProvider,
        scoresProvider,
        targetProvider,
        backgroundProvider,
        soundsProvider,
        environmentProvider,
        enemyProvider);
  }
}
