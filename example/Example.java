/*
 * Registers a CCOW listener at the desktop URL and joins two participants to one context manager.
 * The second participant then ends a patient context change, with the MRN taken from the first
 * argument or "12345" by default, and each survey answer is printed. Last come the desktop
 * participant's coupons, its state and the current context items as name = value lines.
 */
import com.sentillion.sdkweb.webcontextor.*;

public class Example {
    public static void main(String[] args) {
        ContextHandler handler = new ContextHandler();
        WebContextor.listen("http://localhost/desktop", new CCOWListener());
        String desktop = handler.InitializeContext("http://localhost/cm", "http://localhost/desktop");
        String other = handler.InitializeContext("http://localhost/cm", "http://localhost/other");
        ContextItemCollection items = new ContextItemCollection();
        items.add(new ContextItem("Patient.Id.MRN", args.length > 0 ? args[0] : "12345"));
        items.add(new ContextItem("Patient.Co.PatientName", "Doe^Jane"));
        // The change is ended for other rather than desktop, which leaves the desktop participant,
        // whose URL has the listener, among those asked.
        for (String answer : handler.endContextChange(new String[]{other}, items)) {
            System.out.println("Survey answer: " + answer);
        }
        System.out.println("Participant coupon: " + handler.GetParticipantCoupon(desktop));
        System.out.println("Context coupon: " + handler.GetContextCoupon(desktop));
        System.out.println("State: " + handler.GetState(desktop));
        items = handler.GetCurrentContext(desktop);
        // Each item's name comes from the handler by index, and its value comes from the
        // collection that was read once just above.
        for (int i = 0; i < items.size(); i++) {
            System.out.println(handler.GetContextItemName(desktop, i) + " = " + items.item(i).getValue());
        }
    }
}
