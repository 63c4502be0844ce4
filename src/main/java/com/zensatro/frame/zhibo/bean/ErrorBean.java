package com.zensatro.frame.zhibo.bean;

/**
 * 审核未通过原因实体: Data is the reason text, the same shape as PaymentBean.
 */
public class ErrorBean extends PaymentBean {
}
