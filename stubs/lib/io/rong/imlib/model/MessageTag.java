/*
 * Stand-in for the RongCloud IM client SDK (not served by any registry): the annotation that names a
 * message content type. Written from this project's callers; only what they use.
 */
package io.rong.imlib.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The object name of a {@link MessageContent} class, e.g. "Uni:organization". Received messages are
 * turned into the registered class whose value equals their object name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    String value();
}
