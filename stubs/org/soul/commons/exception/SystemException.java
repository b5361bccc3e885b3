/*
 * Stand-in for the outside library org.soul.commons, which no registry serves: only the members
 * this project calls, written from its callers.
 */
package org.soul.commons.exception;

public class SystemException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SystemException(String message) {
        super(message);
    }

    public SystemException(Throwable cause, String message) {
        super(message, cause);
    }
}
