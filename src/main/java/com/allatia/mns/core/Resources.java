/*
 * Declares an empty class with no fields or methods.
 */
package com.allatia.mns.core;

public class Resources {
}
