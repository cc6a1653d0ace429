/*
 * Contract for turning an integer choice into a PathAbstract instance.
 */
package com.allatia.mns.core.pathsFactory.paths.abstractions;

public abstract class PathsFactoryAbstract {

    public abstract PathAbstract getPath(int randomPath);
}
