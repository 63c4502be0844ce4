/*
 * Holds one mutable string, isReload, which is set through the constructor or setter and read back
 * unchanged.
 */
package com.zensatro.frame.zhibo.event;

public class PersonEvent {
    private String isReload;

    public PersonEvent(String isReload) {
        this.isReload = isReload;
    }

    public String getIsReload() {
        return isReload;
    }

    public void setIsReload(String isReload) {
        this.isReload = isReload;
    }
}
