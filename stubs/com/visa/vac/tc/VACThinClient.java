// Stand-in for com.visa.vac.tc.VACThinClient of the Visa VAC thin-client SDK (not served): a plain EMV
// contactless kernel. It drives the card through Transaction.emvReader (SELECT PPSE, SELECT of the
// application the card names, GET PROCESSING OPTIONS with the PDOL data, READ RECORD over the AFL),
// collects the card's TLV answers and fills cvm, finalStatus and resultTlv from them.
package com.visa.vac.tc;

import android.content.Context;

import com.visa.vac.tc.emvconverter.EmvReader;
import com.visa.vac.tc.emvconverter.Transaction;
import com.visa.vac.tc.emvconverter.Utils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class VACThinClient {

    public interface TransactionCallback {
        void onCVM(int cvmCode, Transaction transaction);
        void onComplete(int resultCode, Transaction transaction);
        void onFailure(int errorCode, Transaction transaction);
        void onProgress(int progressCode, Transaction transaction);
    }

    private static VACThinClient instance;
    private final HashMap<String, byte[]> cardData = new HashMap<>();
    private boolean initialised;

    public static synchronized VACThinClient getInstance() {
        if (instance == null) {
            instance = new VACThinClient();
        }
        return instance;
    }

    public void init(Context context, String configuration, String key, Object listener) {
        initialised = true;
    }

    public void clearInternalData() {
        cardData.clear();
    }

    /**
     * Runs the card exchange. Terminal data for the PDOL is read from data by hex tag. A card
     * answer other than 9000 ends the run: TRYNEXT while selecting, TERMINATED afterwards.
     */
    public void startTransaction(Context context, Transaction t, TransactionCallback callback, Map<?, ?> data) {
        callback.onProgress(0, t);
        try {
            t.finalStatus = run(t, callback, data);
        } catch (RuntimeException e) {
            t.finalStatus = "TERMINATED";
        } finally {
            t.emvReader.stop();
        }
        if ("TERMINATED".equals(t.finalStatus) || "TRYNEXT".equals(t.finalStatus)) {
            callback.onFailure(1, t);
        } else {
            callback.onComplete(0, t);
        }
    }

    private String run(Transaction t, TransactionCallback callback, Map<?, ?> data) {
        EmvReader reader = t.emvReader;
        if (!initialised || !reader.start() || !reader.isCardPresent()) {
            return "TERMINATED";
        }
        if (exchange(reader, command(0, 0xA4, 4, 0, "2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII))) == null
                || !cardData.containsKey("4F") || exchange(reader, command(0, 0xA4, 4, 0, cardData.get("4F"))) == null) {
            return "TRYNEXT";
        }
        callback.onProgress(1, t);
        byte[] pdolData = dolData(cardData.get("9F38"), data, t.resultTlv);
        if (exchange(reader, command(0x80, 0xA8, 0, 0, Utils.toTlv("83", pdolData))) == null) {
            return "TERMINATED";
        }
        // Each AFL entry: SFI << 3, first record, last record, records for authentication
        byte[] afl = cardData.get("94");
        for (int i = 0; afl != null && i + 3 < afl.length; i += 4) {
            for (int record = afl[i + 1]; record <= afl[i + 2]; record++) {
                if (exchange(reader, command(0, 0xB2, record, afl[i] | 4, null)) == null) {
                    return "TERMINATED";
                }
            }
        }
        // Card Transaction Qualifiers, byte 1: online PIN required (0x80), signature required (0x40)
        byte[] ctq = cardData.get("9F6C");
        if (ctq != null) {
            t.cvm = (ctq[0] & 0x80) != 0 ? "CVMOnlinePIN" : (ctq[0] & 0x40) != 0 ? "CVMSignature" : "CVMNotRequired";
            callback.onCVM(ctq[0] & 0xFF, t);
        }
        t.resultTlv.putAll(cardData);
        // Cryptogram Information Data: AAC (0x00) declines a payment; a refund completes on it
        byte[] cid = cardData.get("9F27");
        return cid == null ? "TERMINATED"
                : (cid[0] & 0xC0) != 0 || "Refund".equals(t.transactionType) ? "COMPLETED" : "DECLINED";
    }

    // Case 4 command (Le 00), or case 2 when body is null
    private static byte[] command(int cla, int ins, int p1, int p2, byte[] body) {
        int n = body == null ? 0 : body.length;
        byte[] command = Arrays.copyOf(new byte[]{(byte) cla, (byte) ins, (byte) p1, (byte) p2, (byte) n}, n == 0 ? 5 : n + 6);
        System.arraycopy(body == null ? command : body, 0, command, 5, n);
        return command;
    }

    // Returns the response when its status word is 9000, after filing its tags
    private byte[] exchange(EmvReader reader, byte[] command) {
        byte[] response = reader.sendAndReceive(command);
        int n = response.length;
        if (n < 2 || response[n - 2] != (byte) 0x90 || response[n - 1] != 0) {
            return null;
        }
        parse(response, 0, n - 2);
        return response;
    }

    // Files primitive BER-TLV objects by hex tag, descending into constructed ones
    private void parse(byte[] b, int from, int to) {
        for (int i = from; i < to; ) {
            int start = i;
            i = tagEnd(b, i);
            String tag = Utils.getHexString(Arrays.copyOfRange(b, start, i));
            int length = b[i++] & 0xFF;
            if (length > 0x80) {
                int n = length & 0x7F;
                for (length = 0; n-- > 0; ) {
                    length = (length << 8) | (b[i++] & 0xFF);
                }
            }
            if ((b[start] & 0x20) != 0) {
                parse(b, i, i + length);
            } else {
                cardData.put(tag, Arrays.copyOfRange(b, i, i + length));
            }
            i += length;
        }
    }

    private static int tagEnd(byte[] b, int i) {
        if ((b[i++] & 0x1F) == 0x1F) {
            while ((b[i++] & 0x80) != 0) {
            }
        }
        return i;
    }

    // Terminal data the DOL asks for, right-aligned in each field; unknown tags are zero-filled
    private static byte[] dolData(byte[] dol, Map<?, ?> data, HashMap<String, byte[]> sent) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; dol != null && i < dol.length; ) {
            int start = i;
            i = tagEnd(dol, i);
            String tag = Utils.getHexString(Arrays.copyOfRange(dol, start, i));
            byte[] value = new byte[dol[i++] & 0xFF];
            Object given = data.get(tag);
            if (given instanceof byte[]) {
                byte[] v = (byte[]) given;
                int n = Math.min(value.length, v.length);
                System.arraycopy(v, v.length - n, value, value.length - n, n);
            }
            sent.put(tag, value);
            out.write(value, 0, value.length);
        }
        return out.toByteArray();
    }
}
