/*
 * Stand-in for the RongCloud IM client SDK (not served by any registry): the base class of IM
 * message contents. Written from this project's callers; only what they use.
 */
package io.rong.imlib.model;

/**
 * Content of one IM message. A subclass carries a {@link MessageTag} with its object name and has a
 * public {@code (byte[] data)} constructor that decodes what {@link #encode()} gives.
 */
public abstract class MessageContent {

    /**
     * The content as bytes (the custom types use UTF-8 JSON).
     */
    public abstract byte[] encode();
}
