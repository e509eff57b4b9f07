// Stand-in for the Sentillion SDK's item (name and value) of a context.
package com.sentillion.sdkweb.webcontextor;

public class ContextItem {
    private final String name;
    private final String value;

    public ContextItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
