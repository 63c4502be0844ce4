package com.zensatro.frame.zhibo.bean;

/**
 * 意见反馈返回实体: the same plain envelope as XiuGaiPsdBean.
 */
public class FeedbackResponse extends XiuGaiPsdBean {
}
