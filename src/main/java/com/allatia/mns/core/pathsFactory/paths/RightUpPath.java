/*
 * Builds a straight path from the horizontal centre at 60% of the height to the right edge at 10%,
 * mirroring the left-up path.
 */
package com.allatia.mns.core.pathsFactory.paths;

import android.graphics.Path;

import com.allatia.mns.core.pathsFactory.paths.abstractions.PathAbstract;

public class RightUpPath extends PathAbstract {
    @Override
    public Path getPath(int width, int height) {
        path = new Path();

        path.moveTo(width / 2, height * .6f);

        path.lineTo(width, height * .1f);

        return path;
    }
}
