/*
 * Scope annotation, kept at runtime, marking bindings per activity.
 */
package com.allatia.mns.activities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ForActivity {
}
