// Stand-in for the GDT ad SDK's error.
package com.qq.e.comm.util;

/**
 * Code and message, printed by toString.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
