package com.zensatro.frame.zhibo.bean;

/**
 * 主播认证提交返回实体: the same plain envelope as XiuGaiPsdBean.
 */
public class ZhuBoRenZhengBean extends XiuGaiPsdBean {
}
