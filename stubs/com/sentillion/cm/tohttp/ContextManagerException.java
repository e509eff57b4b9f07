// Stand-in for the Sentillion SDK's error of the context manager.
package com.sentillion.cm.tohttp;

public class ContextManagerException extends Exception {
    public ContextManagerException(String message) {
        super(message);
    }
}
