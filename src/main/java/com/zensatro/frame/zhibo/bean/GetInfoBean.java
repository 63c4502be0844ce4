/*
 * Response envelope for the current user's anchor certification. It holds the BaseBean status plus
 * a serializable DataBean with the review state, profile text, image paths and tags, all read
 * through getters.
 */
package com.zensatro.frame.zhibo.bean;

import java.io.Serializable;

/**
 * 我的主播认证信息实体
 */
public class GetInfoBean extends BaseBean {
    private DataBean Data;

    public int getStatus() {
        return Status;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * Serializable: handed to AppliAnchorActivity as the "info" extra.
     */
    public static class DataBean implements Serializable {
        /**
         * 1 审核中, 2 已通过, other 未通过
         */
        private int AuthorStatus;
        private String UserName;
        private String Photo;
        private String ImgPath;
        private String PositivePath;
        private String SidePath;
        private String Description;
        /**
         * Boolean gender flag; its getter is named isIsMan because the field name itself starts
         * with Is.
         */
        private boolean IsMan;
        /**
         * Comma-separated, at most three
         */
        private String Tags;

        /**
         * Any value other than 1 or 2, including 0, counts as not passed.
         */
        public int getAuthorStatus() {
            return AuthorStatus;
        }

        public String getUserName() {
            return UserName;
        }

        public String getPhoto() {
            return Photo;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public String getPositivePath() {
            return PositivePath;
        }

        public String getSidePath() {
            return SidePath;
        }

        public String getDescription() {
            return Description;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        /**
         * Returns the raw comma-separated string; no splitting or limit is applied here.
         */
        public String getTags() {
            return Tags;
        }
    }
}
