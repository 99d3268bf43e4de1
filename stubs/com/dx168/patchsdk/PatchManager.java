// Stand-in for the patch SDK (com.dx168.patchsdk): the patch server can't be reached here, so each
// query fails and every registered listener hears onQueryFailure; no patch is ever downloaded or
// applied.
package com.dx168.patchsdk;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PatchManager {
    private static final PatchManager INSTANCE = new PatchManager();
    private final List<PatchListener> listeners = new CopyOnWriteArrayList<>();
    private String tag = "";
    private String channel = "";

    public static PatchManager getInstance() {
        return INSTANCE;
    }

    public void register(PatchListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unregister(PatchListener listener) {
        listeners.remove(listener);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void queryAndPatch() {
        IOException failure = new IOException("patch server unavailable (tag=" + tag + ", channel=" + channel + ")");
        for (PatchListener listener : listeners) listener.onQueryFailure(failure);
    }
}
