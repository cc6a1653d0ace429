/*
 * Builds the object graph for the game screen and fills the fields of objects that already exist.
 * A builder collects the game and core modules. The constructor then wires every provider and
 * members injector once, and each inject call hands an existing object to the matching injector.
 * Module bindings are wrapped in ScopedProvider, so within one component each is made on first
 * request and the same object is returned after that, to every injector that shares it. Convert
 * and the core game objects come from factories that this class does not cache. Two components
 * built separately share nothing, because each holds its own cached providers.
 */
package com.allatia.mns.components;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.view.SurfaceView;

import com.allatia.mns.activities.BaseActivity;
import com.allatia.mns.activities.GameActivity;
import com.allatia.mns.activities.GameActivity_MembersInjector;
import com.allatia.mns.adapters.GameViewPagerAdapter;
import com.allatia.mns.core.Background;
import com.allatia.mns.core.Background_Factory;
import com.allatia.mns.core.Background_MembersInjector;
import com.allatia.mns.core.Enemy;
import com.allatia.mns.core.Enemy_Factory;
import com.allatia.mns.core.Enemy_MembersInjector;
import com.allatia.mns.core.Environment;
import com.allatia.mns.core.Environment_Factory;
import com.allatia.mns.core.Environment_MembersInjector;
import com.allatia.mns.core.Level;
import com.allatia.mns.core.Scores;
import com.allatia.mns.core.Scores_Factory;
import com.allatia.mns.core.Scores_MembersInjector;
import com.allatia.mns.core.Sounds;
import com.allatia.mns.core.Sounds_Factory;
import com.allatia.mns.core.Sounds_MembersInjector;
import com.allatia.mns.core.Target;
import com.allatia.mns.core.Target_Factory;
import com.allatia.mns.core.Target_MembersInjector;
import com.allatia.mns.fragments.GameFragment;
import com.allatia.mns.fragments.GameFragment_MembersInjector;
import com.allatia.mns.modules.CoreModule;
import com.allatia.mns.modules.CoreModule_ProvideLevelGeneratorFactory;
import com.allatia.mns.modules.CoreModule_ProvidePaintFactory;
import com.allatia.mns.modules.GameActivityModule;
import com.allatia.mns.modules.GameActivityModule_ProvideContextFactory;
import com.allatia.mns.modules.GameActivityModule_ProvideGameThreadFactory;
import com.allatia.mns.modules.GameActivityModule_ProvideGameViewPagerAdapterFactory;
import com.allatia.mns.modules.GameActivityModule_ProvideSharedPreferencesManagerFactory;
import com.allatia.mns.tools.Convert;
import com.allatia.mns.tools.Convert_Factory;
import com.allatia.mns.tools.SharedPreferencesManager;
import com.allatia.mns.views.GameSurfaceView;
import com.allatia.mns.views.GameSurfaceView_MembersInjector;
import com.allatia.mns.views.GameThread;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerGameActivityComponent implements GameActivityComponent {
  /**
   * Cached Context from the game module. The Convert factory and the Target, Background, Sounds,
   * Environment and Enemy injectors all read this one provider, so they all see the same Context.
   */
  private Provider<Context> provideContextProvider;
  /**
   * Not wrapped in ScopedProvider, so this class does not cache Convert. Both the activity
   * injector and the fragment injector draw from it.
   */
  private Provider<Convert> convertProvider;
  private Provider<GameViewPagerAdapter> provideGameViewPagerAdapterProvider;
  private MembersInjector<GameActivity> gameActivityMembersInjector;
  private Provider<Level> provideLevelGeneratorProvider;
  private Provider<GameThread> provideGameThreadProvider;
  private Provider<SharedPreferencesManager> provideSharedPreferencesManagerProvider;
  /**
   * Each injector and provider pair serves two paths, and the same holds for the pairs below. The
   * factory applies the injector to objects it constructs, and inject(Scores) applies it to
   * objects made elsewhere.
   */
  private MembersInjector<Scores> scoresMembersInjector;
  private Provider<Scores> scoresProvider;
  private MembersInjector<Target> targetMembersInjector;
  private Provider<Target> targetProvider;
  private MembersInjector<Background> backgroundMembersInjector;
  private Provider<Background> backgroundProvider;
  private MembersInjector<Sounds> soundsMembersInjector;
  private Provider<Sounds> soundsProvider;
  private MembersInjector<Environment> environmentMembersInjector;
  private Provider<Environment> environmentProvider;
  private MembersInjector<Enemy> enemyMembersInjector;
  private Provider<Enemy> enemyProvider;
  private MembersInjector<GameFragment> gameFragmentMembersInjector;
  private Provider<Paint> providePaintProvider;
  private MembersInjector<GameSurfaceView> gameSurfaceViewMembersInjector;

  /**
   * Only Builder.build reaches this, after checking that both modules are set, so initialize can
   * read them directly. The assert runs only when JVM assertions are enabled.
   */
  private DaggerGameActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any later line passes it on, because factories
   * and injectors capture the reference when they are created. Moving the Convert line above the
   * Context line, for example, would hand Convert_Factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider = ScopedProvider.create(GameActivityModule_ProvideContextFactory.create(builder.gameActivityModule));
    this.convertProvider = Convert_Factory.create(provideContextProvider);
    this.provideGameViewPagerAdapterProvider = ScopedProvider.create(GameActivityModule_ProvideGameViewPagerAdapterFactory.create(builder.gameActivityModule));
    // noOp for BaseActivity means nothing is injected at the superclass level. Only GameActivity's
    // own Convert and adapter dependencies are supplied.
    this.gameActivityMembersInjector = GameActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), convertProvider, provideGameViewPagerAdapterProvider);
    this.provideLevelGeneratorProvider = ScopedProvider.create(CoreModule_ProvideLevelGeneratorFactory.create(builder.coreModule));
    this.provideGameThreadProvider = ScopedProvider.create(GameActivityModule_ProvideGameThreadFactory.create(builder.gameActivityModule));
    this.provideSharedPreferencesManagerProvider = ScopedProvider.create(GameActivityModule_ProvideSharedPreferencesManagerFactory.create(builder.gameActivityModule));
    // Scores and Sounds both receive the cached preferences manager provider, so they share one
    // manager per component.
    this.scoresMembersInjector = Scores_MembersInjector.create(provideSharedPreferencesManagerProvider);
    this.scoresProvider = Scores_Factory.create(scoresMembersInjector);
    this.targetMembersInjector = Target_MembersInjector.create(provideContextProvider);
    this.targetProvider = Target_Factory.create(targetMembersInjector);
    this.backgroundMembersInjector = Background_MembersInjector.create(provideContextProvider);
    this.backgroundProvider = Background_Factory.create(backgroundMembersInjector);
    this.soundsMembersInjector = Sounds_MembersInjector.create(provideContextProvider, provideSharedPreferencesManagerProvider);
    this.soundsProvider = Sounds_Factory.create(soundsMembersInjector);
    this.environmentMembersInjector = Environment_MembersInjector.create(provideContextProvider);
    this.environmentProvider = Environment_Factory.create(environmentMembersInjector);
    this.enemyMembersInjector = Enemy_MembersInjector.create(provideContextProvider);
    this.enemyProvider = Enemy_Factory.create(enemyMembersInjector);
    // The fragment injector receives providers, not objects. The level generator and game thread
    // providers are scoped and yield this component's single instance. Convert and the six core
    // object providers are not cached here.
    this.gameFragmentMembersInjector = GameFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(), provideLevelGeneratorProvider, convertProvider, provideGameThreadProvider, scoresProvider, targetProvider, backgroundProvider, soundsProvider, environmentProvider, enemyProvider);
    // Created before the surface view injector that needs it. Because it is cached, every
    // GameSurfaceView injected through this component gets the same Paint object, and a change
    // made through one view is seen by the others.
    this.providePaintProvider = ScopedProvider.create(CoreModule_ProvidePaintFactory.create(builder.coreModule));
    this.gameSurfaceViewMembersInjector = GameSurfaceView_MembersInjector.create(MembersInjectors.<SurfaceView>noOp(), providePaintProvider);
  }

  /**
   * Fills an activity that the framework already created. It must run before the activity uses its
   * Convert or adapter dependencies.
   */
  @Override
  public void inject(GameActivity gameActivity) {
    gameActivityMembersInjector.injectMembers(gameActivity);
  }

  @Override
  public void inject(GameFragment gameFragment) {
    gameFragmentMembersInjector.injectMembers(gameFragment);
  }

  @Override
  public void inject(GameSurfaceView gameSurfaceView) {
    gameSurfaceViewMembersInjector.injectMembers(gameSurfaceView);
  }

  /**
   * Lets a Background constructed outside this graph get the same cached Context as the ones built
   * by backgroundProvider.
   */
  @Override
  public void inject(Background background) {
    backgroundMembersInjector.injectMembers(background);
  }

  @Override
  public void inject(Enemy enemy) {
    enemyMembersInjector.injectMembers(enemy);
  }

  @Override
  public void inject(Environment environment) {
    environmentMembersInjector.injectMembers(environment);
  }

  /**
   * Uses the same injector that scoresProvider applies, so a Scores made elsewhere gets the
   * component's shared preferences manager.
   */
  @Override
  public void inject(Scores scores) {
    scoresMembersInjector.injectMembers(scores);
  }

  /**
   * The Sounds injector takes both the Context and the preferences manager providers, and both are
   * cached.
   */
  @Override
  public void inject(Sounds sounds) {
    soundsMembersInjector.injectMembers(sounds);
  }

  @Override
  public void inject(Target target) {
    targetMembersInjector.injectMembers(target);
  }

  /**
   * Collects modules before construction. Setters reject null at once, a second call replaces the
   * earlier module, and build refuses to proceed until both modules are set.
   */
  public static final class Builder {
    private GameActivityModule gameActivityModule;
    private CoreModule coreModule;

    private Builder() {
    }

    /**
     * The game module is checked first. For example, builder().coreModule(m).build() throws
     * IllegalStateException with "gameActivityModule must be set". Each successful call creates a
     * new component with empty caches.
     */
    public GameActivityComponent build() {
      if (gameActivityModule == null) {
        throw new IllegalStateException("gameActivityModule must be set");
      }
      if (coreModule == null) {
        throw new IllegalStateException("coreModule must be set");
      }
      return new DaggerGameActivityComponent(this);
    }

    /**
     * A null argument throws NullPointerException here rather than later at build. The builder
     * itself is returned so calls can be chained.
     */
    public Builder gameActivityModule(GameActivityModule gameActivityModule) {
      if (gameActivityModule == null) {
        throw new NullPointerException("gameActivityModule");
      }
      this.gameActivityModule = gameActivityModule;
      return this;
    }

    public Builder coreModule(CoreModule coreModule) {
      if (coreModule == null) {
        throw new NullPointerException("coreModule");
      }
      this.coreModule = coreModule;
      return this;
    }
  }
}
