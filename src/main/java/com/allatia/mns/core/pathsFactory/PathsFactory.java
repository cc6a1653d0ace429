/*
 * Maps an integer to one of six PathAbstract subclasses, giving callers a new path object on each
 * request. It fills in the PathsFactoryAbstract contract and has an injectable no-argument
 * constructor.
 */
package com.allatia.mns.core.pathsFactory;

import com.allatia.mns.core.pathsFactory.paths.LeftDownPath;
import com.allatia.mns.core.pathsFactory.paths.LeftMidPath;
import com.allatia.mns.core.pathsFactory.paths.LeftUpPath;
import com.allatia.mns.core.pathsFactory.paths.RightDownPath;
import com.allatia.mns.core.pathsFactory.paths.RightMidPath;
import com.allatia.mns.core.pathsFactory.paths.RightUpPath;
import com.allatia.mns.core.pathsFactory.paths.abstractions.PathAbstract;
import com.allatia.mns.core.pathsFactory.paths.abstractions.PathsFactoryAbstract;

import javax.inject.Inject;

public class PathsFactory extends PathsFactoryAbstract {

    @Inject
    public PathsFactory() {
    }

    @Override
    public PathAbstract getPath(int randomPath) {
        // 0 to 2 give the left paths (up, mid, down), and 3 and 4 give right up and right mid.
        // Every other value, including negatives and 5 or more, gives RightDownPath.
        return (randomPath == 0) ? new LeftUpPath() :
                (randomPath == 1) ? new LeftMidPath() :
                        (randomPath == 2) ? new LeftDownPath() :
                                (randomPath == 3) ? new RightUpPath() :
                                        (randomPath == 4) ? new RightMidPath() :
                                                new RightDownPath();
    }
}
