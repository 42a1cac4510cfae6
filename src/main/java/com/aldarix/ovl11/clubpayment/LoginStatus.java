package com.aldarix.ovl11.clubpayment;

/**
 * Abstract base of the login states: the shared INITIAL, Loading and Success values here, and
 * ErrorResult with its message.
 */
public abstract class LoginStatus {
    public static final LoginStatus INITIAL = new LoginStatus() {};
    public static final Loading Loading = new Loading();
    public static final LoginStatus Success = new LoginStatus() {};

    public static final class Loading extends LoginStatus {
    }
}
