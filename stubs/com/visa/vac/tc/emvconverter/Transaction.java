// Stand-in for com.visa.vac.tc.emvconverter.Transaction of the Visa VAC thin-client SDK (not
// served): the input and outcome of one kernel run.
package com.visa.vac.tc.emvconverter;

import java.util.HashMap;

public class Transaction {
    public String amount;
    public String transactionType;
    public EmvReader emvReader;
    public String cvm;
    public String finalStatus;
    public HashMap<String, byte[]> resultTlv = new HashMap<>();
}
