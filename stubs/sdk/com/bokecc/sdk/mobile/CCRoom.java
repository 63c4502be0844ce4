// Stand-in for the CC chat server's rooms, shared by the live and push SDK stand-ins: who is in each room (keyed by the CC room id) and the public chat lines sent to everyone in it.
package com.bokecc.sdk.mobile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CCRoom {

    /** A participant: the publisher's or a viewer's chat connection. Delivers on its own SDK's thread. */
    public interface Member {
        void onPublicChat(String userId, String userName, String msg, boolean fromPublisher, String time);
    }

    private static final Map<String, List<Member>> rooms = new HashMap<>();

    private CCRoom() {
    }

    /** Adds the member to the room, once. */
    public static synchronized void join(String roomId, Member member) {
        List<Member> members = rooms.get(roomId);
        if (members == null) {
            members = new ArrayList<>();
            rooms.put(roomId, members);
        }
        if (!members.contains(member)) {
            members.add(member);
        }
    }

    public static synchronized void leave(String roomId, Member member) {
        List<Member> members = rooms.get(roomId);
        if (members != null && members.remove(member) && members.isEmpty()) {
            rooms.remove(roomId);
        }
    }

    /** The participants now in the room. */
    public static synchronized int count(String roomId) {
        List<Member> members = rooms.get(roomId);
        return members == null ? 0 : members.size();
    }

    /** Delivers a public chat line to everyone in the room, the sender included. */
    public static void sendPublic(String roomId, String userId, String userName, String msg, boolean fromPublisher,
                                  String time) {
        List<Member> members;
        synchronized (CCRoom.class) {
            List<Member> in = rooms.get(roomId);
            members = in == null ? new ArrayList<Member>() : new ArrayList<>(in);
        }
        for (Member member : members) {
            member.onPublicChat(userId, userName, msg, fromPublisher, time);
        }
    }
}
