/*
 * Adds a single double Data value to the inherited BaseBean status fields.
 */
package com.zensatro.frame.zhibo.bean;

public class GoldBean extends BaseBean {
    public double Data;
}
