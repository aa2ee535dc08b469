package com.evrevan.base.dagger.scope;

import javax.inject.Qualifier;

/**
 * ================================================
 * 根据不同的标记进行注入
 *
 * ================================================
 */
@Qualifier
public @interface HasParams {
}
