// Stand-in for the Sentillion SDK's items of a context, in order.
package com.sentillion.sdkweb.webcontextor;

import java.util.ArrayList;

public class ContextItemCollection extends ArrayList<ContextItem> {
    public ContextItem item(int i) {
        return get(i);
    }
}
