// Stand-in for the Sentillion SDK's error of the web contextor.
package com.sentillion.sdkweb.webcontextor;

public class WebContextorException extends Exception {
    public WebContextorException(String message) {
        super(message);
    }
}
