// Stand-in for the Hyphenate (EaseMob) chat SDK: conversations of each user, kept in memory; a message sent is delivered to its addressee's conversation with the sender.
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
        return conversation(conversationsOfCurrentUser(), id, createIfNotExists);
    }

    /** Files the message in the sender's conversation with the addressee and in the addressee's with the sender. */
    public synchronized void sendMessage(EMMessage message) {
        getConversation(message.getTo(), true).addMessage(message);
        conversation(conversationsOf(message.getTo()), message.getFrom(), true).addMessage(message);
    }

    private static EMConversation conversation(Map<String, EMConversation> conversations, String id, boolean create) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && create) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    private Map<String, EMConversation> conversationsOfCurrentUser() {
        return conversationsOf(String.valueOf(EMClient.getInstance().currentUser()));
    }

    private Map<String, EMConversation> conversationsOf(String user) {
        Map<String, EMConversation> conversations = byUser.get(user);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            byUser.put(user, conversations);
        }
        return conversations;
    }
}
