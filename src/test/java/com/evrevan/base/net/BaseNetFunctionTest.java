/*
 * Feeds hand-built envelopes to BaseNetFunction.apply. The two success codes give the data, while
 * a null data field or any other code throws a ResponseThrowable that carries a code and a
 * message.
 */
package com.evrevan.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.evrevan.base.bean.BaseResponse;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.base.net.exception.HandlerException;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * How an answer envelope {code, message, data} becomes data or an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseNetFunctionTest {
    private final BaseNetFunction<Object> function = new BaseNetFunction<>();

    public static BaseResponse<Object> response(String code, String message, String dataJson) {
        // code and message go between quotes unescaped, so they must hold no quote. dataJson is
        // inserted as raw JSON, so true gives a boolean data field and null gives a null one.
        String json = "{\"code\":\"" + code + "\",\"message\":\"" + message + "\",\"data\":" + dataJson + "}";
        return new Gson().fromJson(json, BaseResponse.class);
    }

    @Test
    public void bothSuccessCodesGiveTheData() throws Exception {
        assertEquals("org-1", function.apply(response("MEDUSA_SUS-1000", "成功", "\"org-1\"")));
        assertEquals(true, function.apply(response("MAC_SUS-1000", "成功", "true")));
    }

    @Test
    public void nullDataAndOtherCodesFail() throws Exception {
        // A success code with null data fails with code -1 and keeps the envelope's message.
        assertFailure(response("MEDUSA_SUS-1000", "成功", "null"), "-1", "成功");
        assertFailure(response("MAC_EXP-2002", "密码错误", "null"), "MAC_EXP-2002", "密码错误");
    }

    private void assertFailure(BaseResponse<Object> response, String code, String message) throws Exception {
        try {
            function.apply(response);
            // fail throws an AssertionError, which the catch below does not take, so a missing
            // error fails the test.
            fail("no error for " + code);
        } catch (HandlerException.ResponseThrowable e) {
            assertEquals(code, e.getCode());
            assertEquals(message, e.getMessage());
        }
    }
}
