/*
 * Builds a vertical path from the horizontal centre at 60% of the height straight down to the
 * bottom edge at (width / 2, height).
 */
package com.allatia.mns.core.pathsFactory.paths;

import android.graphics.Path;

import com.allatia.mns.core.pathsFactory.paths.abstractions.PathAbstract;

public class MidDownPath extends PathAbstract {
    @Override
    public Path getPath(int width, int height) {
        path = new Path();

        path.moveTo(width / 2, height * .6f);

        path.lineTo(width / 2, height);

        return path;
    }
}
