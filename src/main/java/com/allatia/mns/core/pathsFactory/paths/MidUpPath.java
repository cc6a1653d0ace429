/*
 * Builds a straight path from the horizontal centre at 60% of the height to the top-left corner
 * (0, 0).
 */
package com.allatia.mns.core.pathsFactory.paths;

import android.graphics.Path;

import com.allatia.mns.core.pathsFactory.paths.abstractions.PathAbstract;

public class MidUpPath extends PathAbstract {
    @Override
    public Path getPath(int width, int height) {
        path = new Path();

        path.moveTo(width / 2, height * .6f);

        path.lineTo(0, 0);

        return path;
    }
}
