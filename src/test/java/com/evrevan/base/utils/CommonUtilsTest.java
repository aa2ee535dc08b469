package com.evrevan.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The password scheme the server compares as strings: a random 16-hex salt, and the stored form
 * MD5(password + salt) as lowercase hex of the UTF-8 bytes.
 */
public class CommonUtilsTest {

    @Test
    public void saltAndHash() {
        String salt = CommonUtils.getSalt();
        assertTrue(salt, salt.matches("[0-9a-f]{16}"));
        assertNotEquals(salt, CommonUtils.getSalt());

        assertEquals("623366ae24e7ba315ce1de3537090ee2", CommonUtils.encryctPwd("secret", "1a2b3c4d5e6f7a8b"));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", MD5Util.toMd5("中文"));
    }
}
