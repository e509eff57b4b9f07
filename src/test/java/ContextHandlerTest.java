/*
 * Checks ContextHandler against the in-memory contextor in three ways. Joining gives each
 * participant a distinct coupon, and a bad manager URL gives an error string instead. The read
 * methods give coupons and a state for a known blob, and empty strings or -1 for an unknown one. A
 * change made by one participant should be accepted by the CCOW listener and then be seen by the
 * desktop participant.
 */
import static org.junit.Assert.*;

import com.sentillion.sdkweb.webcontextor.*;
import org.junit.Test;

public class ContextHandlerTest {
    final String manager = "http://localhost/cm";
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own handler.
     */
    final ContextHandler handler = new ContextHandler();

    @Test
    public void joinGivesEachParticipantACoupon() {
        String first = handler.InitializeContext(manager, "http://localhost/a");
        assertNotEquals(first, handler.InitializeContext(manager, "http://localhost/b"));
        // The expected result is the error message with the empty URL appended to it, which leaves
        // only the prefix.
        assertEquals("Invalid context manager URL: ", handler.InitializeContext("", "http://localhost/c"));
    }

    @Test
    public void readsTheContextorFromABlob() {
        String blob = handler.InitializeContext(manager, "http://localhost/d");
        assertNotEquals("", handler.GetParticipantCoupon(blob));
        assertNotEquals("", handler.GetContextCoupon(blob));
        assertEquals(1, handler.GetState(blob));
        // "x" was never returned by a join, so both coupons are expected to be empty; joining the
        // two strings checks both in one assertion.
        assertEquals("", handler.GetParticipantCoupon("x") + handler.GetContextCoupon("x"));
        assertEquals(-1, handler.GetState("x"));
    }

    @Test
    public void ccowListenerAcceptsAChangeThatTheDesktopThenReads() {
        WebContextor.listen("http://localhost/desktop", new CCOWListener());
        String desktop = handler.InitializeContext(manager, "http://localhost/desktop");
        String other = handler.InitializeContext(manager, "http://localhost/e");
        String coupon = handler.GetContextCoupon(desktop);
        ContextItemCollection items = new ContextItemCollection();
        items.add(new ContextItem("Patient.Id.MRN", "123"));
        items.add(new ContextItem("Patient.Co.PatientName", "Doe^Jane"));
        // The change is made by other, and the only answer expected is "accept" from the listener
        // registered at the desktop URL.
        assertArrayEquals(new String[]{"accept"}, handler.endContextChange(new String[]{other}, items));
        // Index 1 is the second item added, so the desktop participant should see the committed
        // items in their original order.
        assertEquals("Patient.Co.PatientName", handler.GetContextItemName(desktop, 1));
        assertEquals("123", handler.GetCurrentContext(desktop).item(0).getValue());
        // A committed change should replace the context coupon read before it.
        assertNotEquals(coupon, handler.GetContextCoupon(desktop));
        // Index 2 is past the two items, and the expected answer is the string "-1" rather than an
        // exception.
        assertEquals("-1", handler.GetContextItemName(desktop, 2));
    }
}
