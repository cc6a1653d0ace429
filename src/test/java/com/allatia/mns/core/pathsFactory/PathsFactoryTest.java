/*
 * Checks PathsFactory's index mapping. Indices 0 to 5 give the left up, mid and down paths and
 * then the right ones, in that order. Any other index, above or below that range, gives
 * RightDownPath.
 */
package com.allatia.mns.core.pathsFactory;

import com.allatia.mns.core.pathsFactory.paths.LeftDownPath;
import com.allatia.mns.core.pathsFactory.paths.LeftMidPath;
import com.allatia.mns.core.pathsFactory.paths.LeftUpPath;
import com.allatia.mns.core.pathsFactory.paths.RightDownPath;
import com.allatia.mns.core.pathsFactory.paths.RightMidPath;
import com.allatia.mns.core.pathsFactory.paths.RightUpPath;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PathsFactoryTest {

    @Test
    public void eachIndexPicksItsPathAndAnyOtherTheLast() {
        PathsFactory factory = new PathsFactory();
        Class<?>[] paths = {LeftUpPath.class, LeftMidPath.class, LeftDownPath.class, RightUpPath.class, RightMidPath.class, RightDownPath.class};
        for (int index = 0; index < paths.length; index++) {
            assertEquals(paths[index], factory.getPath(index).getClass());
        }
        // Probes 6, 7 and -1, on both sides of the valid range.
        assertEquals(RightDownPath.class, factory.getPath(6).getClass());
        assertEquals(RightDownPath.class, factory.getPath(7).getClass());
        assertEquals(RightDownPath.class, factory.getPath(-1).getClass());
    }
}
