package com.zensatro.frame.zhibo.bean;

/**
 * 服务协议实体: Data is the agreement HTML, the same shape as PaymentBean.
 */
public class MyAgreeMentBean extends PaymentBean {

    public int getStatus() {
        return Status;
    }
}
