// Stand-in for the Sentillion SDK's context participant, which the context manager calls.
package com.sentillion.cm.tohttp;

public interface ContextParticipantProxyInterface {
    String ContextChangesPending(int changeId, String[] contextChanges) throws ContextManagerException;
    void ContextChangesAccepted(int changeId) throws ContextManagerException;
    void ContextChangesCanceled(int changeId) throws ContextManagerException;
    void CommonContextTerminated() throws ContextManagerException;
    void Ping() throws ContextManagerException;
}
