// Stand-in for the CC live SDK's Viewer: the logged-in viewer, of which the app reads the id.
package com.bokecc.sdk.mobile.live.pojo;

public class Viewer {

    private final String id;

    public Viewer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
