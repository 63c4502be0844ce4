/*
 * Extends BaseBean with one DataBean of URL and version strings, a Content string and an IsForce
 * flag.
 */
package com.zensatro.frame.zhibo.bean;

/**
 * 入驻链接的Bean
 */

public class SettledBean extends BaseBean {

    public DataBean Data;

    public static class DataBean {
        public String StartPageUrl;
        public String ShopWebUrl;
        public String Version;
        public String An_Version;
        public String Content;
        public boolean IsForce;
        public String ClassWebUrl;
    }
}
