/*
 * Builds a Level by pulling a PathsFactory from the given provider on each get call, so each Level
 * receives whatever that provider returns at that moment; create wraps a provider in a new
 * factory.
 */
package com.allatia.mns.core;

import com.allatia.mns.core.pathsFactory.PathsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Level_Factory implements Factory<Level> {
  private final Provider<PathsFactory> pathsFactoryProvider;

  public Level_Factory(Provider<PathsFactory> pathsFactoryProvider) {
    assert pathsFactoryProvider != null;
    this.pathsFactoryProvider = pathsFactoryProvider;
  }

  @Override
  public Level get() {
    return new Level(pathsFactoryProvider.get());
  }

  public static Factory<Level> create(Provider<PathsFactory> pathsFactoryProvider) {
    return new Level_Factory(pathsFactoryProvider);
  }
}
