/*
 * Answers every pending context change with "accept", and receives accepted, canceled, terminated
 * and ping notifications without acting on them.
 */
import com.sentillion.cm.tohttp.ContextManagerException;
import com.sentillion.cm.tohttp.ContextParticipantProxyInterface;

public class CCOWListener implements ContextParticipantProxyInterface{

    @Override
    public String ContextChangesPending(int changeId, String[] contextChanges) throws ContextManagerException {
        // The reply ignores changeId and contextChanges, so this participant never objects to a
        // context change.
        return "accept";
    }

    @Override
    public void ContextChangesAccepted(int changeId) throws ContextManagerException {
    }

    @Override
    public void ContextChangesCanceled(int changeId) throws ContextManagerException {
    }

    @Override
    public void CommonContextTerminated() throws ContextManagerException {
    }

    @Override
    public void Ping() throws ContextManagerException {
    }
    
}
