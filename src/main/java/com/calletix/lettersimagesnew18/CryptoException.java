/*
 * Unchecked wrapper, so crypto failures need no throws clauses.
 */
package com.calletix.lettersimagesnew18;

public class CryptoException extends RuntimeException {
    public CryptoException(Throwable cause) {
        super(cause);
    }
}
