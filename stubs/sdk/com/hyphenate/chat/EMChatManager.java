// Stand-in for the Hyphenate (EaseMob) chat SDK: conversations of the logged-in user, kept in memory.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {

    /** Conversations per logged-in user, each keyed by the other party's id. */
    private final Map<String, Map<String, EMConversation>> byUser = new HashMap<>();

    EMChatManager() {
    }

    /** Nothing to load: the conversations live in memory. */
    public void loadAllConversations() {
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversationsOfCurrentUser());
    }

    public synchronized EMConversation getConversation(String id, boolean createIfNotExists) {
        Map<String, EMConversation> conversations = conversationsOfCurrentUser();
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public void sendMessage(EMMessage message) {
        getConversation(message.getTo(), true).addMessage(message);
    }

    private Map<String, EMConversation> conversationsOfCurrentUser() {
        String user = String.valueOf(EMClient.getInstance().currentUser());
        Map<String, EMConversation> conversations = byUser.get(user);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            byUser.put(user, conversations);
        }
        return conversations;
    }
}
