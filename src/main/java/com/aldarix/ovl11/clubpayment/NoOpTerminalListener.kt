/*
 * Implements TerminalListener with an empty onUnexpectedReaderDisconnect, so an unexpected reader
 * disconnect sets off nothing here.
 */
package com.aldarix.ovl11.clubpayment

import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.Reader

class NoOpTerminalListener : TerminalListener {
    override fun onUnexpectedReaderDisconnect(reader: Reader) {}
}
