/*
 * Adds a single public String Data to the inherited BaseBean status fields.
 */
package com.zensatro.frame.zhibo.bean;

/**
 * 上传图片的bean
 */

public class UploadImgBean extends BaseBean {

    public String Data;
}
