package com.zensatro.frame.zhibo.bean;

/**
 * 修改密码返回实体: the plain envelope, read through getters.
 */
public class XiuGaiPsdBean extends BaseBean {

    public int getStatus() {
        return Status;
    }

    public String getMsg() {
        return Msg;
    }
}
