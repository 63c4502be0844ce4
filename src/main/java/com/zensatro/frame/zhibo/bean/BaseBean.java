/*
 * Holds the four status fields that every subclass here inherits beside its own Data.
 */
package com.zensatro.frame.zhibo.bean;

public class BaseBean {
    public boolean Result;
    public int Total;
    public String Msg;
    public int Status;
}
