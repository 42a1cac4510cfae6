/*
 * Holds the outcome of the latest transaction, mostly as the one instance from getInstance. During
 * the card exchange ReaderAdapter writes the latest command and two status bytes;
 * processTransaction calls reset before each run, then putTags and setStatus once the client
 * returns. putTags splits tags into a plain map and a sensitive map by key, and the getters return
 * those live maps.
 */
package com.s.ak;

import com.visa.vac.tc.emvconverter.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TransactionResult {

    private static TransactionResult instance;
    private static int stateCounter = 1;
    private static int branchState;
    private byte[] statusBytes;
    private byte[] commandBytes;
    /**
     * Starts as ABORTED and reset leaves it alone, so a status lasts until the next setStatus.
     */
    private TransactionStatus status = TransactionStatus.ABORTED;
    private HashMap<String, byte[]> plainTags = null;
    private HashMap<String, byte[]> sensitiveTagValues = null;
    private String name = null;
    // Tags whose values go to the sensitive tag map instead of the plain one
    ArrayList<String> sensitiveTags = new ArrayList<String>() {
        {
            add(Utils.shortToString((short) -8445));
            add(Utils.shortToString((short) -8447));
            add(Utils.shortToString((short) -16318));
            add(Utils.shortToString((short) -28645));
            add(Utils.shortToString((short) -28644));
            add(Utils.shortToString((short) -19133));
            add(Utils.shortToString((short) 9561));
            add(Utils.shortToString((short) 9546));
        }
    };

    static {
        // stateCounter is 1, so step is 114, even, and branchState starts at 114.
        int step = stateCounter + 113;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * From that start, the first call gets step 203, odd, so the else branch finds no instance and
     * builds one; branchState becomes (75 + 109) % 128 = 56.
     */
    public static TransactionResult getInstance() {
        int step = branchState + 89;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            TransactionResult result = instance;
            int trap = 6 / 0;
            if (result != null) {
                return instance;
            }
        } else if (instance != null) {
            return instance;
        }
        instance = new TransactionResult();
        branchState = (stateCounter + 109) % 128;
        return instance;
    }

    /**
     * Public, so new TransactionResult() makes a separate object that getInstance never returns.
     */
    public TransactionResult() {
        this.plainTags = new HashMap<String, byte[]>();
        this.sensitiveTagValues = new HashMap<String, byte[]>();
    }

    public TransactionStatus getStatus() {
        int step = branchState;
        TransactionStatus transactionStatus = this.status;
        stateCounter = (step + 95) % 128;
        return transactionStatus;
    }

    public void setStatus(TransactionStatus transactionStatus) {
        int step = stateCounter = (branchState + 3) % 128;
        this.status = transactionStatus;
        int next = step + 25;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Clears in place, so maps taken earlier from the getters become empty too.
     */
    public void reset() {
        branchState = (stateCounter + 23) % 128;
        this.plainTags.clear();
        this.sensitiveTagValues.clear();
        this.commandBytes = null;
        this.statusBytes = null;
        branchState = (stateCounter + 63) % 128;
    }

    /**
     * Copies into a new array, so later changes to the caller's array don't show here; both
     * branches copy alike.
     */
    public void setCommand(byte[] command) {
        int step = branchState + 51;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            this.commandBytes = new byte[command.length];
            Utils.arrayCopy(command, (short) 0, this.commandBytes, (short) 0, (short) command.length);
        } else {
            this.commandBytes = new byte[command.length];
            Utils.arrayCopy(command, (short) 0, this.commandBytes, (short) 0, (short) command.length);
        }
    }

    /**
     * A response of two bytes or fewer is copied from index 0; for a longer one the length - 2
     * offset picks the last two, so a 10-byte response keeps bytes 8 and 9.
     */
    public void setStatusBytes(byte[] status) {
        int offset;
        if (status.length > 2) {
            int step = stateCounter;
            int next = step + 103;
            branchState = next % 128;
            offset = next % 2 != 0 ? status.length + 4 : status.length - 2;
            step += 35;
            branchState = step % 128;
        } else {
            offset = 0;
        }
        this.statusBytes = new byte[2];
        Utils.arrayCopy(status, (short) offset, this.statusBytes, (short) 0, (short) 2);
    }

    /**
     * A later entry replaces an earlier one with the same key; values, null included, are stored
     * as given without copying.
     */
    public void putTags(HashMap<String, byte[]> br_tlv) {
        Iterator<Map.Entry<String, byte[]>> it = br_tlv.entrySet().iterator();
        stateCounter = (branchState + 77) % 128;
        while (it.hasNext()) {
            stateCounter = (branchState + 87) % 128;
            Map.Entry<String, byte[]> entry = it.next();
            if (this.sensitiveTags.contains(entry.getKey())) {
                this.sensitiveTagValues.put(entry.getKey(), entry.getValue());
                continue;
            }
            this.plainTags.put(entry.getKey(), entry.getValue());
        }
        int step = branchState + 121;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 2 / 0;
        }
    }

    /**
     * Returns the live map, so a caller's changes show in this result.
     */
    public HashMap<String, byte[]> getPlainTags() {
        int step = stateCounter + 79;
        branchState = step % 128;
        int parity = step % 2;
        HashMap<String, byte[]> hashMap = this.plainTags;
        if (parity != 0) {
            int trap = 36 / 0;
        }
        return hashMap;
    }

    public HashMap<String, byte[]> getSensitiveTagValues() {
        int step = stateCounter;
        int next = step + 43;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        HashMap<String, byte[]> hashMap = this.sensitiveTagValues;
        step += 13;
        branchState = step % 128;
        return hashMap;
    }
}
