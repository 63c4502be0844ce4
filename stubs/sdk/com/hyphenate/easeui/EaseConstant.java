// Stand-in for the EaseUI kit of the Hyphenate (EaseMob) chat SDK: intent/argument keys.
package com.hyphenate.easeui;

public interface EaseConstant {

    String EXTRA_USER_ID = "userId";

    String EXTRA_CHAT_TYPE = "chatType";

    int CHATTYPE_SINGLE = 1;
}
