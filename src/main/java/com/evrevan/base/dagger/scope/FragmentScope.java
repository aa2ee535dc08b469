/*
 * Runtime-retained Dagger scope annotation for bindings shared within one matching component.
 */
package com.evrevan.base.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
