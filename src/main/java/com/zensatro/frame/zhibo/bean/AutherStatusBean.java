/*
 * Pairs the inherited BaseBean status fields with one public int Data value.
 */
package com.zensatro.frame.zhibo.bean;

public class AutherStatusBean extends BaseBean {
    public int Data;
}
