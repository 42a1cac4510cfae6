/*
 * Empty abstract base type for UI states. It declares no fields or methods.
 */
package com.aldarix.ovl11.clubpayment;

public abstract class UiState {
}
