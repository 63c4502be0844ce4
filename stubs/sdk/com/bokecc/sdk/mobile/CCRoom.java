// Stand-in for the CC chat server's rooms, shared by the live and push SDK stand-ins: who is in each room (keyed by the CC room id), the public chat lines sent to everyone in it, whether its anchor's stream is arriving, and the admin's removal of a viewer.
package com.bokecc.sdk.mobile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CCRoom {

    /** A participant: the publisher's or a viewer's chat connection. Delivers on its own SDK's thread. */
    public interface Member {
        void onPublicChat(String userId, String userName, String msg, boolean fromPublisher, String time);

        /** The member's own user id in the room. */
        String userId();

        /** The room's admin has removed this member, which is already out of the room. */
        void onKickOut();
    }

    private static final Map<String, List<Member>> rooms = new HashMap<>();
    /** The rooms whose anchor is pushing a stream. */
    private static final Set<String> onAir = new HashSet<>();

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
        for (Member member : members(roomId)) {
            member.onPublicChat(userId, userName, msg, fromPublisher, time);
        }
    }

    private static synchronized List<Member> members(String roomId) {
        List<Member> in = rooms.get(roomId);
        return in == null ? new ArrayList<Member>() : new ArrayList<>(in);
    }

    /** The anchor's push session starts (true) or stops (false) sending the room's stream. */
    public static synchronized void setOnAir(String roomId, boolean pushing) {
        if (pushing) {
            onAir.add(roomId);
        } else {
            onAir.remove(roomId);
        }
    }

    public static synchronized boolean isOnAir(String roomId) {
        return onAir.contains(roomId);
    }

    /** The room's admin removes the viewer with this user id: it leaves the room and is told. */
    public static void kickOut(String roomId, String userId) {
        for (Member member : members(roomId)) {
            if (userId.equals(member.userId())) {
                leave(roomId, member);
                member.onKickOut();
            }
        }
    }
}
