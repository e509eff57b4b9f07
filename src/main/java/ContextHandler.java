import com.sentillion.sdkweb.webcontextor.ContextItemCollection;
import com.sentillion.sdkweb.webcontextor.WebContextor;
import com.sentillion.sdkweb.webcontextor.WebContextorException;

public class ContextHandler {
    
    private final String APP_NAME = "Clinician Desktop";
    private final String APP_PASSCODE = "YOUR_APP_PASSCODE";
        
    public String InitializeContext(String contextManagerUrl, String contextParticipantUrl)
    {
        WebContextor theWebContextor = new WebContextor();
        // The one-element array lets run hand the blob back through slot 0; it starts as null,
        // which is returned if run sets nothing.
        String[] contextorBlob = new String[1];
        contextorBlob[0] = null;
        
        try 
        {
        theWebContextor.run(contextorBlob, contextManagerUrl, contextParticipantUrl, APP_NAME, APP_PASSCODE, true);             
        }
        catch (WebContextorException WCex)
        {
            // On failure the exception message is returned in place of a blob, so both come back
            // as plain strings.
            return WCex.getMessage();
        }

        return contextorBlob[0];        
    }
    
    public String GetLocatorTag()
    {
        return "";
    }
 
    /**
     * Returns the participant coupon for the supplied contextor blob object.
     */
    public String GetParticipantCoupon(String contextor) 
    {
        // Stays empty when the coupon call throws.
        String participantCoupon = "";
        String[] contextorBlob = new String[1];
        contextorBlob[0] = contextor;
        WebContextor theWebContextor = new WebContextor();
        try 
        {
            participantCoupon = theWebContextor.getParticipantCoupon(contextorBlob);
        } 
        catch (Exception ex) 
        {
        }

        return participantCoupon;
    }


    /**
     * Returns the context coupon for the supplied contextor blob object.
     */
    public String GetContextCoupon(String contextor)
    {
        // Stays empty when the coupon call throws.
        String contextCoupon = "";
        String[] contextorBlob = new String[1];
        contextorBlob[0] = contextor;        
        WebContextor theWebContextor = new WebContextor();
        try 
        {
            contextCoupon = theWebContextor.getContextCoupon(contextorBlob);
        } 
        catch (Exception ex) 
        {
        }
        
        return contextCoupon;
    }

    /**
     * Returns the state property for the supplied contextor blob object.
     */
    public int GetState(String contextor) 
    {
        // -1 is returned whenever getState throws.
        int state = -1;
        String[] contextorBlob = new String[1];
        contextorBlob[0] = contextor;

        WebContextor theWebContextor = new WebContextor();
        try 
        {
            state = theWebContextor.getState(contextorBlob);
        } 
        catch (Exception exc) 
        {
        }

        return state;
    }
    
    /**
     * Returns a context item collection for the supplied contextor blob object.
     */
    public ContextItemCollection GetCurrentContext(String contextor)
    {
        // An empty collection comes back if the read throws, never null from this method itself.
        ContextItemCollection items = new ContextItemCollection();

        String[] contextorBlob = new String[1];
        contextorBlob[0] = contextor;
        WebContextor theWebContextor = new WebContextor();
        try 
        {
            items = theWebContextor.getCurrentContext(contextorBlob);
        } 
        catch (Exception exc) 
        {
        }
        return items;
    }

    /**
     * Returns the name for a context item from the supplied contextor blob object and the item index,
     * or "-1" if it cannot be read.
     */
    public String GetContextItemName(String blob, int i) {
        // "-1" also covers an out-of-range index or a blob that cannot be read.
        String name = "-1";

        try
        {
           // Each name lookup reads the whole current context again from the blob.
           ContextItemCollection items = GetCurrentContext(blob);
           name = items.item(i).getName();
        }
        catch (Exception exc){}
        
        return name;
    }
    
    /**
     * Ends the context change.
     */
    public String[] endContextChange(String[] blob, ContextItemCollection cic)
    {
        // A one-element out flag passed to endContextChange; its value is never read here.
        boolean[] noContinue = new boolean[1]; 
        // Stays null if the call throws.
        String[] results = null;
        
        try {      
 
            //Call the endContextChange method on the WebContextor
            WebContextor theWebContextor = new WebContextor();
            results = theWebContextor.endContextChange(blob, true, cic, noContinue);
        }
        catch (Exception e)
        {
        }
            
        return results;
    }

    
}
