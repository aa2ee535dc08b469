/*
 * Registers the three custom Rong message types with RongIMClient so their content can be parsed.
 * Each registration has its own try, so an AnnotationNotFoundException on one is printed and the
 * others still register.
 */
package com.zalmera.rong_lib.rongcloud;

import io.rong.imlib.AnnotationNotFoundException;
import io.rong.imlib.RongIMClient;

public class RongCloudUtil {
    public static void initRongCloud(){
        try {
            RongIMClient.registerMessageType(OrganizationMessage.class);
        } catch (AnnotationNotFoundException e) {
            e.printStackTrace();
        }
        try {
            RongIMClient.registerMessageType(SystemMessage.class);
        } catch (AnnotationNotFoundException e) {
            e.printStackTrace();
        }
        //saas
        try {
            RongIMClient.registerMessageType(SaasMessage.class);
        } catch (AnnotationNotFoundException e) {
            e.printStackTrace();
        }
    }
}
