/*
 * Response holding a count and the list of organizations; each OrganizationBean gives one
 * organization's id, name and whether it is the default.
 */
package com.evrevan.resource_lib.bean;

import java.util.List;

/**
 * The organizations the user belongs to.
 */
public class OrganizationListRes {
    /**
     * A separate field from the list, read exactly as sent; it reads 0 when never set.
     */
    private int organizationNumber;
    /**
     * null, not empty, when never set.
     */
    private List<OrganizationBean> organizationList;

    public int getOrganizationNumber() {
        return organizationNumber;
    }

    public List<OrganizationBean> getOrganizationList() {
        return organizationList;
    }

    public static class OrganizationBean {
        private String id;
        private String organizationName;
        /**
         * The organization in use (or last used).
         */
        private boolean defaultOrg;

        public String getId() {
            return id;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public boolean isDefaultOrg() {
            return defaultOrg;
        }
    }
}
