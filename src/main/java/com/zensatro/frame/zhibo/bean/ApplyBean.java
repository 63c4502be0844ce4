/*
 * Response envelope for an article: the BaseBean status plus a DataBean holding a title and
 * content, read only through getters.
 */
package com.zensatro.frame.zhibo.bean;

/**
 * 文章实体（关于我们、认证须知、联系我们）
 */
public class ApplyBean extends BaseBean {
    private DataBean Data;

    public int getStatus() {
        return Status;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String Title;
        /**
         * HTML
         */
        private String Content;

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }
    }
}
