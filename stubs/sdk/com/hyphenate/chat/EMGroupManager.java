// Stand-in for the Hyphenate (EaseMob) chat SDK: group manager (this app uses no groups).
package com.hyphenate.chat;

public class EMGroupManager {

    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
