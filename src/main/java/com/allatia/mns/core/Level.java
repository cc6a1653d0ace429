/*
 * Picks one of eight path indexes at random, 0 through 7, asks the paths factory for that path and
 * wraps it in an Observable that emits it once. Each paths() call draws a new index.
 */
package com.allatia.mns.core;

import android.support.annotation.NonNull;

import com.allatia.mns.core.pathsFactory.PathsFactory;
import com.allatia.mns.core.pathsFactory.paths.abstractions.PathAbstract;

import java.util.Random;

import javax.inject.Inject;

import rx.Observable;

public class Level {

    private static final int MIN = 0;
    private static final int MAX = 7;

    private static final long DELAY = 1500;

    private final PathsFactory pathsFactory;

    @Inject public Level(PathsFactory pathsFactory) {
        this.pathsFactory = pathsFactory;
    }

    @NonNull
    public Observable<PathAbstract> paths() {
        final Random rand = new Random();
        final int pos = rand.nextInt(MAX- MIN + 1) + MIN;

        return Observable.just(pathsFactory.getPath(pos));
    }
}
