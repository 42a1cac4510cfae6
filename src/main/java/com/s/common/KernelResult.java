package com.s.common;

/**
 * Result a kernel leaves pending for the session.
 */
public class KernelResult {
}
