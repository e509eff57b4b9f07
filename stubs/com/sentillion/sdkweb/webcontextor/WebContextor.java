// Stand-in for Sentillion's web contextor and the CCOW context manager behind it, in memory.
// A participant's state travels in the blob: its participant coupon.
package com.sentillion.sdkweb.webcontextor;

import com.sentillion.cm.tohttp.*;
import java.net.*;
import java.util.*;

public class WebContextor {
    // Each participant coupon, and the URL where it is surveyed (null: never)
    private static final Map<String, String> participants = new LinkedHashMap<>();
    private static final Map<String, ContextParticipantProxyInterface> listeners = new HashMap<>();
    private static ContextItemCollection currentItems = new ContextItemCollection();
    private static int contextCoupon;
    private static int lastCoupon;

    // The web server at a participant URL: the context manager's calls to it go to participant
    public static void listen(String participantUrl, ContextParticipantProxyInterface participant) {
        listeners.put(participantUrl, participant);
    }

    public void run(String[] blob, String contextManagerUrl, String participantUrl, String applicationName, String passcode, boolean survey) throws WebContextorException {
        try {
            new URL(contextManagerUrl);
        } catch (MalformedURLException e) {
            throw new WebContextorException("Invalid context manager URL: " + contextManagerUrl);
        }
        blob[0] = String.valueOf(participants.size() + 1);
        participants.put(blob[0], survey ? participantUrl : null);
    }

    public String getParticipantCoupon(String[] blob) throws WebContextorException {
        if (!participants.containsKey(blob[0])) {
            throw new WebContextorException("No participant for contextor blob: " + blob[0]);
        }
        return blob[0];
    }

    public String getContextCoupon(String[] blob) throws WebContextorException {
        getParticipantCoupon(blob);
        return String.valueOf(contextCoupon);
    }

    public int getState(String[] blob) throws WebContextorException {
        getParticipantCoupon(blob);
        return 1;
    }

    public ContextItemCollection getCurrentContext(String[] blob) throws WebContextorException {
        getParticipantCoupon(blob);
        return (ContextItemCollection) currentItems.clone();
    }

    public String[] endContextChange(String[] blob, boolean commit, ContextItemCollection items, boolean[] noContinue) throws WebContextorException {
        String changer = getParticipantCoupon(blob);
        int coupon = ++lastCoupon;
        String[] changes = items.stream().map(item -> item.getName() + "=" + item.getValue()).toArray(String[]::new);
        List<ContextParticipantProxyInterface> surveyed = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        for (String p : participants.keySet()) {
            ContextParticipantProxyInterface listener = listeners.get(participants.get(p));
            if (!p.equals(changer) && listener != null) {
                surveyed.add(listener);
                try {
                    listener.Ping();
                    answers.add(listener.ContextChangesPending(coupon, changes));
                } catch (ContextManagerException e) {
                    answers.add(e.getMessage());
                }
            }
        }
        noContinue[0] = !answers.stream().allMatch("accept"::equals);
        if (commit && !noContinue[0]) {
            currentItems = (ContextItemCollection) items.clone();
            contextCoupon = coupon;
        }
        for (ContextParticipantProxyInterface listener : surveyed) {
            try {
                if (contextCoupon == coupon) {
                    listener.ContextChangesAccepted(coupon);
                } else {
                    listener.ContextChangesCanceled(coupon);
                }
            } catch (ContextManagerException e) {
            }
        }
        return answers.toArray(new String[0]);
    }
}
