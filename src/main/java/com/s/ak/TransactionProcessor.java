/*
 * Runs one card transaction through VACThinClient and gathers its outcome into the shared
 * TransactionResult. getInstance must come first: its one-time constructor keeps the Context and
 * initializes the client, and processTransaction later passes that Context to startTransaction.
 * processTransaction builds a Transaction from values in the TlvStore map and gives it a
 * ReaderAdapter. That adapter forwards reader calls to the CardReader passed in and records the
 * latest command and status bytes in the result. After startTransaction returns, the Transaction's
 * result tags and mapped status are copied into TransactionResult, and a failure in that step
 * leaves the result ABORTED.
 */
package com.s.ak;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.app.decoder.DecoderState;
import com.app.loader.ReflectionCache;
import com.visa.vac.tc.VACThinClient;
import com.visa.vac.tc.emvconverter.EmvReader;
import com.visa.vac.tc.emvconverter.Transaction;
import com.visa.vac.tc.emvconverter.Utils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class TransactionProcessor {

    /**
     * Filled by the constructor with one entry, SdkInfo.toBytes() under the tag string for -8446;
     * the put comes after client init, so an init failure leaves this null.
     */
    private static HashMap<String, byte[]> sdkInfo;
    /**
     * Set by initConstants and read only inside decodeText, either passed to the resolved helpers
     * or XORed there with the long constant.
     */
    private static int keyA;
    private static short[] encodedShorts;
    private static int keyB;
    private static byte[] encodedBytes;
    private static int keyC;
    /**
     * Shared by every method here; most calls rewrite one counter modulo 128 from the other, and
     * the parity of the sum picks a branch, so their values depend on the order of all earlier
     * calls.
     */
    private static int stateCounter;
    private static int stateIdx;
    private static final String TAG;
    /**
     * Set by the constructor and handed to startTransaction; being static, it holds the Context
     * from the call that created the singleton.
     */
    private static Context appContext;
    private static TransactionProcessor instance;
    /**
     * The TransactionResult singleton for the current run, null until the first
     * processTransaction; ReaderAdapter writes command and status bytes into it through getResult,
     * so it must be set before the client talks to the card.
     */
    private static TransactionResult currentResult;
    /**
     * Maps the client's finalStatus names to TransactionStatus, renaming two: TERMINATED becomes
     * ABORTED and TRYAGAIN becomes SELECTAGAIN. A name not listed, or null, gives null, which
     * setStatus stores as is.
     */
    private static HashMap<String, TransactionStatus> statusByName;
    /**
     * processTransaction calls getCode on the lookup, so a cvm name not listed here raises
     * NullPointerException and the run ends ABORTED.
     */
    private static HashMap<String, CvmType> cvmByName;
    private CardReader cardReader;

    static {
        initConstants();
        stateCounter = 0;
        stateIdx = 1;
        TAG = "Connect";
        appContext = null;
        instance = null;
        currentResult = null;
        statusByName = new HashMap<String, TransactionStatus>() {
            {
                put("COMPLETED", TransactionStatus.COMPLETED);
                put("TERMINATED", TransactionStatus.ABORTED);
                put("DECLINED", TransactionStatus.DECLINED);
                put("TRYAGAIN", TransactionStatus.SELECTAGAIN);
                put("TRYNEXT", TransactionStatus.TRYNEXT);
            }
        };
        cvmByName = new HashMap<String, CvmType>() {
            {
                put("CVMNotRequired", CvmType.CVM_NOT_REQUIRED);
                put("CVMSignature", CvmType.SIGNATURE);
                put("CVMOnlinePIN", CvmType.ONLINE_PIN);
                put("CVMDeclined", CvmType.CVM_DECLINED);
            }
        };
        // With stateIdx just set to 1, step is 38, even, so class loading continues with
        // stateCounter at 38.
        int step = stateIdx + 37;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public static TransactionResult getResult() {
        int step = stateIdx;
        TransactionResult result = currentResult;
        stateCounter = (step + 101) % 128;
        return result;
    }

    /**
     * The Context counts only on the call that builds the singleton; later calls ignore it. Traced
     * from a first call right after class loading: stateCounter is 38, step is 53 and odd, so the
     * else branch builds the instance; next is then 88, even, and the processor is returned.
     */
    public static TransactionProcessor getInstance(Context context) {
        int step = stateCounter + 15;
        stateIdx = step % 128;
        if (step % 2 == 0) {
            TransactionProcessor existing = instance;
            int trap = 50 / 0;
            if (existing == null) {
                instance = new TransactionProcessor(context);
            }
        } else if (instance == null) {
            instance = new TransactionProcessor(context);
        }
        TransactionProcessor processor = instance;
        int next = stateIdx + 35;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return processor;
    }

    /**
     * Gives ReaderAdapter the reader from the latest processTransaction on that processor, or null
     * before the first one.
     */
    public static CardReader getCardReader(TransactionProcessor processor) {
        int step = stateIdx;
        int next = step + 41;
        stateCounter = next % 128;
        int parity = next % 2;
        CardReader reader = processor.cardReader;
        if (parity != 0) {
            throw null;
        }
        step += 69;
        stateCounter = step % 128;
        return reader;
    }

    public TransactionResult processTransaction(CardReader cardReader, TlvStore tlvStore) {
        try {
            VACThinClient.getInstance().clearInternalData();
            // Must be set before startTransaction, because ReaderAdapter fetches the reader from
            // this field through getCardReader on each card call.
            this.cardReader = cardReader;
            HashMap<String, byte[]> store = TlvStore.getInstance().getStore();
            // The same result object is reused every run; reset empties its tag maps and byte
            // fields but keeps the old status, which both the success path and the catch block
            // overwrite.
            currentResult = TransactionResult.getInstance();
            currentResult.reset();
            try {
                Transaction transaction = new Transaction();
                transaction.amount = Utils.getHexString(store.get(Utils.shortToString((short) -24830)));
                // Null when the type byte is missing, empty or not one of transactionType's two
                // known values.
                transaction.transactionType = transactionType(store);
                transaction.emvReader = new ReaderAdapter((byte) 0);
                // A missing tag gets a six-byte default of 0x99 bytes written into the shared
                // store, so later runs see it too unless the caller replaces it.
                if (store.get(Utils.shortToString((short) -8447)) == null) {
                    store.put(Utils.shortToString((short) -8447), new byte[]{-103, -103, -103, -103, -103, -103});
                }
                VACThinClient.getInstance().startTransaction(appContext, transaction, new TransactionListener(), toArrayMap(store));
                String cvmTag = Utils.shortToString((short) -8445);
                String str = transaction.cvm;
                byte[] tlv;
                // A cvm name such as CVMSignature becomes a TLV with the single byte from
                // SIGNATURE.getCode(); with no cvm the tag still goes into resultTlv, with a null
                // value.
                if (str != null) {
                    tlv = Utils.toTlv(cvmTag, new byte[]{cvmByName.get(str).getCode()});
                    stateIdx = (stateCounter + 117) % 128;
                } else {
                    stateIdx = (stateCounter + 87) % 128;
                    tlv = null;
                }
                // Both tags added here are in TransactionResult's sensitive list, so putTags files
                // them in the sensitive map; the second one holds the caller's value or the
                // default written above.
                transaction.resultTlv.put(cvmTag, tlv);
                String storedTag = Utils.shortToString((short) -8447);
                transaction.resultTlv.put(storedTag, TlvStore.getInstance().getStore().get(storedTag));
                currentResult.putTags(transaction.resultTlv);
                currentResult.setStatus(statusByName.get(transaction.finalStatus));
            } catch (Exception exception) {
                currentResult = TransactionResult.getInstance();
                currentResult.setStatus(TransactionStatus.ABORTED);
                try {
                    // The five arguments come from platform calls; decodeText puts a method name
                    // into output[0], which is looked up on Throwable as a no-argument method and
                    // invoked on the caught exception, its return value dropped.
                    byte seed = (byte) (-16777278 - Color.rgb(0, 0, 0));
                    int offset = 264283406 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int target = TextUtils.indexOf("", "", 0, 0) - 759045033;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 24;
                    short opcode = (short) (TextUtils.indexOf("", '0', 0, 0) - 56);
                    Object[] output = new Object[1];
                    decodeText(seed, offset, target, length, opcode, output);
                    // Calls a Throwable method whose name is decoded at runtime
                    Throwable.class.getMethod((String) output[0], null).invoke(exception, null);
                } catch (Throwable reflectionError) {
                    // A failure inside the invoked method arrives wrapped in
                    // InvocationTargetException, so its cause is rethrown; a lookup failure has no
                    // cause and is rethrown itself. Either way processTransaction throws instead
                    // of returning the ABORTED result.
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
            }
            VACThinClient.getInstance().clearInternalData();
            return currentResult;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs once per process through getInstance; it initializes the client with empty strings and
     * a null last argument, then records SdkInfo in sdkInfo.
     */
    private TransactionProcessor(Context context) {
        try {
            appContext = context;
            try {
                VACThinClient.getInstance().init(context, "", "", null);
                sdkInfo = new HashMap<String, byte[]>();
                sdkInfo.put(Utils.shortToString((short) -8446), SdkInfo.toBytes());
            } catch (Exception e) {
                try {
                    byte seed = (byte) (TextUtils.getOffsetBefore("", 0) - 62);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = 264283405 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    float minVolume = AudioTrack.getMinVolume();
                    int target = -759045033 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int length = -23 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    short opcode = (short) (-57 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
                    Object[] output = new Object[1];
                    decodeText(seed, offset, target, length, opcode, output);
                    // Calls a Throwable method whose name is decoded at runtime
                    Throwable.class.getMethod((String) output[0], null).invoke(e, null);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void initConstants() {
        keyA = -917548051;
        keyB = 963643705;
        keyC = 340661510;
        encodedBytes = new byte[]{-26, -26, 121, 10, 123, 28, -26, 119, 3, 73, -30, 31, 113, -26, 31};
    }

    // Transaction type byte: 0x00 is a payment, 0x20 a refund
    private String transactionType(HashMap<String, byte[]> store) {
        stateCounter = (stateIdx + 1) % 128;
        int tag = 156;
        // Tries the tag string for 156 first; if absent, a second key is built from 156 or 21017,
        // picked by the parity of stateIdx + 73, with a leading zero trimmed.
        byte[] bArr = store.get(Utils.shortToString((short) 156));
        if (bArr == null) {
            int step = stateIdx + 73;
            stateCounter = step % 128;
            bArr = store.get(Utils.trimLeadingZero(Utils.shortToString(step % 2 != 0 ? (short) 21017 : (short) tag)));
        }
        // Only the first byte is read, so {0x20, 0x05} gives "Refund" and {0x01} gives null.
        if (bArr == null || bArr.length <= 0) {
            stateCounter = (stateIdx + 49) % 128;
            return null;
        }
        switch (bArr[0]) {
            case 0x0:
                return "Payment";
            case 0x20:
                return "Refund";
            default:
                return null;
        }
    }

    /**
     * Copies each entry into a new ArrayMap; the keys and byte arrays are shared, not cloned, and
     * an empty store gives an empty map.
     */
    private ArrayMap<Object, Object> toArrayMap(HashMap<String, byte[]> store) {
        ArrayMap<Object, Object> arrayMap = new ArrayMap<Object, Object>();
        for (Map.Entry<String, byte[]> entry : store.entrySet()) {
            stateCounter = (stateIdx + 47) % 128;
            arrayMap.put(entry.getKey(), entry.getValue());
        }
        int step = stateCounter + 93;
        stateIdx = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return arrayMap;
    }

    // Decodes a string from the encoded tables and stores it in output[0]
    private static void decodeText(byte seedByte, int lengthOffset, int targetIndex, int cycleLength, short opcode, Object[] output) {
        // Each helper is found by reflection through ReflectionCache.loadClass and kept in
        // ReflectionCache.methods under an integer key, so only the first call pays for the
        // lookup; a helper failure breaks out of the labeled block and is rethrown, its cause
        // first.
        try {
            DecoderState cycleContext = new DecoderState();
            StringBuilder resultBuilder = new StringBuilder();
            int lengthKey = keyB;
            Throwable failure;
            decode:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = cycleLength;
                    Map methods = ReflectionCache.methods;
                    // Key 803289168 names helper w(int, int); the index lookup further down uses
                    // the same key, so whichever resolution is cached first serves both.
                    Object method = methods.get(803289168);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 31,
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 49617),
                                23553 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = loaded.getMethod("w", types);
                        methods.put(803289168, method);
                    }
                    // w(cycleLength, keyB) gives the length; -1 selects the table path, where
                    // fallback becomes 1 and the length is read from encodedBytes instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                int fallback;
                if (length == -1) {
                    fallback = 1;
                } else {
                    fallback = 0;
                }
                if (fallback != 0) {
                    byte[] decoded = encodedBytes;
                    if (decoded != null) {
                        int count = decoded.length;
                        byte[] converted = new byte[count];
                        for (int i = 0; i < count; i++) {
                            byte encoded = decoded[i];
                            byte byteValue;
                            try {
                                Object[] args = {(int) encoded};
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(-61250080);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 20, (char) View.resolveSize(0, 0),
                                            35090 - TextUtils.lastIndexOf("", '0', 0))).getMethod("v", int.class);
                                    methods.put(-61250080, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            converted[i] = byteValue;
                        }
                        decoded = converted;
                    }
                    if (decoded != null) {
                        byte[] table = encodedBytes;
                        int indexKey = keyA;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = lengthOffset;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(803289168);
                            if (method == null) {
                                int first = 31 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                char second = (char) (49617 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class loaded = (Class) ReflectionCache.loadClass(first, second,
                                        23552
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = loaded.getMethod("w", types);
                                methods.put(803289168, method);
                            }
                            // w(lengthOffset, keyA) gives an index into encodedBytes; that byte,
                            // XORed with the low half of the long constant and added to masked
                            // keyB, becomes the length.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        // The outer byte cast keeps the length in -128..127, so a sum past 127
                        // wraps negative and yields an empty string.
                        length = (byte) ((byte) (int) (table[index] ^ 0x1ef7d0b33970091fL)
                                + (int) (keyB ^ 0x1ef7d0b33970091fL));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[lengthOffset + (int) (keyA ^ 0x1ef7d0b33970091fL)]
                                ^ 0x1ef7d0b33970091fL) + (int) (keyB ^ 0x1ef7d0b33970091fL));
                    }
                }
                // A length of zero or less skips decoding and output[0] becomes the empty string.
                if (length > 0) {
                    // The start index moves down by one per character, so the table is read from
                    // this point backwards.
                    cycleContext.index = lengthOffset + length - 2 + (int) (keyA ^ 0x1ef7d0b33970091fL) + fallback;
                    int appendKey = keyC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = resultBuilder;
                        args[2] = appendKey;
                        args[1] = targetIndex;
                        args[0] = cycleContext;
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(58648080);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 18,
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29842),
                                    30238 - Color.argb(0, 0, 0, 0));
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = loaded.getMethod("B", types);
                            methods.put(58648080, method);
                        }
                        // Helper B gets the context, targetIndex, keyC and the builder; its return
                        // is used as a StringBuilder and receives cycleContext.current as the
                        // first character, which also seeds previous.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    ((StringBuilder) appended).append(cycleContext.current);
                    cycleContext.previous = cycleContext.current;
                    byte[] decoded = encodedBytes;
                    if (decoded != null) {
                        int count = decoded.length;
                        byte[] converted = new byte[count];
                        for (int i = 0; i < count; i++) {
                            converted[i] = (byte) (int) (decoded[i] ^ 0x1ef7d0b33970091fL);
                        }
                        decoded = converted;
                    }
                    // useBytes is 1 whenever encodedBytes is set, choosing the byte table over
                    // encodedShorts in the loop.
                    int useBytes = decoded != null ? 1 : 0;
                    int position = 1;
                    // Positions run from 1 to length - 1, so the string has length characters
                    // counting the first one from B. Each one is previous + ((table value +
                    // opcode, narrowed) XOR seedByte): previous 65, a narrowed sum of 3 and
                    // seedByte 1 give 65 + 2, character 67.
                    while (true) {
                        cycleContext.position = position;
                        if (cycleContext.position >= length) {
                            break;
                        }
                        if (useBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[cycleContext.index--] ^ 0x1ef7d0b33970091fL);
                            cycleContext.current = (char) (cycleContext.previous + ((byte) (value + opcode) ^ seedByte));
                        } else {
                            short value = (short) (int) (encodedShorts[cycleContext.index--] ^ 0x1ef7d0b33970091fL);
                            cycleContext.current = (char) (cycleContext.previous + ((short) (value + opcode) ^ seedByte));
                        }
                        resultBuilder.append(cycleContext.current);
                        cycleContext.previous = cycleContext.current;
                        position = cycleContext.position + 1;
                    }
                }
                output[0] = resultBuilder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so the given Throwable is thrown as is, checked or not; the
     * RuntimeException return type lets callers write throw sneakyThrow(t), and nothing is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The EmvReader given to the client with each Transaction: card presence and exchanges go to
     * the enclosing processor's CardReader, both interface queries report 1, start reports true,
     * and stop, sendCancel and updateActivity change only the counters.
     */
    public final class ReaderAdapter extends EmvReader {

        private static int stateCounter;
        private static int branchState = 1;
        private TransactionProcessor outer;

        private ReaderAdapter() {
            super();
            this.outer = TransactionProcessor.this;
        }

        public ReaderAdapter(byte marker) {
            this();
        }

        @Override
        public final int getActiveInterface() {
            branchState = (stateCounter + 13) % 128;
            stateCounter = (branchState + 53) % 128;
            return 1;
        }

        @Override
        public final int getInterfaceType() {
            int step = stateCounter + 59;
            branchState = step % 128;
            if (step % 2 == 0) {
                int trap = 32 / 0;
            }
            return 1;
        }

        @Override
        public final boolean isCardPresent() {
            int step = stateCounter + 7;
            branchState = step % 128;
            int parity = step % 2;
            CardReader reader = TransactionProcessor.getCardReader(this.outer);
            if (parity == 0) {
                reader.isCardPresent();
                throw null;
            }
            boolean cardPresent = reader.isCardPresent();
            stateCounter = (branchState + 97) % 128;
            return cardPresent;
        }

        @Override
        public final byte[] sendAndReceive(byte[] data) {
            int step = stateCounter + 73;
            branchState = step % 128;
            if (step % 2 == 0) {
                TransactionProcessor.getResult().setCommand(data);
                byte[] response = TransactionProcessor.getCardReader(this.outer).transceive(data);
                TransactionProcessor.getResult().setStatusBytes(response);
                throw null;
            }
            // The command is recorded before transceive and the status bytes after, so if
            // transceive throws, the result keeps the new command beside the previous or cleared
            // status bytes. The full response goes back to the client.
            TransactionProcessor.getResult().setCommand(data);
            byte[] response = TransactionProcessor.getCardReader(this.outer).transceive(data);
            TransactionProcessor.getResult().setStatusBytes(response);
            int next = branchState + 91;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return response;
        }

        @Override
        public final void sendCancel() {
            int step = branchState + 17;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final boolean start() {
            int step = stateCounter + 69;
            branchState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return true;
        }

        @Override
        public final void stop() {
            branchState = (stateCounter + 97) % 128;
        }

        @Override
        public final void updateActivity(Activity activity) {
            int step = branchState + 39;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }
    }

    /**
     * None of these callbacks reads its arguments, so outcomes reach processTransaction only
     * through the Transaction's fields after startTransaction returns.
     */
    public final class TransactionListener implements VACThinClient.TransactionCallback {

        private static int stateCounter;
        private static int branchState = 1;

        private TransactionListener(byte marker) {
        }

        public TransactionListener() {
            this((byte) 0);
        }

        @Override
        public final void onCVM(int cvmCode, Transaction transactionData) {
            stateCounter = (branchState + 33) % 128;
        }

        @Override
        public final void onComplete(int resultCode, Transaction transactionData) {
            int step = branchState + 53;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final void onFailure(int errorCode, Transaction transactionData) {
            stateCounter = (branchState + 39) % 128;
        }

        @Override
        public final void onProgress(int progressCode, Transaction transactionData) {
            int step = stateCounter + 25;
            branchState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }
    }
}
