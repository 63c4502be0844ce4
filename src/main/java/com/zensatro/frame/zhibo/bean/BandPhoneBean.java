package com.zensatro.frame.zhibo.bean;

/**
 * 绑定新手机返回实体: the same plain envelope as XiuGaiPsdBean.
 */
public class BandPhoneBean extends XiuGaiPsdBean {
}
