/*
 * Empty request base class with no fields or behavior of its own.
 */
package com.evrevan.base.bean;

public class BaseReq {

}
