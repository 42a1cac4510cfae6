package com.s.common;

/**
 * State of the current kernel session.
 */
public class SessionState {
}
