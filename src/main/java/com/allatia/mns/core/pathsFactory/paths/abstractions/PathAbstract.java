/*
 * Base type whose subclasses build a Path for the given width and height, keeping it in path.
 */
package com.allatia.mns.core.pathsFactory.paths.abstractions;

import android.graphics.Path;

public abstract class PathAbstract {
    protected Path path;

    public abstract Path getPath(int width, int height);
}
