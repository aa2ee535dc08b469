/*
 * Stand-in for the RongCloud IM client SDK (not served by any registry). Written from this
 * project's callers; only what they use.
 */
package io.rong.imlib;

/**
 * Thrown by {@link RongIMClient#registerMessageType(Class)} for a class without a MessageTag.
 */
public class AnnotationNotFoundException extends Exception {
    public AnnotationNotFoundException(String message) {
        super(message);
    }
}
