/*
 * Declares an empty public class with no members.
 */
package com.zalmera.rong_lib.common;

public class RongContanst {
}
